package unnamed;

/**
 * Ignores every tap; SettingsView uses it until a real provider is set.
 */
public class DefaultItemProvider implements ItemProvider {
    @Override
    public void onFeedbackClicked() {
    }

    @Override
    public void onNotificationsToggled() {
    }

    @Override
    public void onVibrationToggled() {
    }

    @Override
    public void onTryMusicAppClicked() {
    }

    @Override
    public void onThirdPartySoftwareClicked() {
    }

    @Override
    public void onEndUserAgreementClicked() {
    }

    @Override
    public void onPrivacyPolicyClicked() {
    }

    @Override
    public void onLogOutClicked() {
    }
}
