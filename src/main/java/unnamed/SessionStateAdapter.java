package unnamed;

/**
 * Adapts a sink to a Consumer; each accepted command calls start on it.
 */
final class SessionStateAdapter implements Consumer<SaveStationsCommand> {
  private final Sink<SaveStationsCommand> sink;

  private SessionStateAdapter(Sink<SaveStationsCommand> sink) {
    this.sink = sink;
  }

  static Consumer<SaveStationsCommand> create(Sink<SaveStationsCommand> sink) {
    return new SessionStateAdapter(sink);
  }

  @Override public void accept(SaveStationsCommand state) {
    this.sink.start(state);
  }
}
