package unnamed;

/**
 * Shows the licences screen (third-party software).
 */
public final class SettingsEventOpenHandler extends SettingsEffect {
  SettingsEventOpenHandler() {
  }
}
