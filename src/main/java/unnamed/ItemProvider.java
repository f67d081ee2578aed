package unnamed;

/**
 * Receives the taps on SettingsView's rows, top to bottom: the feedback button, the two
 * toggles, then the five links.
 */
public interface ItemProvider {
    void onFeedbackClicked();

    void onNotificationsToggled();

    void onVibrationToggled();

    void onLinkOne();

    void onLinkTwo();

    void onLinkThree();

    void onLinkFour();

    void onLinkFive();
}
