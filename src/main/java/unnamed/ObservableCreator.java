/*
 * Bridges a Source to an RxJava Observable: each subscriber subscribes to the source, and
 * disposing the Observable disposes that source subscription.
 */
package unnamed;

import io.reactivex.Observable;

public class ObservableCreator {

    public static <E> Observable<E> fromSource(Source<E> source) {
        return Observable.create(emitter -> {
            Subscription disposable = source.subscribe(ValueObserverAdapter.wrap(emitter));
            emitter.setCancellable(DisposableAdapter.wrap(disposable));
        });
    }
}
