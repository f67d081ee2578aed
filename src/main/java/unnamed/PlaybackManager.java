/*
 * Keeps the service's media session and playback notification in step with the radio model. On
 * creation it makes the notification channel (Android O and later), has the media-session factory
 * follow the session and subscribes to model updates; stop ends these. Each model is handled on
 * the main thread: it replaces the stored model, starts an artwork load when the image URI changes
 * and rebuilds the notification. The notification is posted only once enterForeground has run, so
 * earlier models change only state. Artwork that finishes loading later triggers another update.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.media.app.NotificationCompat.MediaStyle;
import android.support.v4.media.session.MediaSessionCompat;

import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * The service's playback presence: the media session follows the radio model, and once the service
 * has gone into the foreground, its notification shows the station and track that play.
 */
public final class PlaybackManager {
    /**
     * startForeground and notify use the same id, so updates replace the foreground notification
     * instead of adding a second one.
     */
    static final int NOTIFICATION_ID = 1;
    private final String channelId;
    private final ZeroTapService service;
    private final Picasso picasso;
    private final MediaSessionCompat session;
    private final Subscription sessionUpdates;
    private final Subscription notificationUpdates;
    /**
     * Model callbacks are moved onto this handler, so model, artworkUri and artwork are touched
     * only on the main looper's thread.
     */
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    /**
     * Starts at RadioModel.DEFAULT, so a notification can be built before the first model arrives.
     */
    private RadioModel model = RadioModel.DEFAULT;
    /**
     * False until enterForeground is called; it gates update(), so no notification is posted
     * before the service is in the foreground.
     */
    private boolean notified;
    private String artworkUri;
    private Bitmap artwork;
    /**
     * Kept in a field because Picasso holds targets weakly. The field keeps this target alive and
     * lets stop cancel the same request.
     */
    private final Target artworkTarget = new Target() {
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            artwork = bitmap;
            update();
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {
        }

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
        }
    };

    private PlaybackManager(String channelId, MediaSessionFactory mediaSessionFactory, ServiceFeature controller,
                            ZeroTapService service, Picasso picasso, MediaSessionCompat session) {
        this.channelId = channelId;
        this.service = service;
        this.picasso = picasso;
        this.session = session;
        // Both subscriptions start inside the constructor, so updates can arrive as soon as it
        // runs.
        sessionUpdates = mediaSessionFactory.follow(session);
        notificationUpdates = controller.observeModel(this::onModel);
    }

    public static PlaybackManager create(String deviceId, PlaybackCallbacks callbacks,
                                         MediaSessionFactory mediaSessionFactory, ServiceFeature controller,
                                         ZeroTapService service, Picasso picasso, MediaSessionCompat session) {
        // Channels exist only from Android O onward; on older versions NotificationCompat ignores
        // the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notifications =
                    (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
            // deviceId serves as the channel id, both for this channel and for every notification
            // built later.
            notifications.createNotificationChannel(new NotificationChannel(
                    deviceId, service.getString(R.string.playback_channel), NotificationManager.IMPORTANCE_LOW));
        }
        return new PlaybackManager(deviceId, mediaSessionFactory, controller, service, picasso, session);
    }

    /**
     * Puts the service into the foreground with the playback notification.
     */
    public void enterForeground() {
        notified = true;
        // Builds the notification from the current model, which is still DEFAULT if no model has
        // arrived yet.
        service.startForeground(NOTIFICATION_ID, notification());
    }

    /**
     * Ends both subscriptions, drops any pending artwork load and deactivates the session; it does
     * not call stopForeground.
     */
    public void stop() {
        notificationUpdates.dispose();
        sessionUpdates.dispose();
        picasso.cancelRequest(artworkTarget);
        session.setActive(false);
    }

    private void onModel(RadioModel radioModel) {
        mainThread.post(() -> {
            model = radioModel;
            TrackState2 track = model.getCurrentlyPlayingTrackState();
            String uri = track != null ? track.getTrack().getImageUri() : null;
            // A new non-empty URI clears the old bitmap and starts a load, while a missing or
            // repeated URI keeps the current artwork. For example, A then A loads once, and A then
            // B shows no icon until B's bitmap arrives.
            if (uri != null && !uri.isEmpty() && !uri.equals(artworkUri)) {
                artworkUri = uri;
                artwork = null;
                picasso.load(uri).into(artworkTarget);
            }
            // Runs for every model, even when a load was just started, so the text updates before
            // the artwork does.
            update();
        });
    }

    private void update() {
        if (notified) {
            NotificationManagerCompat.from(service).notify(NOTIFICATION_ID, notification());
        }
    }

    private Notification notification() {
        RadioStation station = model.getCurrentlyPlayingStation();
        TrackState2 track = model.getCurrentlyPlayingTrackState();
        // The title falls back from the track title to the station name to the app name, and the
        // station name goes in the sub-text. setOngoing is true while playing, which keeps the
        // notification from being swiped away.
        return new NotificationCompat.Builder(service, channelId)
                .setSmallIcon(R.mipmap.ic_logo)
                .setContentTitle(track != null ? track.getTrack().getTitle()
                        : station != null ? station.getName() : service.getString(R.string.app_name))
                .setContentText(track != null ? track.getTrack().getArtist() : null)
                .setSubText(station != null ? station.getName() : null)
                .setLargeIcon(artwork)
                .setOngoing(!model.isPaused())
                .setStyle(new MediaStyle().setMediaSession(session.getSessionToken()))
                .build();
    }
}
