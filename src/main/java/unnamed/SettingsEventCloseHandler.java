package unnamed;

/**
 * Shows the screen that offers the music app in the store (try the music app).
 */
public final class SettingsEventCloseHandler extends SettingsEffect {
  SettingsEventCloseHandler() {
  }
}
