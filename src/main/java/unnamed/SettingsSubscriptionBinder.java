package unnamed;

import android.content.Context;

public class SettingsSubscriptionBinder extends ZeroTapServiceBinder<SettingsScreenEvent, SettingsAction, NowPlayingSessionService> {
  public SettingsSubscriptionBinder(Context context) {
    super(context);
  }

  @Override
  protected Subscription2 createSubscription(EventStream<SettingsScreenEvent> eventStream,
                                             ErrorSink<SettingsAction> errorSink,
                                             NowPlayingSessionService session) {
    // Every screen event clears the session whatever its content; stream errors go to the error
    // sink.
    return eventStream.subscribe(
        event -> session.clearSession(),
        errorSink::onError
    );
  }
}
