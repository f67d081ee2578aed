package unnamed;

import android.content.Context;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

class SetStationsActionHandler extends ZeroTapServiceBinder<SetStationsAction, EditStationsEvent, NowPlayingService> {

    SetStationsActionHandler(Context context) {
        super(context);
    }

    @Override
    protected Disposable createSubscription(Observable<SetStationsAction> actions,
            ObservableEmitter<EditStationsEvent> handlerSink, NowPlayingService player) {
        // Each action calls replaceStations on the bound player with its list and start index; errors
        // go to the sink.
        return actions.subscribe((action) -> player.replaceStations(action.getStations(), action.getPlayIndex()),
                handlerSink::onError);
    }

}
