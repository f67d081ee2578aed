/*
 * Turns audio-focus commands into AudioManager requests and reports focus changes back as
 * PlaybackEvents through the callback. Each accept clears the handler's queue and then posts
 * either a request runnable or the abandon runnable, so a newer command cancels any pending
 * request or retry left by an older one. The same focusChangeListener instance is both registered
 * and abandoned, which lets abandonAudioFocus release the focus that requestAudioFocus took.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;

import com.spotify.zerotap.app.service.radio.model.AudioFocusRequestReason;

class AudioFocusSink implements Sink<NotifyAudioFocusManager> {

  /**
   * Created without a Looper argument, so posted work runs on the thread that built this sink, and
   * that thread must have a Looper.
   */
  private final Handler handler = new Handler();

  /**
   * Both transient losses, including the duckable one, report audioFocusLost(true). Only
   * AUDIOFOCUS_LOSS reports false, and any other value is ignored.
   */
  final AudioManager.OnAudioFocusChangeListener focusChangeListener = focusChange -> {
    switch (focusChange) {
      case AudioManager.AUDIOFOCUS_GAIN:
        dispatch(PlaybackEvent.audioFocusGained());
        break;
      case AudioManager.AUDIOFOCUS_LOSS:
        dispatch(PlaybackEvent.audioFocusLost(false));
        break;
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
      case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
        dispatch(PlaybackEvent.audioFocusLost(true));
        break;
    }
  };

  private final Runnable abandonRunnable = new Runnable() {
    @Override public void run () {
      audioManager.abandonAudioFocus(focusChangeListener);
    }
  };
  private final EventListener<PlaybackEvent> callback;
  final AudioManager audioManager;

  public AudioFocusSink(AudioManager audioManager, EventListener<PlaybackEvent> callback) {
    this.callback = callback;
    this.audioManager = audioManager;
  }

  /**
   * Clears every pending callback while the runnable is built. On a retry this runs inside the
   * failing runnable, so the new delayed retry replaces anything already queued. A result other
   * than granted or failed ends the attempt with no event.
   */
  private Runnable requestFocusRunnable(final AudioFocusRequestReason reason) {
    final AudioFocusSink sink = this;
    handler.removeCallbacksAndMessages(null);

    return () -> {
      final int result =
          audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC,
                                         AudioManager.AUDIOFOCUS_GAIN);
      if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        sink.dispatch(PlaybackEvent.audioFocusGainedWithReason(reason));
      } else if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
        // Retry the request after five seconds
        handler.postDelayed(requestFocusRunnable(reason), 5000);
      }
    };
  }

  @Override public void accept(NotifyAudioFocusManager models) {
    handler.removeCallbacksAndMessages(null);
    models.getCommand().accept(request -> handler.post(requestFocusRunnable(request.getReason())),
                               abandon -> handler.post(abandonRunnable));
  }

  /**
   * Drops queued requests first so none can take focus again later, then abandons on the calling
   * thread instead of going through the handler.
   */
  @Override public void dispose() {
    handler.removeCallbacksAndMessages(null);
    audioManager.abandonAudioFocus(focusChangeListener);
  }

  private void dispatch(PlaybackEvent event) {
    callback.accept(event);
  }
}
