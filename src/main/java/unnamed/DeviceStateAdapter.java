/*
 * Adapts the remove-from-favorites sink to a Consumer and forwards each RemoveFromFavorites
 * command unchanged. The constructor is private, so create is the way to build one.
 */
package unnamed;

final class DeviceStateAdapter implements Consumer<RemoveFromFavorites> {
  private final Sink<RemoveFromFavorites> sink;

  private DeviceStateAdapter(Sink<RemoveFromFavorites> sink) {
    this.sink = sink;
  }

  static Consumer<RemoveFromFavorites> create(Sink<RemoveFromFavorites> sink) {
    return new DeviceStateAdapter(sink);
  }

  @Override public void accept(RemoveFromFavorites state) {
    this.sink.accept(state);
  }
}
