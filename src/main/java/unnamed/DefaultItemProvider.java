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
    public void onLinkOne() {
    }

    @Override
    public void onLinkTwo() {
    }

    @Override
    public void onLinkThree() {
    }

    @Override
    public void onLinkFour() {
    }

    @Override
    public void onLinkFive() {
    }
}
