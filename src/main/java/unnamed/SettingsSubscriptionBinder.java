/*
 * Binds the settings screen's event stream to a session service supplied by the base class.
 */
package unnamed;

import android.content.Context;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

public class SettingsSubscriptionBinder extends ZeroTapServiceBinder<SettingsScreenEvent, SettingsAction, NowPlayingSessionService> {
  public SettingsSubscriptionBinder(Context context) {
    super(context);
  }

  @Override
  protected Disposable createSubscription(Observable<SettingsScreenEvent> eventStream,
                                             ObservableEmitter<SettingsAction> errorSink,
                                             NowPlayingSessionService session) {
    // Every event clears the session, and a stream error is forwarded to errorSink. The returned
    // Disposable ends the subscription.
    return eventStream.subscribe(
        event -> session.clearSession(),
        errorSink::onError
    );
  }
}
