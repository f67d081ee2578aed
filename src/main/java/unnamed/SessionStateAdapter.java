/*
 * Adapts the save-stations-list sink to a Consumer and forwards each SaveStationsList command
 * unchanged. create is the way to build one.
 */
package unnamed;

final class SessionStateAdapter implements Consumer<SaveStationsList> {
  private final Sink<SaveStationsList> sink;

  private SessionStateAdapter(Sink<SaveStationsList> sink) {
    this.sink = sink;
  }

  static Consumer<SaveStationsList> create(Sink<SaveStationsList> sink) {
    return new SessionStateAdapter(sink);
  }

  @Override public void accept(SaveStationsList state) {
    this.sink.accept(state);
  }
}
