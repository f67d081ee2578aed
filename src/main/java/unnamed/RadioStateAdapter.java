/*
 * Adapts the tune-to-station sink to a Consumer and forwards each TuneToStation command unchanged.
 * create is the way to build one.
 */
package unnamed;

final class RadioStateAdapter implements Consumer<TuneToStation> {
  private final Sink<TuneToStation> sink;

  private RadioStateAdapter(Sink<TuneToStation> sink) {
    this.sink = sink;
  }

  static Consumer<TuneToStation> create(Sink<TuneToStation> sink) {
    return new RadioStateAdapter(sink);
  }

  @Override public void accept(TuneToStation radioState) {
    this.sink.accept(radioState);
  }
}
