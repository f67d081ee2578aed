/*
 * Immutable settings state with two flags, created only through SettingsStateBuilder.
 */
package unnamed;

public abstract class SettingsState {

  public abstract boolean isNotificationsEnabled();

  public abstract boolean isVibrationEnabled();

  public static SettingsState of(boolean notificationsEnabled, boolean vibrationEnabled) {
    return SettingsState.builder()
        .setNotificationsEnabled(notificationsEnabled)
        .setVibrationEnabled(vibrationEnabled)
        .build();
  }

  public static SettingsStateBuilder builder() {
    return new SettingsStateBuilderImpl();
  }

  /**
   * Returns a new state with the given notifications flag and vibration copied from this one,
   * leaving this instance unchanged. For example, state (true, false) with false gives (false,
   * false).
   */
  public SettingsState withNotificationsEnabled(boolean enabled) {
    return SettingsState.of(enabled, isVibrationEnabled());
  }

  public SettingsState withVibrationEnabled(boolean enabled) {
    return SettingsState.of(isNotificationsEnabled(), enabled);
  }
}
