/*
 * Binds LoadRadioStateAction handling to a NowPlayingService. Each action triggers a station
 * reload on the service, and stream errors are passed to the RadioEvent sink.
 */
package unnamed;

import android.content.Context;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

public class RadioStateFeature extends ZeroTapServiceBinder<LoadRadioStateAction, RadioEvent, NowPlayingService> {

    public RadioStateFeature(Context context) {
        super(context);
    }

    @Override
    protected Disposable createSubscription(Observable<LoadRadioStateAction> eventStream, ObservableEmitter<RadioEvent> sink, NowPlayingService service) {
        // Every LoadRadioStateAction calls service.reloadStations. Errors from the stream reach the
        // sink through ErrorConsumer2.
        return eventStream.subscribe(evt -> service.reloadStations(), ErrorConsumer2.create(sink));
    }

}
