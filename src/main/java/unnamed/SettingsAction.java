/*
 * Each factory returns a new object of one variant, and SettingsFragment passes it to its
 * presenter. Code that consumes an action calls accept with one mapper per kind, and the variant
 * picks which mapper runs. Adding a variant therefore changes the signature of accept.
 */
package unnamed;

/**
 * What the user did on the settings screen, one variant per row.
 */
public abstract class SettingsAction {

  /**
   * Package-private, so subclasses can only be declared in this package.
   */
  SettingsAction() {
  }

  public static SettingsAction sendFeedbackClicked() {
    return new SendFeedbackClicked();
  }

  public static SettingsAction toggleNotificationsSetting() {
    return new ToggleNotificationsSetting();
  }

  public static SettingsAction toggleVibrationSetting() {
    return new ToggleVibrationSetting();
  }

  public static SettingsAction tryMusicAppClicked() {
    return new TryMusicAppClicked();
  }

  public static SettingsAction thirdPartySoftwareClicked() {
    return new ThirdPartySoftwareClicked();
  }

  public static SettingsAction endUserAgreementClicked() {
    return new EndUserAgreementClicked();
  }

  public static SettingsAction privacyPolicyClicked() {
    return new PrivacyPolicyClicked();
  }

  public static SettingsAction logOutClicked() {
    return new OpenSourceLicensesClicked();
  }

  /**
   * Each variant calls exactly the mapper for its own kind and returns its result.
   */
  public abstract <R_> R_ accept(
      Mapper<SendFeedbackClicked, R_> sendFeedback,
      Mapper<ToggleNotificationsSetting, R_> toggleNotifications,
      Mapper<ToggleVibrationSetting, R_> toggleVibration,
      Mapper<TryMusicAppClicked, R_> tryMusicApp,
      Mapper<ThirdPartySoftwareClicked, R_> thirdPartySoftware,
      Mapper<EndUserAgreementClicked, R_> endUserAgreement,
      Mapper<PrivacyPolicyClicked, R_> privacyPolicy,
      Mapper<OpenSourceLicensesClicked, R_> openSourceLicenses);
}
