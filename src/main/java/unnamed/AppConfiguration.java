package unnamed;

/**
 * The app's configuration, as the home screen's sources read it.
 */
public interface AppConfiguration {
}
