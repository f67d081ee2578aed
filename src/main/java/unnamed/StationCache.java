package unnamed;

/**
 * The stations last loaded, kept for a quick start.
 */
public interface StationCache {
}
