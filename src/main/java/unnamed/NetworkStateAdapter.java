/*
 * Adapts the stop-playback sink to a Consumer and forwards each StopPlayback command unchanged.
 * create is the way to build one.
 */
package unnamed;

final class NetworkStateAdapter implements Consumer<StopPlayback> {
  private final Sink<StopPlayback> sink;

  private NetworkStateAdapter(Sink<StopPlayback> sink) {
    this.sink = sink;
  }

  static Consumer<StopPlayback> create(Sink<StopPlayback> sink) {
    return new NetworkStateAdapter(sink);
  }

  @Override public void accept(StopPlayback networkState) {
    this.sink.accept(networkState);
  }
}
