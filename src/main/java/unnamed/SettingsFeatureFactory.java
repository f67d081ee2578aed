/*
 * Wires up the settings feature. The initial state is read from the store, and updates go through
 * SettingsActions. Effects are routed by class to handlers that write the store, log events, clear
 * a session or navigate. The assembled builder is then handed to the shared feature factory
 * instance.
 */
package unnamed;

import android.content.Context;

public class SettingsFeatureFactory {
  public static Feature<SettingsState, SettingsAction, SettingsEffect> create(SettingsStore store,
                                                                              EventLogger eventLogger,
                                                                              Context context,
                                                                              MainNavigator mainNavigator) {
    // Both flags are read from the store once, at creation. Later changes flow through the update
    // function, and the toggle effects write them back to the store.
    FeatureBuilder<SettingsState, SettingsAction, SettingsEffect> builder = FeatureBuilder.<SettingsState, SettingsAction, SettingsEffect>builder()
        .initialModel(SettingsState.builder()
            .setNotificationsEnabled(store.isNotificationsEnabled())
            .setVibrationEnabled(store.isVibrationEnabled())
            .build())
        .init(Effects::next)
        .update(SettingsActions::createSettingsRoutes)
        .effectHandler(createRouter(store, eventLogger, context, mainNavigator))
        .name("SettingsFeature")
        .build();

    return FeatureFactory.<SettingsAction, SettingsEffect, SettingsState>instance().create(builder);
  }

  private static ActionHandlers<SettingsEffect, SettingsAction> createRouter(
      SettingsStore store, EventLogger eventLogger, Context context, MainNavigator mainNavigator) {
    // Each effect class gets one handler. The two toggle handlers persist the flag value carried
    // by the event, which keeps the store in step with the state produced by the update function.
    return ActionHandlersBuilder.<SettingsEffect, SettingsAction>create()
        .add(NotificationsToggledEvent.class,
            ActionEffects.fromSupplier(
                (NotificationsToggledEvent event) -> store.setNotificationsEnabled(event.enabled()))
        )
        .add(VibrationToggledEvent.class,
            ActionEffects.fromSupplier(
                (VibrationToggledEvent event) -> store.setVibrationEnabled(event.enabled()))
        )
        .add(AnalyticsEvent.class,
            ActionEffects.fromSupplier((AnalyticsEvent event) -> eventLogger.log(event.payload())))
        .add(SettingsScreenEvent.class, new SettingsSubscriptionBinder(context))
        .add(SettingsEventCloseHandler.class, ActionEffects.fromAction(mainNavigator::showTryMusicAppScreen))
        .add(SettingsEventOpenHandler.class, ActionEffects.fromAction(mainNavigator::showLicensesScreen))
        .build();
  }
}
