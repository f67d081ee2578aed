package unnamed;

public class ObservableCreator {

    public static <E> EventStream<E> fromSource(Source<E> source) {
        // Cancelling the returned stream disposes the subscription to the source.
        return EventStream.create(emitter -> {
            Subscription disposable = source.subscribe(ValueObserverAdapter.wrap(emitter));
            emitter.setCancellable(DisposableAdapter.wrap(disposable));
        });
    }
}
