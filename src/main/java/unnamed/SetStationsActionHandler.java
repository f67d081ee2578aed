package unnamed;

import android.content.Context;

class SetStationsActionHandler extends ZeroTapServiceBinder<SetStationsAction, EditStationsEvent, NowPlayingService> {

    SetStationsActionHandler(Context context) {
        super(context);
    }

    @Override
    protected Subscription2 createSubscription(EventStream<SetStationsAction> actions,
            ErrorSink<EditStationsEvent> handlerSink, NowPlayingService player) {
        // Each action calls playTracks on the bound player with its list and start index; errors
        // go to the sink.
        return actions.subscribe((action) -> player.playTracks(action.getStations(), action.getPlayIndex()),
                handlerSink::onError);
    }

}
