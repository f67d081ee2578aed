package unnamed;

/**
 * Logs which screen is shown.
 */
public interface ViewFactory {
  void logScreen(Class<?> screen);
}
