/*
 * Stateless action for flipping the vibration setting in the settings action family.
 */
package unnamed;

public final class ToggleVibrationSetting extends SettingsAction {

  ToggleVibrationSetting() {
  }

  /**
   * Visitor dispatch: of the eight mappers, only toggleVibration is applied, with this instance,
   * and its result is returned.
   */
  @Override
  public final <R_> R_ accept(
      Mapper<SendFeedbackClicked, R_> sendFeedback,
      Mapper<ToggleNotificationsSetting, R_> toggleNotifications,
      Mapper<ToggleVibrationSetting, R_> toggleVibration,
      Mapper<TryMusicAppClicked, R_> tryMusicApp,
      Mapper<ThirdPartySoftwareClicked, R_> thirdPartySoftware,
      Mapper<EndUserAgreementClicked, R_> endUserAgreement,
      Mapper<PrivacyPolicyClicked, R_> privacyPolicy,
      Mapper<OpenSourceLicensesClicked, R_> openSourceLicenses) {
    return toggleVibration.apply(this);
  }

  @Override
  public boolean equals(Object o) {
    // Every instance equals every other and all hash to 0, so any two are interchangeable.
    return o instanceof ToggleVibrationSetting;
  }

  @Override
  public int hashCode() {
    int result = 0;
    return result;
  }

  @Override
  public String toString() {
    return "ToggleVibrationSetting{" +
        "}";
  }
}
