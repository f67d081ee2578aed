package unnamed;

import android.content.Context;

public class RadioStateFeature extends ZeroTapServiceBinder<LoadRadioStateAction, RadioEvent, NowPlayingService> {

    public RadioStateFeature(Context context) {
        super(context);
    }

    @Override
    protected Subscription2 createSubscription(EventStream<LoadRadioStateAction> eventStream, ErrorSink<RadioEvent> sink, NowPlayingService service) {
        // Every LoadRadioStateAction calls service.stopStation. Errors from the stream reach the
        // sink through ErrorConsumer2.
        return eventStream.subscribe(evt -> service.stopStation(), ErrorConsumer2.create(sink));
    }

}
