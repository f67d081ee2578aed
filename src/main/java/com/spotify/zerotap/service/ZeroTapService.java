/*
 * Android media browser service that hosts the radio player and exposes it to clients. LocalBinder
 * turns client calls into RadioCommands and SessionCommands dispatched to the RadioController, and
 * wraps controller subscriptions as Rx streams. Static helpers bind to the service and hand out
 * its binder as an Observable or a Completable. onCreate injects collaborators, builds the media
 * session and starts the Mobius loop. onBind chooses a binder by intent action, and onStartCommand
 * maps intent actions to commands. shutdown and cleanUp tear it all down in a fixed order.
 */
package com.spotify.zerotap.service;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.servicebasedrouter.RemoteNativeRouter;
import com.spotify.mobius.MobiusLoop;
import com.spotify.remoteconfig.client.worker.RemoteConfigBackgroundSync;
import com.spotify.zerotap.app.service.radio.favorites.FavoritesController;
import com.spotify.zerotap.app.service.radio.model.RadioSpec$AddPosition;
import com.spotify.zerotap.radio.model.RadioModel;
import com.spotify.zerotap.session.StationsUserPropertiesObserver;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import unnamed.BindingEvents;
import unnamed.ConfigProvider;
import unnamed.CoreLifecycle;
import unnamed.DisposableHandle;
import unnamed.ErrorReporter;
import unnamed.ForegroundController;
import unnamed.Injector;
import unnamed.MediaBrowserBase;
import unnamed.MediaBrowserHandler;
import unnamed.MediaControllerHolder;
import unnamed.MediaServiceBase;
import unnamed.MediaSessionSource;
import unnamed.NotificationManagerHelper;
import unnamed.PlaybackNotifier;
import unnamed.PlayerLoopEvent;
import unnamed.PlayerLoopModel;
import unnamed.RadioCommands;
import unnamed.RadioControlBinder;
import unnamed.RadioController;
import unnamed.RadioModelBinder;
import unnamed.RadioState;
import unnamed.ResourceCleaner;
import unnamed.ServiceNotificationSetup;
import unnamed.ServiceStarter;
import unnamed.ServiceTokens;
import unnamed.ServiceUtils;
import unnamed.SessionCallbacks;
import unnamed.SessionCommands;
import unnamed.SessionEndLogger;
import unnamed.StartupManager;
import unnamed.TrackData;
import unnamed.TrackEvent;
import unnamed.ValueConsumer;
import unnamed.ZeroTapBinder;

/**
 * Android {@link android.app.Service} that provides a way to talk to the player.
 */
@SuppressLint("Registered")
public class ZeroTapService extends MediaServiceBase {

  /**
   * Binder shared between the service and clients.
   */
  public class LocalBinder extends Binder implements RadioControlBinder, RadioModelBinder {
    /**
     * Session actions go through dispatchSession, and every radio action below goes through
     * dispatch. None of them wait for a result.
     */
    @Override
    public void login() {
      radioController.dispatchSession(SessionCommands.login());
    }

    @Override
    public void loginWithSource(final int source) {
      // The source is passed through unchanged. onStartCommand treats -1 as "no source".
      radioController.dispatchSession(SessionCommands.loginWithSource(source));
    }

    @Override
    public void logout() {
      radioController.dispatchSession(SessionCommands.logout());
    }

    @Override
    public void playUri(final String uri) {
      radioController.dispatch(RadioCommands.selectTrack(uri));
    }

    @Override
    public void skipNext() {
      radioController.dispatch(RadioCommands.skipNext());
    }

    @Override
    public void banCurrentTrack() {
      radioController.dispatch(RadioCommands.banCurrentTrack());
    }

    @Override
    public void banTrack(final String uri, final String context, final boolean skipFirst) {
      radioController.dispatch(RadioCommands.banTrack(uri, context, skipFirst));
    }

    @Override
    public void toggleHeart() {
      radioController.dispatch(RadioCommands.toggleHeart());
    }

    @Override
    public void addTracks(final ImmutableList<TrackData> trackDatas) {
      // Tracks are always appended at the END position.
      radioController.dispatch(RadioCommands.addTracks(trackDatas, RadioSpec$AddPosition.END, true));
    }

    @Override
    public void removeFromRadio(final String uri) {
      radioController.dispatch(RadioCommands.removeFromRadio(uri));
    }

    @Override
    public void startStation(final String contextUri,
        final String seedId,
        final ImmutableList<String> dislikedTrackUris,
        final boolean skipLiked) {
      radioController
          .dispatch(RadioCommands.startStation(contextUri, seedId, dislikedTrackUris, skipLiked));
    }

    @Override
    public void setSeeds(final ImmutableList<String> seedUris, final String currentUri,
        final boolean prepare) {
      radioController
          .dispatch(RadioCommands.setSeeds(seedUris, currentUri, prepare));
    }

    @Override
    public void startRadioFrom(final String contextUri, final String uri,
        final boolean shouldPrepare) {
      radioController.dispatch(
          RadioCommands.startRadioFrom(contextUri, uri, shouldPrepare));
    }

    @Override
    public void likeCurrentTrack() {
      // Reads the current queue synchronously. When there is no current track, nothing is
      // dispatched.
      TrackData currentTrack = radioController.getState().getPlayer().getQueue()
          .getCurrentTrack();
      if (currentTrack != null) {
        // Dispatches selectTrack with the current track's uri.
        radioController.dispatch(RadioCommands.selectTrack(currentTrack.getUri()));
      }
    }

    @Override
    public void loadRadioState() {
      radioController.dispatch(RadioCommands.loadRadioState());
    }

    @Override
    public void setSeedTracks(final String contextUri, final ImmutableSet<String> seedTracks) {
      radioController.dispatch(RadioCommands.setSeedTracks(contextUri, seedTracks));
    }

    /**
     * The returned handle must be disposed to stop delivering states to the consumer.
     */
    public final DisposableHandle subscribeState(final ValueConsumer<RadioState> stateAccept) {
      return radioController.subscribeState(stateAccept);
    }

    public DisposableHandle subscribeRadioModel(final ValueConsumer<RadioModel> radioModelAccept) {
      return radioController.subscribeRadioModel(radioModelAccept);
    }

    public DisposableHandle subscribeTrackEvents(final ValueConsumer<TrackEvent> trackEventAccept) {
      // Each controller event is unwrapped to its track event before it reaches the consumer.
      return radioController
          .subscribeEvents(event -> trackEventAccept.accept(event.getTrackEvent()));
    }

    public final Observable<RadioState> observeRadioStateStream() {
      // Cold stream: each subscriber opens its own controller subscription through
      // bindStateChanges.
      return Observable.create(this::bindStateChanges);
    }

    @Override
    public Observable<RadioModel> observeRadioModelStream() {
      return Observable.create(this::bindRadioModel);
    }

    @Override
    public Observable<TrackEvent> observeTrackChanges() {
      return Observable.create(this::bindTrackEvents);
    }

    private void bindStateChanges(ObservableEmitter<RadioState> emitter) {
      // Subscribes first, then registers the handle's dispose as the emitter's cancellable.
      // Disposing the Observable therefore ends the controller subscription.
      emitter.setCancellable(subscribeState(emitter::onNext)::dispose);
    }

    private void bindRadioModel(ObservableEmitter<RadioModel> emitter) {
      emitter.setCancellable(subscribeRadioModel(emitter::onNext)::dispose);
    }

    private void bindTrackEvents(ObservableEmitter<TrackEvent> emitter) {
      emitter.setCancellable(subscribeTrackEvents(emitter::onNext)::dispose);
    }
  }

  /**
   * Binder returned to local clients binding to this service.
   */
  public final IBinder localBinder = new LocalBinder();

  /**
   * These fields are filled by Injector.inject in onCreate and are null before it runs.
   */
  public StartupManager startupManager;
  public SessionEndLogger sessionEndLogger;

  public MobiusLoop.Controller<PlayerLoopModel, PlayerLoopEvent> loopController;
  public MediaSessionSource mediaSessionSource;
  public MediaBrowserHandler mediaBrowserHandler;
  public SessionCallbacks sessionCallbacks;
  public ErrorReporter errorReporter;
  public FavoritesController favoritesController;
  public ConfigProvider configProvider;
  public RadioController radioController;
  /**
   * Whatever is injected here is replaced in onCreate by the controller from
   * ForegroundController.create.
   */
  public ForegroundController foregroundController;
  public CoreLifecycle coreLifecycle;
  public ResourceCleaner resourceCleaner;
  public MediaControllerHolder mediaControllerHolder;
  public RemoteNativeRouter cosmosRouter;
  public StationsUserPropertiesObserver userPropertiesObserver;

  /**
   * Both are created in onCreate rather than injected.
   */
  public MediaSessionCompat mediaSession;
  public PlaybackNotifier playbackNotifier;

  /**
   * Binds to the service and hands its binder to {@code binderAcceptor}.
   *
   * @param context context to bind with
   * @param binderAcceptor the function that will accept binder
   * @return the completable
   */
  public static Completable bindCompletable(Context context, ValueConsumer<RadioModelBinder> binderAcceptor) {
    // Same as bindAndAccept with the binder typed as RadioModelBinder.
    return bindAndAccept(context, binderAcceptor);
  }

  /**
   * Observe the radio model from {@link ZeroTapService}. This method binds to the service and
   * observes a cold stream of {@link RadioModel}s; its upstream is unsubscribed if the Observable
   * returned by this method is properly unsubscribed.
   *
   * @param context context to bind to
   * @return the stream that delivers the radio model
   */
  public static Observable<RadioModel> observeRadioModel(Context context) {
    return bindObservable(context)
        .g(RadioModelBinder.class)
        .O(RadioModelBinder::observeRadioModelStream);
  }

  /**
   * Observe the radio state from {@link ZeroTapService}. This method binds to the service and observes
   * a cold stream of {@link RadioState}s; its upstream is unsubscribed if the Observable
   * returned by this method is properly unsubscribed.
   *
   * @param context context to bind to
   * @return the stream that delivers the radio state
   */
  public static Observable<RadioState> observeRadioState(Context context) {
    return bindObservable(context)
        .g(LocalBinder.class)
        .O(LocalBinder::observeRadioStateStream);
  }

  /**
   * Observe track events from {@link ZeroTapService}. This method binds to the service and
   * observes a cold stream of {@link TrackEvent}s; its upstream is unsubscribed if the Observable
   * returned by this method is properly unsubscribed.
   *
   * @param context context to bind to
   * @return the stream that delivers the track events
   */
  public static Observable<TrackEvent> observeTrackEvents(Context context) {
    return bindObservable(context)
        .g(RadioControlBinder.class)
        .O(RadioControlBinder::observeTrackChanges);
  }

  public static Observable<ZeroTapBinder> bindObservable(final Context context) {
    // Each subscription makes its own binding. The binder is emitted on every connection, and a
    // disconnect completes the stream.
    return Observable.create(emitter -> {
      final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
          // The bind intent carries no action, so onBind sees "local" and returns localBinder.
          final ZeroTapBinder binder = (ZeroTapBinder) service;
          emitter.onNext(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
          emitter.onComplete();
        }
      };
      // The cancellable is set before binding, and it unbinds with the same application context
      // and the same connection object that were used to bind.
      emitter.setCancellable(() -> context.getApplicationContext().unbindService(serviceConnection));

      Intent intent = new Intent(context, ZeroTapService.class);
      // BIND_AUTO_CREATE creates the service if it is not running yet.
      context.getApplicationContext()
          .bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
    });
  }

  public static <B extends ZeroTapBinder> Completable bindAndAccept(final Context context,
                                                          final ValueConsumer<B> binderAcceptor) {
    // Completes once the acceptor has received the binder, or when the service disconnects before
    // that.
    return Completable.create(emitter -> {
      final ServiceConnection serviceConnection = new ServiceConnection() {
        @SuppressWarnings("unchecked")
        @Override
        public void onServiceConnected(final ComponentName name, final IBinder service) {
          // The cast is unchecked, so B must match the type of the binder that onBind returns.
          final B binder = (B) service;
          binderAcceptor.accept(binder);
          emitter.onComplete();
        }


        @Override
        public void onServiceDisconnected(ComponentName name) {
          emitter.onComplete();
        }
      };
      emitter.setCancellable(() -> context.getApplicationContext().unbindService(serviceConnection));
      context.getApplicationContext().bindService(new Intent(context, ZeroTapService.class),
          serviceConnection,
          Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
    }
    );
  }

  /**
   * The result labels the binding for BindingEvents. For example, a null intent, or one with no
   * action, gives "local".
   */
  public static String actionOrDefault(Intent intent) {
    if (intent != null && intent.getAction() != null) {
      return intent.getAction();
    }
    return "local";
  }

  public static boolean isRunning(Context context) {
    return ServiceUtils.isServiceRunning(context, ZeroTapService.class);
  }


  /**
   * Tell the service to shut down.
   */
  public void shutdown() {
    Logger.info("Performing shutdown...");
    // The session end is logged before stopping so it carries the shutdown time.
    sessionEndLogger.logSessionEnd(LocalDateTime.now());
    RemoteConfigBackgroundSync.unscheduleAsync(getApplicationContext());
    // Passing true also removes the foreground notification. stopSelf destroys the service only
    // once no clients remain bound, and onDestroy then runs cleanUp.
    stopForeground(true);
    stopSelf();
  }

  /**
   * See {@link ForegroundController#enterForeground()} for details.
   */
  public void enterForeground() {
    Logger.info("Starting foreground...");
    // The controller enters foreground first, then the start intent is sent, then the playback
    // notification is shown.
    foregroundController.enterForeground();
    final Intent startIntent = new Intent(this, ZeroTapService.class);
    ServiceStarter.start(this, startIntent);
    playbackNotifier.show();
  }

  public void hideNotification() {
    playbackNotifier.hide();
  }

  @Override
  public MediaBrowserBase.Root onGetRoot(final String clientPackageName, final int clientUid,
      final Bundle rootHints) {
    return mediaBrowserHandler.getRoot(clientPackageName, clientUid, rootHints);
  }

  @Override
  public void onLoadChildren(final String parentId,
      final MediaBrowserBase.PendingResult<List<MediaBrowserCompat.MediaItem>> result) {
    mediaBrowserHandler.loadChildren(parentId, result);
  }

  @Override
  public IBinder onBind(final Intent intent) {
    // super.onBind is always called, but its binder is only returned for media browse intents.
    IBinder binder = super.onBind(intent);
    Logger.info("Service bind using %s", intent);
    // Every bind reports a bound event before the binder is chosen, cosmos proxy binds included.
    radioController.dispatchBinding(BindingEvents.bound(actionOrDefault(intent)));

    if (intent != null && "com.spotify.mobile.service.action.COSMOS_PROXY".equals(intent.getAction())) {
      return cosmosRouter;
    } else if (intent != null && "android.media.browse.MediaBrowserService".equals(intent.getAction())) {
      return binder;
    } else {
      return localBinder;
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate and before any injected field is used below.
    Injector.inject(this);
    super.onCreate();

    Logger.info("Service created");

    final NotificationManagerHelper environment = NotificationManagerHelper.from(this);
    final String token = ServiceTokens.fromContext(this);
    mediaSession = new MediaSessionCompat(this, getClass().getSimpleName());
    mediaSession.j(true);

    // A Mobius controller must be connected before start, so the order of these two calls matters.
    loopController.connect(mediaSessionSource.forSession(mediaSession));

    loopController.start();

    setSessionToken(mediaSession.e());
    // The media controller reads the session created above.
    mediaControllerHolder.setController(new MediaControllerCompat(this, mediaSession));

    // The notifier is built before the foreground controller because create takes it as an
    // argument.
    playbackNotifier = new PlaybackNotifier(this, environment);
    foregroundController = ForegroundController
        .create(configProvider,
            token,
            playbackNotifier,
            this,
            mediaSession,
            sessionCallbacks);

    // Created for its side effects; the instance is not kept.
    new ServiceNotificationSetup(this, token, environment);
    startupManager.start();
    mediaBrowserHandler.initialize();
    favoritesController.start();
    userPropertiesObserver.observe(this);
  }

  @Override
  public void onDestroy() {
    Logger.info("Destroying service...");
    // All resources are released before the base class is destroyed.
    cleanUp();
    super.onDestroy();
  }

  @Override
  public void onRebind(final Intent intent) {
    Logger.info("Service rebind: %s", intent);
    // onUnbind returns true, so clients that bind again arrive here and report the same bound
    // event as a first bind.
    radioController.dispatchBinding(
        BindingEvents.bound(actionOrDefault(intent)));
    super.onRebind(intent);
  }

  @Override
  public int onStartCommand(final Intent intent,
      final int flags,
      final int startId) {
    super.onStartCommand(intent, flags, startId);

    Logger.info("Started from %s", intent);
    // A null intent gives a null action, and none of the branches below match.
    final String action = intent != null ? intent.getAction() : null;
    // These are separate if statements, but since the action is a single string at most one of
    // them matches.
    if ("com.spotify.zerotap.app.service.TOGGLE_HEART".equals(action)) {
      radioController.dispatch(RadioCommands.toggleHeartFromIntent());
    }
    if ("com.spotify.zerotap.app.service.SHUTDOWN".equals(action)) {
      shutdown();
    }
    if ("com.spotify.zerotap.app.service.TOGGLE_BAN".equals(action)) {
      radioController.dispatch(RadioCommands.toggleBanFromIntent());
    }
    if ("com.spotify.zerotap.app.service.UNDO_BAN_TRACK".equals(action)) {
      // Missing extras are passed on as null here, unlike BAN_TRACK below, which dispatches only
      // when both uri and context are present.
      final String uri = intent.getStringExtra("com.spotify.zerotap.app.service.UNDO_BAN_TRACK_URI");
      final String uriContext = intent.getStringExtra("com.spotify.zerotap.app.service.UNDO_BAN_TRACK_CONTEXT");
      radioController.dispatch(RadioCommands.undoBanTrack(uri, uriContext));
    }
    if ("com.spotify.zerotap.app.service.LOAD_RADIO_STATE".equals(action)) {
      radioController.dispatch(RadioCommands.loadRadioState());
    }
    if ("com.spotify.zerotap.app.service.LOGIN".equals(action)) {
      final int loginSource = intent.getIntExtra("com.spotify.zerotap.app.service.LOGIN_SOURCE", -1);
      // A missing extra reads as -1 and falls back to a plain login.
      if (loginSource == -1) {
        radioController.dispatchSession(SessionCommands.login());
      } else {
        radioController.dispatchSession(SessionCommands.loginWithSource(loginSource));
      }
    }
    if ("com.spotify.zerotap.app.service.SKIP_15_FORWARD".equals(action)) {
      radioController.dispatch(RadioCommands.skipForward15());
    }
    if ("com.spotify.zerotap.app.service.SKIP_15_BACKWARD".equals(action)) {
      radioController.dispatch(RadioCommands.skipBackward15());
    }
    if ("com.spotify.zerotap.app.service.BAN_TRACK".equals(action)) {
      final String uri = intent.getStringExtra("com.spotify.zerotap.app.service.BAN_TRACK_URI");
      final String uriContext = intent.getStringExtra("com.spotify.zerotap.app.service.BAN_TRACK_CONTEXT");
      if (uri != null && uriContext != null) {
        radioController.dispatch(RadioCommands.banTrack(uri, uriContext, true));
      }
    }

    // START_NOT_STICKY means the system will not recreate the service on its own after killing it.
    return START_NOT_STICKY;
  }

  @Override
  public void onTaskRemoved(final Intent rootIntent) {
    Logger.info("Task removed");
    // Removing the app's task shuts the service down like an explicit SHUTDOWN action.
    shutdown();
    super.onTaskRemoved(rootIntent);
  }

  @Override
  public boolean onUnbind(final Intent intent) {
    Logger.info("Service unbind %s", intent);
    radioController.dispatchBinding(BindingEvents.unbound(actionOrDefault(intent)));
    // Returning true makes later binds call onRebind instead of onBind.
    return true;
  }


  public final void cleanUp() {
    Logger.info("Cleaning up....");

    foregroundController.release();
    favoritesController.dispose();
    mediaBrowserHandler.release();
    // Mobius requires stop before disconnect.
    loopController.stop();
    loopController.disconnect();

    // Both flags are read before radioController.dispose, which is the last point where this code
    // reads the controller's state.
    final boolean hasActiveCore = hasActiveCore();
    final boolean wasPlaying = isPlaybackActive();
    radioController.dispose();

    mediaSession.j(false);
    mediaSession.h();

    // The core is destroyed only if it was started, and it is told whether playback was active at
    // teardown.
    if (hasActiveCore) {
      coreLifecycle.destroy(wasPlaying);
    } else {
      Logger.info("Core not started, aborting destruction.");
    }
    startupManager.stop();
    resourceCleaner.release();
  }

  public final boolean isPlaybackActive() {
    final RadioState radioState = radioController.getState();
    // Before any state exists, playback counts as inactive, and hasActiveCore below treats the
    // core as not started in the same case.
    if (radioState == null) {
      return false;
    } else {
      return radioState.getPlayer().getPlayback().isPlaying();
    }
  }

  public final boolean hasActiveCore() {
    final RadioState radioState = radioController.getState();
    if (radioState == null) {
      return false;
    } else {
      return radioState.getCore().isStarted();
    }
  }
}
