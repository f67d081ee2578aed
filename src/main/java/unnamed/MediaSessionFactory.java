/*
 * Creates and activates the app's media session, then keeps it mirroring the radio model. follow
 * subscribes to the model through the service feature and, on each model, rebuilds both the
 * playback state and the metadata from scratch. The two static builders take all their input from
 * their arguments, so they can be called without a session. Callers create the session first, pass
 * it to follow, and dispose the returned subscription to stop updates.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.spotify.zerotap.app.service.media.StationsCustomAction;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

/**
 * Creates the service's media session, and describes the radio model in the session's terms:
 * playback state with the heart as a custom action, and the playing track's metadata.
 */
public final class MediaSessionFactory {
    /**
     * The same transport actions are advertised in every state, paused or playing, with or without
     * a track.
     */
    private static final long ACTIONS = PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
            | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS;
    private final Context context;
    private final ServiceFeature controller;

    public MediaSessionFactory(Context context, ServiceFeature controller) {
        this.context = context;
        this.controller = controller;
    }

    public MediaSessionCompat createMediaSession() {
        MediaSessionCompat session = new MediaSessionCompat(context, "ZeroTapService");
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS
                | MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        // Activated at once, so the session is live before follow pushes the first state.
        session.setActive(true);
        return session;
    }

    /**
     * Keeps the session's state and metadata in step with the radio model until disposed.
     */
    public Subscription follow(MediaSessionCompat session) {
        // Each model replaces state and metadata wholly; nothing from the previous model is
        // carried over.
        return controller.observeModel(model -> {
            session.setPlaybackState(playbackState(model, context.getResources()));
            session.setMetadata(metadata(model));
        });
    }

    static PlaybackStateCompat playbackState(RadioModel model, Resources resources) {
        TrackState2 track = model.getCurrentlyPlayingTrackState();
        // Playing needs both an unpaused model and a station. Speed is 1 when playing and 0
        // otherwise, and position falls back to 0 without a track. For example, unpaused with a
        // station but no track gives PLAYING at 0 ms; unpaused with no station gives PAUSED.
        boolean playing = !model.isPaused() && model.getCurrentlyPlayingStation() != null;
        PlaybackStateCompat.Builder state = new PlaybackStateCompat.Builder()
                .setActions(ACTIONS)
                .setState(playing ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED,
                        track != null ? track.getPositionInMs() : 0, playing ? 1f : 0f);
        if (track != null) {
            // The heart flips with the like state: a liked track offers removing the thumbs-up, an
            // unliked one adding it. With no track, no custom action is added.
            StationsCustomAction.Action heart = model.isLiked(track.getTrack())
                    ? StationsCustomAction.Action.THUMBS_UP_REMOVE
                    : StationsCustomAction.Action.THUMBS_UP;
            state.addCustomAction(heart.toCustomAction(resources));
        }
        return state.build();
    }

    static MediaMetadataCompat metadata(RadioModel model) {
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
        RadioStation station = model.getCurrentlyPlayingStation();
        TrackState2 track = model.getCurrentlyPlayingTrackState();
        // Each key is set only when its source exists, so with no station and no track the
        // metadata is empty.
        if (station != null) {
            metadata.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, station.getName());
        }
        if (track != null) {
            metadata.putString(MediaMetadataCompat.METADATA_KEY_TITLE, track.getTrack().getTitle())
                    .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, track.getTrack().getArtist())
                    .putString(MediaMetadataCompat.METADATA_KEY_ART_URI, track.getTrack().getImageUri())
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, track.getTrack().getDurationInMs());
        }
        return metadata.build();
    }
}
