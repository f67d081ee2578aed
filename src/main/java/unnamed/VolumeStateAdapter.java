/*
 * Adapts the add-to-favorites sink to a Consumer and forwards each AddToFavorites command
 * unchanged. create is the way to build one.
 */
package unnamed;

final class VolumeStateAdapter implements Consumer<AddToFavorites> {
  private final Sink<AddToFavorites> sink;

  private VolumeStateAdapter(Sink<AddToFavorites> sink) {
    this.sink = sink;
  }

  static Consumer<AddToFavorites> create(Sink<AddToFavorites> sink) {
    return new VolumeStateAdapter(sink);
  }

  @Override public void accept(AddToFavorites state) {
    this.sink.accept(state);
  }
}
