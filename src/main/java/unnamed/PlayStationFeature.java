package unnamed;

import android.content.Context;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

public class PlayStationFeature extends ZeroTapServiceBinder<PlayStationAction, RadioEvent, NowPlayingService> {

    public PlayStationFeature(Context context) {
        super(context);
    }

    @Override
    protected Disposable createSubscription(Observable<PlayStationAction> eventStream, ObservableEmitter<RadioEvent> sink, NowPlayingService service) {
        // Only the station id reaches the service, and it is passed to startStation. Stream errors
        // go to sink.onError.
        return eventStream
                .map(PlayStationAction::getStation)
                .map(StationData::getId)
                .subscribe(service::startStation, sink::onError);
    }

}
