/*
 * Update function for the settings feature. It maps each action, through the action's accept
 * visitor, to a next state and the effects to run.
 */
package unnamed;

public class SettingsActions {

  public static Effects<SettingsState, SettingsEffect> createSettingsRoutes(
      SettingsState state, SettingsAction action) {

    // Mappers are matched to actions only by their position in this call. The toggle branches read
    // the old state, so the negated value is the new one in both the next state and the effect.
    // For example, with notifications on, the next state has them off and the effect reports
    // false.
    return action.accept(
        sendFeedbackClicked ->
            Effects.dispatch(SettingsEffect.openUrl("https://feedback.example/jfe/form/SURVEY_ID_PLACEHOLDER?ParticipantID")),

        toggleNotificationSettingsClicked ->
            Effects.next(state.withNotificationsEnabled(!state.isNotificationsEnabled()))
                .withEffects(SettingsEffect.notificationsToggled(!state.isNotificationsEnabled())),

        toggleVibrationSettingsClicked ->
            Effects.next(state.withVibrationEnabled(!state.isVibrationEnabled()))
                .withEffects(SettingsEffect.vibrationToggled(!state.isVibrationEnabled())),

        tryMusicAppClicked -> Effects.dispatch(SettingsEffect.tryMusicApp()),
        thirdPartySoftwareClicked -> Effects.dispatch(SettingsEffect.thirdPartySoftware()),
        endUserAgreementClicked -> Effects.dispatch(SettingsEffect.openUrl("https://www.vendor.example/us/legal/end-user-agreement/plain/")),
        privacyPolicyClicked -> Effects.dispatch(SettingsEffect.openUrl("https://www.vendor.example/us/legal/privacy-policy/plain/")),
        logOutClicked -> Effects.dispatch(SettingsEffect.logOut())
    );
  }
}
