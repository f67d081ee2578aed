/*
 * Exposes a Sink as an RxJava Consumer that passes each received item straight to the sink's
 * accept, unchecked.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class SinkForwarder implements Consumer {

    private final Sink sink;

    private SinkForwarder(Sink sink) {
        this.sink = sink;
    }

    static Consumer wrap(Sink sink) {
        return new SinkForwarder(sink);
    }

    @Override
    public void accept(Object t) {
        sink.accept(t);
    }
}
