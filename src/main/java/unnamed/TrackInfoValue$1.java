package unnamed;

/**
 * Empty class body; it declares no fields or methods.
 */
class TrackInfoValue$1 {
}
