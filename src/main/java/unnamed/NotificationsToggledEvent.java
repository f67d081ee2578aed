package unnamed;

/**
 * The notifications flag as it is after the toggle, to be stored.
 */
public final class NotificationsToggledEvent extends SettingsEffect {
  private final boolean enabled;

  NotificationsToggledEvent(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean enabled() {
    return enabled;
  }
}
