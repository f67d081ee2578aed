/*
 * Builds a new AudioFocusSink for each callback. All of them share the AudioManager given here,
 * but each has its own Handler and pending retries.
 */
package unnamed;

import android.media.AudioManager;

public class AudioFocusSinkFactory implements ActionHandlers<NotifyAudioFocusManager, PlaybackEvent> {
  private final AudioManager audioManager;

  public AudioFocusSinkFactory(AudioManager audioManager) {
    this.audioManager = audioManager;
  }

  @Override
  public Sink<NotifyAudioFocusManager> createSink(EventListener<PlaybackEvent> callback) {
    return new AudioFocusSink(this.audioManager, callback);
  }
}
