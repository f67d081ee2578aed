/*
 * Collects the two flags through chained setters, where each setter returns this and a second call
 * overwrites the first. build() turns them into an immutable SettingsState and throws
 * IllegalStateException when either flag was never set.
 */
package unnamed;

/**
 * Both flags are boxed so null marks never set; build() requires both.
 */
final class SettingsStateBuilderImpl extends SettingsStateBuilder {
  private Boolean notificationsEnabled;
  private Boolean vibrationEnabled;

  @Override
  public SettingsStateBuilder setNotificationsEnabled(boolean notificationsEnabled) {
    this.notificationsEnabled = notificationsEnabled;
    return this;
  }

  @Override
  public SettingsStateBuilder setVibrationEnabled(boolean vibrationEnabled) {
    this.vibrationEnabled = vibrationEnabled;
    return this;
  }

  @Override
  public SettingsState build() {
    // Collects the names of unset properties. With neither set, the message becomes "Missing
    // required properties: notificationsEnabled vibrationEnabled".
    String missing = "";
    if (notificationsEnabled == null) {
      missing += " notificationsEnabled";
    }
    if (vibrationEnabled == null) {
      missing += " vibrationEnabled";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // Both fields are non-null here, so unboxing them cannot throw.
    return new ImmutableSettingsState(notificationsEnabled, vibrationEnabled);
  }

  /**
   * Private, so build() is the only way to get one; the builder can keep producing new instances.
   */
  private static final class ImmutableSettingsState extends SettingsState {
    private final boolean notificationsEnabled;
    private final boolean vibrationEnabled;

    ImmutableSettingsState(boolean notificationsEnabled, boolean vibrationEnabled) {
      this.notificationsEnabled = notificationsEnabled;
      this.vibrationEnabled = vibrationEnabled;
    }

    @Override
    public boolean isNotificationsEnabled() {
      return notificationsEnabled;
    }

    @Override
    public boolean isVibrationEnabled() {
      return vibrationEnabled;
    }

    @Override
    public String toString() {
      return "SettingsState{notificationsEnabled=" + notificationsEnabled
          + ", vibrationEnabled=" + vibrationEnabled + "}";
    }
  }
}
