/*
 * Builder for SettingsState; the setters return the builder for chaining, and build produces the
 * state.
 */
package unnamed;

public abstract class SettingsStateBuilder {

  public abstract SettingsStateBuilder setNotificationsEnabled(boolean notificationsEnabled);

  public abstract SettingsStateBuilder setVibrationEnabled(boolean vibrationEnabled);

  public abstract SettingsState build();
}
