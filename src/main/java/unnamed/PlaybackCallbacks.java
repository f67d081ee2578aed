/*
 * Receives media-session callbacks and forwards each one as a PlaybackEvent to the service through
 * ZeroTapService.dispatchCommand, logging the control's name first. The constructor registers the
 * instance on the session, so building it is enough to start receiving callbacks. Play and pause
 * both send playPause, so they are not told apart here.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;

import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.service.media.StationsCustomAction;

/**
 * Media buttons and system controls, turned into radio commands: play and pause toggle, next and
 * previous change the station, the heart likes or unlikes the track.
 */
public final class PlaybackCallbacks extends MediaSessionCompat.Callback {
    private final ZeroTapService service;
    private final DebugLogger logger;

    public PlaybackCallbacks(ZeroTapService service, DebugLogger logger, MediaSessionCompat session) {
        this.service = service;
        this.logger = logger;
        // Registered last, after both fields are set, so a callback that arrives at once finds
        // them assigned.
        session.setCallback(this);
    }

    @Override
    public void onPlay() {
        send("play", PlaybackEvent.playPause());
    }

    @Override
    public void onPause() {
        send("pause", PlaybackEvent.playPause());
    }

    @Override
    public void onSkipToNext() {
        // Next maps to stationDown, and previous maps to stationUp.
        send("next", PlaybackEvent.stationDownRequested());
    }

    @Override
    public void onSkipToPrevious() {
        send("previous", PlaybackEvent.stationUpRequested());
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        // The add and remove heart actions both send heartToggled, and an action matching neither
        // is ignored. The action strings are rebuilt from the service's resources on every call.
        for (StationsCustomAction.Action heart : new StationsCustomAction.Action[] {
                StationsCustomAction.Action.THUMBS_UP, StationsCustomAction.Action.THUMBS_UP_REMOVE}) {
            if (heart.toCustomAction(service.getResources()).getAction().equals(action)) {
                // Logs the raw action string as the control name.
                send(action, PlaybackEvent.heartToggled());
            }
        }
    }

    private void send(String control, PlaybackEvent event) {
        logger.log("Media control " + control);
        ZeroTapService.dispatchCommand(service, event);
    }
}
