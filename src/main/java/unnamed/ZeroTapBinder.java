package unnamed;

/**
 * What the playback service hands to clients that bind it; they cast it to the interface they use.
 */
public interface ZeroTapBinder {
}
