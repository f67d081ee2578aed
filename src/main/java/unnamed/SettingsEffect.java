package unnamed;

/**
 * What the settings loop asks its handlers to do (SettingsFeatureFactory routes each class).
 */
public abstract class SettingsEffect {

  SettingsEffect() {
  }

  /** Opens the URL in the browser. */
  public static SettingsEffect openUrl(String url) {
    return new AnalyticsEvent(url);
  }

  /** Stores the new notifications flag. */
  public static SettingsEffect notificationsToggled(boolean enabled) {
    return new NotificationsToggledEvent(enabled);
  }

  /** Stores the new vibration flag. */
  public static SettingsEffect vibrationToggled(boolean enabled) {
    return new VibrationToggledEvent(enabled);
  }

  /** Shows the screen that offers the music app in the store. */
  public static SettingsEffect tryMusicApp() {
    return new SettingsEventCloseHandler();
  }

  /** Shows the licences screen. */
  public static SettingsEffect thirdPartySoftware() {
    return new SettingsEventOpenHandler();
  }

  /** Comes from the Log out row: clears the session. */
  public static SettingsEffect logOut() {
    return new SettingsScreenEvent();
  }
}
