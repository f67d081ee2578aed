package unnamed;

/**
 * Logs out: the session is cleared (SettingsSubscriptionBinder).
 */
public final class SettingsScreenEvent extends SettingsEffect {
  SettingsScreenEvent() {
  }
}
