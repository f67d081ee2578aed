/*
 * A service hosting playback. onCreate builds a ServiceFeature controller around a Spotify player
 * and hands it callbacks to start, stop, foreground and background this service. It then creates
 * the media session, the playback manager and the debug log notification. Start intents are mapped
 * by action to session or playback events. Those events, the player's init results and external
 * dispatches are all posted on one Handler, which calls controller.dispatch. stopSelf leads to
 * onDestroy, where cleanup releases everything in order.
 */
package com.spotify.zerotap.app.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.media.session.MediaButtonReceiver;
import android.support.v4.media.session.MediaSessionCompat;

import com.spotify.base.java.logging.Logger;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import com.spotify.zerotap.esdk.InitializationObserver;
import com.spotify.zerotap.esdk.NativePlayer;
import com.spotify.zerotap.esdk.Spotify;
import com.spotify.zerotap.esdk.bindings.Config;
import com.spotify.zerotap.esdk.bindings.DeviceType;
import com.squareup.picasso.Picasso;

import unnamed.AuthEvent;
import unnamed.DebugLogNotification;
import unnamed.DebugLogger;
import unnamed.DeviceIds;
import unnamed.MediaSessionFactory;
import unnamed.NowPlayingBinder;
import unnamed.PlaybackCallbacks;
import unnamed.PlaybackEvent;
import unnamed.PlaybackManager;
import unnamed.RadioModelSource;
import unnamed.ServiceFeature;
import unnamed.ServiceFeatures;
import unnamed.SessionEvent;
import io.reactivex.Observable;
import io.reactivex.functions.Action;

@SuppressLint("Registered")
public class ZeroTapService extends Service implements InitializationObserver {

    /**
     * The same binder object is returned for every bind.
     */
    private final IBinder binder = new NowPlayingBinder(this);

    private PlaybackManager playbackManager;
    private DebugLogNotification notifier;

    private ServiceFeature controller;
    private MediaSessionCompat mediaSession;

    /**
     * Created in onCreate, so it posts to the thread that ran onCreate, and dispatches run there
     * in post order.
     */
    private Handler handler;

    // Accessors used by classes outside this file
    public static ServiceFeature getController(ZeroTapService service) {
        return service.controller;
    }

    /**
     * Goes through the handler like internal events, so the controller always dispatches on the
     * handler's thread.
     */
    public static void dispatchCommand(ZeroTapService service, PlaybackEvent event) {
        service.postCommand(event);
    }

    public static void dispatchEvent(ZeroTapService service, AuthEvent event) {
        service.postEvent(event);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        handler = new Handler();

        // The method references let the controller start, stop, foreground or background this
        // service.
        controller = ServiceFeatures.create(this, Spotify.getPlayer(Config
                .builder(getApplicationContext(), "YOUR_CLIENT_ID")
                .withDeviceType(DeviceType.COMPUTER)
                .build(), this, this),
                this::startSelf, this::shutdown,
                this::enterForeground, this::leaveForeground);

        MediaSessionFactory mediaSessionFactory = new MediaSessionFactory(this, controller);
        DebugLogger debugLogger = DebugLogger.create(this);
        String deviceId = DeviceIds.get(this);

        // The media session is created before the playback manager, which receives it twice:
        // through PlaybackCallbacks and directly.
        mediaSession = mediaSessionFactory.createMediaSession();

        playbackManager = PlaybackManager.create(deviceId,
                new PlaybackCallbacks(this, debugLogger, mediaSession),
                mediaSessionFactory, controller, this,
                Picasso.with(getApplicationContext()), mediaSession);

        notifier = new DebugLogNotification(this, deviceId, debugLogger);
    }

    /**
     * The returned Action builds and sends a fresh start intent with the given action each time it
     * runs, not when it is created.
     */
    public static Action createServiceAction(Context context, String action) {
        return () -> {
            Intent intent = new Intent(context, ZeroTapService.class);
            intent.setAction(action);
            context.startService(intent);
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("Started from %s", intent);

        // Each action check is independent, and an intent's action can match at most one. Actions
        // not listed here only reach the media button handling below.
        if ("com.spotify.zerotap.app.service.FOREGROUND".equals(intent.getAction())) {
            postSession(SessionEvent.uiForegroundStateChanged(true));
        }
        if ("com.spotify.zerotap.app.service.BACKGROUND".equals(intent.getAction())) {
            postSession(SessionEvent.uiForegroundStateChanged(false));
        }

        if ("com.spotify.zerotap.app.service.TOGGLE_PLAY_PAUSE".equals(intent.getAction())) {
            postCommand(PlaybackEvent.playPause());
        }
        if ("com.spotify.zerotap.app.service.TOGGLE_HEART".equals(intent.getAction())) {
            postCommand(PlaybackEvent.heartToggled());
        }
        if ("com.spotify.zerotap.app.service.STATION_DOWN".equals(intent.getAction())) {
            postCommand(PlaybackEvent.stationDownRequested());
        }
        if ("com.spotify.zerotap.app.service.STATION_UP".equals(intent.getAction())) {
            postCommand(PlaybackEvent.stationUpRequested());
        }
        if ("com.spotify.zerotap.app.service.SHUTDOWN".equals(intent.getAction())) {
            shutdown();
        }

        // Every intent also goes to MediaButtonReceiver, which acts only on media button intents.
        MediaButtonReceiver.handleIntent(mediaSession, intent);
        // START_NOT_STICKY means the system does not recreate the service after it is killed
        // unless another start arrives.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.debug("Binding...");
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Logger.debug("Unbinding...");
        return super.onUnbind(intent);
    }

    @Override
    public void onInitialized(NativePlayer nativePlayer) {
        // Player startup success and failure become session events, posted like every other event.
        postSession(SessionEvent.startupCompleted());
    }

    @Override
    public void onError(Throwable error) {
        postSession(SessionEvent.startupFailed());
    }

    /**
     * Posting instead of calling keeps dispatch on the handler's thread even when a callback
     * arrives on another thread.
     */
    private void postSession(SessionEvent event) {
        handler.post(() -> controller.dispatch(event));
    }

    private void postEvent(AuthEvent event) {
        handler.post(() -> controller.dispatch(event));
    }

    private void postCommand(PlaybackEvent event) {
        handler.post(() -> controller.dispatch(event));
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Logger.debug("Task removed");
        // Removing the task stops the service, which then runs onDestroy and cleanup.
        shutdown();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public void onDestroy() {
        cleanup();
        super.onDestroy();
    }

    private void startSelf() {
        startService(new Intent(this, ZeroTapService.class));
    }

    private void shutdown() {
        stopSelf();
    }

    /**
     * Cleanup stops playback first, then disposes the controller, releases the media session and
     * destroys the player.
     */
    private void cleanup() {
        Logger.debug("Cleaning up....");

        playbackManager.stop();
        controller.dispose();

        mediaSession.release();

        Spotify.destroyPlayer(this);
    }

    private void enterForeground() {
        playbackManager.enterForeground();
    }

    private void leaveForeground() {
        // Passing false leaves any foreground notification in place while the service leaves the
        // foreground state.
        stopForeground(false);
    }

    public static Observable<RadioModel> createRadioModelSource(Context context) {
        // Each call returns a new Observable backed by a new RadioModelSource for the given
        // context.
        return Observable.create(new RadioModelSource(context));
    }
}
