package unnamed;

/**
 * Receives the taps on SettingsView's rows, top to bottom: the feedback button, the two
 * toggles, then the five links.
 */
public interface ItemProvider {
    void onFeedbackClicked();

    void onNotificationsToggled();

    void onVibrationToggled();

    void onTryMusicAppClicked();

    void onThirdPartySoftwareClicked();

    void onEndUserAgreementClicked();

    void onPrivacyPolicyClicked();

    void onLogOutClicked();
}
