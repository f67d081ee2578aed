/*
 * Adapts the load-radio-state sink to a Consumer and forwards each LoadRadioState command
 * unchanged. create is the way to build one.
 */
package unnamed;

final class PlayerStateAdapter implements Consumer<LoadRadioState> {
  private final Sink<LoadRadioState> sink;

  private PlayerStateAdapter(Sink<LoadRadioState> sink) {
    this.sink = sink;
  }

  static Consumer<LoadRadioState> create(Sink<LoadRadioState> sink) {
    return new PlayerStateAdapter(sink);
  }

  @Override public void accept(LoadRadioState playerState) {
    this.sink.accept(playerState);
  }
}
