package unnamed;

import android.support.v4.media.MediaMetadataCompat;

import com.spotify.player.model.PlayerState;

/**
 * Maps the player state and the radio model to the media session's metadata.
 */
public interface CoreMediaMetadataMapper {

  MediaMetadataCompat toMediaMetadata(PlayerState playerState, RadioModelSnapshot radioModel);
}
