/*
 * Consumer that starts a station for each received item, which must be a String; any other type
 * throws ClassCastException on the cast.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class StringSinkAdapter implements Consumer<Object> {

    private final NowPlayingService sink;

    private StringSinkAdapter(NowPlayingService sink) {
        this.sink = sink;
    }

    static Consumer<Object> wrap(NowPlayingService sink) {
        return new StringSinkAdapter(sink);
    }

    @Override
    public void accept(Object s) {
        sink.startStation(((String) s));
    }
}
