/*
 * Reads and writes the notifications and vibration flags of the settings.
 */
package unnamed;

public interface SettingsStore {
  void setNotificationsEnabled(boolean enabled);

  boolean isNotificationsEnabled();

  void setVibrationEnabled(boolean enabled);

  boolean isVibrationEnabled();
}
