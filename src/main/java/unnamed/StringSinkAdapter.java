package unnamed;

/**
 * Adapts a NowPlayingService to ParamAction. Each value must be a String, or the cast throws
 * ClassCastException.
 */
final class StringSinkAdapter implements ParamAction<Object> {

    private final NowPlayingService sink;

    private StringSinkAdapter(NowPlayingService sink) {
        this.sink = sink;
    }

    static ParamAction<Object> wrap(NowPlayingService sink) {
        return new StringSinkAdapter(sink);
    }

    @Override
    public void accept(Object s) {
        sink.startStation(((String) s));
    }
}
