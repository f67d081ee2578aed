package unnamed;

/**
 * The vibration flag as it is after the toggle, to be stored.
 */
public final class VibrationToggledEvent extends SettingsEffect {
  private final boolean enabled;

  VibrationToggledEvent(boolean enabled) {
    this.enabled = enabled;
  }

  public boolean enabled() {
    return enabled;
  }
}
