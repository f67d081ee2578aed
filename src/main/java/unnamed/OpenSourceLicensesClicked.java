package unnamed;

/**
 * The settings screen's last link, Log out: its effect clears the session (see SettingsEffect).
 * Carries no fields, so every instance equals every other and hashCode is a constant 0.
 */
public final class OpenSourceLicensesClicked extends SettingsAction {

  OpenSourceLicensesClicked() {
  }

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
    // Dispatches to the eighth mapper; the other seven are unused here.
    return openSourceLicenses.apply(this);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof OpenSourceLicensesClicked;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    return "OpenSourceLicensesClicked{}";
  }
}
