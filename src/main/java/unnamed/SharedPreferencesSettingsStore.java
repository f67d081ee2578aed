/*
 * Settings store backed by a preferences object, with one boolean key per flag.
 */
package unnamed;

import com.google.common.base.Preconditions;

public class SharedPreferencesSettingsStore implements SettingsStore {

  private static final PreferenceKey<Object, Boolean>
      notificationsEnabledKey = PreferenceKey.of("notifications_enabled");

  private static final PreferenceKey<Object, Boolean>
      vibrationEnabledKey = PreferenceKey.of("vibration_enabled");

  private final Preferences<Object> store;

  public SharedPreferencesSettingsStore(Preferences<Object> store) {
    // A null store fails at construction rather than on the first read or write.
    this.store = Preconditions.checkNotNull(store);
  }

  @Override
  public void setNotificationsEnabled(boolean enabled) {
    store.edit().putBoolean(notificationsEnabledKey, enabled).apply();
  }

  @Override
  public void setVibrationEnabled(boolean enabled) {
    store.edit().putBoolean(vibrationEnabledKey, enabled).apply();
  }

  @Override
  public boolean isNotificationsEnabled() {
    // An unset key reads as true, so both flags count as enabled until first written.
    return store.getBoolean(notificationsEnabledKey, true);
  }

  @Override
  public boolean isVibrationEnabled() {
    return store.getBoolean(vibrationEnabledKey, true);
  }
}
