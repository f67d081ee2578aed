package unnamed;

import android.content.Context;

public class PlayStationFeature extends ZeroTapServiceBinder<PlayStationAction, RadioEvent, NowPlayingService> {

    public PlayStationFeature(Context context) {
        super(context);
    }

    @Override
    protected Subscription2 createSubscription(EventStream<PlayStationAction> eventStream, ErrorSink<RadioEvent> sink, NowPlayingService service) {
        // Only the station id reaches the service, and it is passed to playStation. Stream errors
        // go to sink.error.
        return eventStream
                .map(PlayStationAction::getStation)
                .map(StationData::getId)
                .subscribe(service::playStation, sink::error);
    }

}
