package unnamed;

/**
 * Loads stations for the home screen's hint actions.
 */
public interface StationLoader {
}
