package unnamed;

/**
 * The track that can still be undone, as RadioModel holds it; RadioModel reads no member of it.
 */
public interface UndoTrack {
}
