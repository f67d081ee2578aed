package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;

/**
 * An event source made of streams: their events are merged, in no fixed order between streams.
 */
public final class EventSource<E> implements Source<E> {
    private final Observable<E> events;

    private EventSource(Observable<E> events) {
        this.events = events;
    }

    @SafeVarargs
    public static <E> EventSource<E> from(ObservableSource<? extends E>... streams) {
        return new EventSource<>(Observable.mergeArray(streams));
    }

    @Override
    public Subscription subscribe(EventListener<E> listener) {
        Disposable disposable = events.subscribe(listener::accept);
        return disposable::dispose;
    }
}
