/*
 * Wraps the audio-focus sink as a Consumer so a command's accept can call it. accept forwards each
 * NotifyAudioFocusManager to the sink unchanged.
 */
package unnamed;

final class AudioFocusStateAdapter implements Consumer<NotifyAudioFocusManager> {
  private final Sink<NotifyAudioFocusManager> sink;

  private AudioFocusStateAdapter(Sink<NotifyAudioFocusManager> sink) {
    this.sink = sink;
  }

  static Consumer<NotifyAudioFocusManager> create(Sink<NotifyAudioFocusManager> sink) {
    return new AudioFocusStateAdapter(sink);
  }

  @Override public void accept(NotifyAudioFocusManager state) {
    this.sink.accept(state);
  }
}
