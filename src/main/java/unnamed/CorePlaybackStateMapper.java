package unnamed;

import android.support.v4.media.session.PlaybackStateCompat;

import com.spotify.player.model.PlayerState;

/**
 * Maps the player state and the radio model to the media session's playback state.
 */
public interface CorePlaybackStateMapper {

  PlaybackStateCompat toPlaybackState(PlayerState playerState, RadioModelSnapshot radioModel);
}
