/*
 * Drives the native player library: a dedicated thread initializes the native side, loops draining
 * queued tasks and pumping native events until shutdown is requested, then logs out and destroys
 * it. Public commands are queued onto that loop, and those returning Completable report the native
 * result on the main-thread Handler once subscribed. Native code calls the public on* methods for
 * audio and codec data and the package-private ones for session and playback news, which reach
 * ConnectionStateCallback listeners and the event subjects on the main thread. shutdown only sets
 * a flag; awaitTermination waits for the loop to end.
 */
package com.spotify.zerotap.esdk.bindings;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.spotify.base.java.logging.Logger;
import com.spotify.zerotap.esdk.ConnectionStateCallback;
import com.spotify.zerotap.esdk.InitializationObserver;
import com.spotify.zerotap.esdk.NativePlayer;
import com.spotify.zerotap.esdk.audio.AacDecoder;
import com.spotify.zerotap.esdk.audio.AudioController;
import com.spotify.zerotap.esdk.audio.AudioTrackController;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import unnamed.Clock;
import unnamed.ClockProvider;
import unnamed.PlayerBase;

public final class EsdkNativePlayer extends PlayerBase implements NativePlayer {
  /**
   * Used as both the initial delay and the period, so the native cache is refreshed every 10
   * seconds, starting 10 seconds after initialization.
   */
  private static final long CACHE_REFRESH_INTERVAL_IN_MS = 10000;
  private final AudioController mAudioController = new AudioTrackController();
  private final Gson mGson = new Gson();
  private final Config mConfig;
  private final ScheduledExecutorService mExecutorService = Executors.newSingleThreadScheduledExecutor();
  /**
   * Filled from any thread by runOnLoop and drained only by the player thread between native event
   * pumps.
   */
  private final ConcurrentLinkedQueue<Runnable> mRunLoopTasks = new ConcurrentLinkedQueue<>();
  /**
   * Backed by a ConcurrentHashMap, so listeners can be added or removed while the player thread
   * iterates. Adding the same callback twice returns false and keeps one entry.
   */
  private final Set<ConnectionStateCallback> mConnectionStateCallbacks =
      Collections.newSetFromMap(new ConcurrentHashMap<>());
  private final PublishSubject<NativeError> mErrors = PublishSubject.create();
  private final PublishSubject<PlayerEvent> mPlayerEvents = PublishSubject.create();
  private final Thread mPlayerThread;
  private final Clock mClock;
  /**
   * Bound to the main looper; connection callbacks, initialization results and player events are
   * delivered through it.
   */
  private final Handler mHandler;
  /**
   * Moves from PENDING to INITIALIZED after a successful native initialize, and to TERMINATED when
   * initialization fails or the run loop has finished.
   */
  private InitializationState mInitializationState = InitializationState.PENDING;
  /**
   * Volatile because shutdown writes it on a caller thread while the run loop polls it on the
   * player thread.
   */
  private volatile boolean mShouldShutdown;
  private final CompositeDisposable mDisposable = new CompositeDisposable();
  private volatile boolean mIsLoggedIn;
  /**
   * Exists only between onCodecConfig and onCodecDestroy, and not at all if its construction
   * threw.
   */
  private AacDecoder mAacDecoder;

  static {
    // Loads the three shared libraries in this order when the class is initialized, before any
    // native method can run.
    nativeInit();
  }

  private EsdkNativePlayer(Config config,
                           final InitializationObserver observer,
                           ClockProvider clockProvider) {
    mConfig = config;
    mHandler = new Handler(Looper.getMainLooper());
    mClock = clockProvider.get();
    // Inside this anonymous Thread, toString is the Thread's own, so the name carries the thread's
    // description rather than the player's.
    mPlayerThread = new Thread() {
      @Override
      public void run() {
        setName("SpotifyPlayerThread" + toString());
        startRunLoop(observer);
      }
    };
    // Starting the thread here means native initialization begins before create returns; its
    // result reaches the observer later.
    mPlayerThread.start();
  }

  /**
   * Create new instance of {@link NativePlayer}
   *
   * @param config    instance of the {@link Config}
   * @param observer  the listener that will be notified on the main thread with
   *                  {@link InitializationObserver#onInitialized(NativePlayer)} or
   *                  {@link InitializationObserver#onError(Throwable)} after initialization of the
   *                  instance will be finished successfully or with error
   * @param clockProvider the clock provider to adjust the playback progress
   * @return instance of {@link NativePlayer}
   */
  public static EsdkNativePlayer create(Config config,
                                        final InitializationObserver observer,
                                        ClockProvider clockProvider) {
    // A null observer is allowed and is then skipped. clockProvider is used as given.
    if (config == null) {
      throw new IllegalArgumentException("Config can't be null");
    }

    return new EsdkNativePlayer(config, observer, clockProvider);
  }

  private static void nativeInit() {
    System.loadLibrary("gnustl_shared");
    System.loadLibrary("spotify_embedded_shared");
    System.loadLibrary("spotify_player");
  }

  native private int nativeInitialize(Config creds);

  native private int nativePumpEvents();

  native private int nativeDestroy();

  native private int nativeLogin(String accessToken);

  native private int nativeRelogin(String username,
                                   String blob,
                                   int type);

  native private int nativeLogout();

  native private int nativeRequestAccessToken(String scopes);

  native private int nativeRefreshCache();

  native private int nativePlayUri(String uri, int index, int offset);

  native private int nativeQueue(String uri);

  native private int nativePause();

  native private int nativeResume();

  native private int nativeSkipToNext();

  native private int nativeSkipToPrevious();

  native private int nativeSeekToPosition(int position);

  native private int nativeSetShuffle(boolean shuffle);

  native private int nativeSetRepeat(boolean repeat);

  native private int nativeSetConnectivityStatus(int status);

  native private int nativeSetPlaybackBitrate(int bitrate);

  native private int nativeBecomeActiveDevice();

  native private PlaybackState nativeGetPlaybackState();

  native private Metadata nativeGetMetadata();

  /**
   * Runs on mPlayerThread for its whole life. Initialization holds the monitor so the synchronized
   * state getters never see it half done. The posted isInitialized check reports an error instead
   * if shutdown was called before the main thread ran the post.
   */
  final void startRunLoop(final InitializationObserver observer) {
    try {
      synchronized (this) {
        final NativeError initError = NativeError.fromNativeError(nativeInitialize(mConfig));
        if (!NativeError.kSpErrorOk.equals(initError)) {
          throw new NativeOperationFailedException(initError);
        }
        mInitializationState = InitializationState.INITIALIZED;
        if (observer != null) {
          mHandler.post(() -> {
            if (isInitialized()) {
              observer.onInitialized(this);
            } else {
              observer.onError(new PlayerInitializationException("NativePlayer already shut down"));
            }
          });
        }
      }
    } catch (Exception e) {
      // Any exception, including a native code other than kSpErrorOk, ends the thread here without
      // starting the loop, the audio controller or the cache refresh.
      mInitializationState = InitializationState.TERMINATED;
      if (observer != null) {
        mHandler.post(() -> observer.onError(new PlayerInitializationException(e)));
      }
      return;
    }

    // nativeRefreshCache runs on the scheduled executor's thread, not on the player thread.
    mExecutorService.scheduleAtFixedRate(this::nativeRefreshCache,
        CACHE_REFRESH_INTERVAL_IN_MS,
        CACHE_REFRESH_INTERVAL_IN_MS,
        TimeUnit.MILLISECONDS);

    mAudioController.start();

    // Each pass runs all queued tasks, then lets native code dispatch its events, which may call
    // the on* methods on this thread. Thread.yield gives up the CPU without sleeping.
    while (!mShouldShutdown) {
      executeRunLoopTasks();
      nativePumpEvents();
      Thread.yield();
    }

    // Teardown order: audio stops, the session is logged out, the native side is destroyed and the
    // refresh schedule stops. Only after all of that does isTerminated become true.
    mAudioController.stop();
    nativeLogout();
    destroy();
    mExecutorService.shutdown();
    mInitializationState = InitializationState.TERMINATED;
  }

  private void executeRunLoopTasks() {
    // Tasks queued while draining run in the same pass. This thread is the only consumer, so poll
    // after a non-empty check returns a task. An exception is logged and draining continues with
    // the next task.
    while (!mRunLoopTasks.isEmpty()) {
      Runnable task = mRunLoopTasks.poll();
      try {
        task.run();
      } catch (Exception caught) {
        Logger.d(caught.getMessage());
      }
    }
  }

  /**
   * Fire-and-forget: the task is queued at once and any value it computes is discarded.
   */
  private void runOnLoop(Runnable runnable) {
    mRunLoopTasks.add(runnable);
  }

  // Runs the call on the player loop and reports its result on the main thread.
  private Completable runOnLoop(Callable<NativeError> callable) {
    // Completable.create is lazy, so nothing is queued until the Completable is subscribed. A
    // thrown exception goes to the emitter on the player thread. A returned code is checked on the
    // main thread: kSpErrorOk completes, and any other code fails with
    // NativeOperationFailedException.
    return Completable.create(emitter -> runOnLoop(
        () -> {
          final NativeError err;
          try {
            err = callable.call();
          } catch (Exception caught) {
            emitter.onError(caught);
            return;
          }

          runOnHandler(() -> {
            if (NativeError.kSpErrorOk.equals(err)) {
              emitter.onComplete();
            } else {
              emitter.onError(new NativeOperationFailedException(err));
            }
          });
        }
    ));
  }

  private void runOnHandler(Runnable task) {
    mHandler.post(task);
  }

  public boolean awaitTermination(final long timeout, final TimeUnit unit) throws InterruptedException {
    // Waits up to the timeout for the player thread to end. The result is also true when
    // initialization failed, since that sets TERMINATED too.
    unit.timedJoin(mPlayerThread, timeout);
    return isTerminated();
  }

  public synchronized boolean isInitialized() {
    // Turns false as soon as shutdown is called, even while the loop is still winding down.
    return !isShutdown() && mInitializationState == InitializationState.INITIALIZED;
  }

  @Override
  public synchronized boolean isLoggedIn() {
    // mIsLoggedIn is set only by the native login callbacks, so it stays false between a login
    // call and onLoggedIn.
    return isInitialized() && mIsLoggedIn;
  }

  @Override
  public synchronized boolean isTerminated() {
    return mInitializationState == InitializationState.TERMINATED;
  }

  public synchronized boolean isShutdown() {
    return mShouldShutdown;
  }

  @Override
  public synchronized void shutdown() {
    // The loop sees the flag at its next check. Completing the subjects ends every subscription,
    // and a completed PublishSubject ignores later onNext calls, so events still posted afterwards
    // are dropped.
    mShouldShutdown = true;
    mDisposable.dispose();
    mPlayerEvents.onComplete();
    mErrors.onComplete();
  }

  @Override
  public boolean login(final String accessToken) {
    // Returns true once the login is queued, not when it succeeds; the outcome arrives through
    // onLoggedIn or onLoginFailed. The lambda yields an int, so the Runnable overload of runOnLoop
    // is chosen and the native result is discarded.
    if (isLoggedIn()) {
      return false;
    }
    runOnLoop(() -> nativeLogin(accessToken));
    return true;
  }

  @Override
  public boolean login(final UserCredentials credentials) {
    if (isLoggedIn()) {
      return false;
    }

    runOnLoop(() -> nativeRelogin(credentials.getUsername(),
                                  credentials.getCredentials(),
                                  credentials.getDeviceAlias()));

    return true;
  }

  @Override
  public boolean logout() {
    // Refused when not logged in, including before initialization. The logout itself runs later on
    // the player loop.
    if (!isLoggedIn()) {
      return false;
    }
    runOnLoop(this::nativeLogout);
    return true;
  }

  @Override
  public boolean addConnectionStateCallback(final ConnectionStateCallback callback) {
    return mConnectionStateCallbacks.add(callback);
  }

  @Override
  public boolean removeConnectionStateCallback(final ConnectionStateCallback callback) {
    return mConnectionStateCallbacks.remove(callback);
  }

  @Override
  public boolean requestAccessToken(final String[] scopes) {
    if (!isLoggedIn()) {
      return false;
    }
    // Scopes are sent as one comma-separated string, so {"a", "b"} becomes "a,b".
    final String scopesJoined = TextUtils.join(",", scopes);
    runOnLoop(() -> nativeRequestAccessToken(scopesJoined));
    return true;
  }

  @Override
  public Completable playUri(String trackUri, int fromIndex, int fromPosition) {
    // Like every Completable command below, this runs only when subscribed, and the native int
    // result is mapped through wrapNativeError.
    return runOnLoop(wrapNativeError(
          () -> nativePlayUri(trackUri, fromIndex, fromPosition)
    ));
  }

  @Override
  public Completable queue(String uri) {
    return runOnLoop(wrapNativeError(
        () -> nativeQueue(uri)));
  }

  @Override
  public Completable pause() {
    return runOnLoop(wrapNativeError(
        () -> {
          // The audio controller is told of the pause after the native call, whatever code that
          // call returned; resume below follows the same order.
          int result = nativePause();
          mAudioController.onAudioPaused();
          return result;
        }
    ));
  }

  @Override
  public Completable resume() {
    return runOnLoop(wrapNativeError(
        () -> {
          int result = nativeResume();
          mAudioController.onAudioResumed();
          return result;
        }
    ));
  }

  @Override
  public Completable skipToNext() {
    return runOnLoop(wrapNativeError(
        this::nativeSkipToNext
    ));
  }

  @Override
  public Completable skipToPrevious() {
    return runOnLoop(wrapNativeError(
        this::nativeSkipToPrevious));
  }

  @Override
  public Completable seekToPosition(int positionInMs) {
    return runOnLoop(wrapNativeError(
        () -> nativeSeekToPosition(positionInMs)));
  }

  @Override
  public Completable setShuffle(boolean withShuffle) {
    return runOnLoop(wrapNativeError(
        () -> nativeSetShuffle(withShuffle)));
  }

  @Override
  public Completable becomeActiveDevice() {
    return runOnLoop(wrapNativeError(
        this::nativeBecomeActiveDevice));
  }

  @Override
  public Completable setRepeat(boolean withRepeat) {
    return runOnLoop(wrapNativeError(
        () -> nativeSetRepeat(withRepeat)));
  }

  @Override
  public Completable setConnectivityStatus(final Connectivity status) {
    // The status's integer code is passed; for example, Connectivity.WIRELESS sends 2.
    return runOnLoop(wrapNativeError(
        () -> nativeSetConnectivityStatus(status.getStatus())));
  }

  @Override
  public Completable setPlaybackBitrate(final PlaybackBitrate level) {
    return runOnLoop(wrapNativeError(
        () -> nativeSetPlaybackBitrate(level.getNativeCode())
    ));
  }

  /**
   * Called by C++ lib, do not alter the method signature.
   * Receives the audio data as PCM.
   *
   * @param buffer       a buffer with audio data
   * @param frameCount   the number of frames to be played.
   * @param sampleRate   the audio sample rate
   * @param channelCount the number of channels
   * @return the value returned by the audio controller, or 0 when no frames were delivered
   */
  public int onAudioDelivered(final short[] buffer,
                              final int frameCount,
                              final int sampleRate,
                              final int channelCount) {
    // An empty delivery skips the audio controller; otherwise all frames from offset 0 are handed
    // over.
    return frameCount != 0 ?
        mAudioController.onAudioDataDelivered(buffer, 0, frameCount, sampleRate, channelCount) :
        0;
  }

  /**
   * Called by C++ lib, do not alter the method signature.
   * Decodes AAC audio to PCM
   *
   * @param buffer     An AAC packet of data
   * @param numBytes   The size of the data block to be read
   * @param resultCode unused
   * @return 1 if the packet was written to the decoder, 0 otherwise
   */
  public int onCodecData(final byte[] buffer, final int numBytes, final int resultCode) {
    // No decoder exists before onCodecConfig, after onCodecDestroy or when its construction
    // failed, and 0 is returned in those cases.
    if (mAacDecoder == null) {
      return 0;
    }
    return mAacDecoder.writePacket(buffer, numBytes) ? 1 : 0;
  }

  /**
   * Called by C++ lib, do not alter the method signature.
   * Receives the updated playback position from the native lib
   *
   * @return always 0
   */
  public int onCodecPosition() {
    return 0;
  }

  /**
   * Called by C++ lib, do not alter the method signature.
   * Signal a start codec operation. Inside, allocates the AacDecoder.
   *
   * @param samples    the codec configuration data
   */
  public void onCodecConfig(final int trackCount, final byte[] samples) {
    // A second configuration reuses the open decoder and only replaces its csd-0 data.
    if (mAacDecoder != null) {
      mAacDecoder.setCodecSpecificData("csd-0", samples);
      return;
    }
    try {
      mAacDecoder = new AacDecoder(mAudioController, samples);
    } catch (IOException e) {
      // On IOException the decoder stays null, so onCodecData returns 0 until a later
      // configuration succeeds.
      mAacDecoder = null;
    }
  }

  /**
   * Called by C++ lib, do not alter the method signature.
   * Signals an end of data operation for this codec.
   */
  public void onCodecDestroy() {
    if (mAacDecoder != null) {
      mAacDecoder.close();
      // Clearing the field lets the next onCodecConfig build a fresh decoder.
      mAacDecoder = null;
    }
  }

  /**
   * Called by C++ lib, do not alter the method signature.
   * Signals a flush of the audio data.
   */
  public void onAudioFlush() {
    if (mAacDecoder != null) {
      mAacDecoder.flush();
    }
    // The audio controller is flushed even when no decoder exists.
    mAudioController.onAudioFlush();
  }

  void onLoggedIn() {
    // The flag is set before the posts, so isLoggedIn is already true when listeners run. Each
    // listener gets its own main-thread post.
    mIsLoggedIn = true;
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(callback::onLoggedIn);
    }
  }

  void onLoggedOut() {
    mIsLoggedIn = false;
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(callback::onLoggedOut);
    }
  }

  void onLoginFailed(int error) {
    // A failed login also clears the flag, so a later login call is accepted again.
    mIsLoggedIn = false;
    final NativeError e = NativeError.fromNativeError(error);
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(() -> callback.onLoginFailed(e));
    }
  }

  void onTemporaryError() {
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(callback::onTemporaryError);
    }
  }

  void onConnectionMessage(String message) {
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(() -> callback.onConnectionMessage(message));
    }
  }

  void onNewStoredCredentials(String username, String credentials, int type) {
    final UserCredentials userCredentials = new UserCredentials(username, credentials, type);
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(() -> callback.onNewStoredCredentials(userCredentials));
    }
  }

  void onNewAccessToken(String token) {
    // The token arrives as JSON and is parsed by Gson once; the same AccessToken goes to every
    // listener.
    final AccessToken accessToken = mGson.fromJson(token, AccessToken.class);
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(() -> callback.onNewAccessToken(accessToken));
    }
  }

  void onPlaybackNotificationEvent(int event) {
    // Resolution is deferred to the player loop so the native state and metadata getters run on
    // the player thread. The clock is read when the task runs, not when the notification arrives.
    // Unknown events are dropped.
    runOnLoop(() -> {
      final PlayerEvent playerEvent =
          NativePlayerEventResolver.resolveNativeEvent(event,
                                                       mClock.now(),
                                                       this::nativeGetPlaybackState,
                                                       this::nativeGetMetadata);
      if (!playerEvent.isUnknown()) {
        runOnHandler(() -> mPlayerEvents.onNext(playerEvent));
      }
    });
  }

  void onErrorNotification(int error) {
    final NativeError e = NativeError.fromNativeError(error);
    // Errors are emitted on the main thread, so getErrors subscribers see them there.
    runOnHandler(() -> {
      mErrors.onNext(e);
    });
  }

  @Override
  public Observable<NativeError> getErrors() {
    return mErrors;
  }

  @Override
  public PublishSubject<PlayerEvent> getPlayerEvents() {
    return mPlayerEvents;
  }

  @Override
  public Observable<PlayerState> getPlayerState() {
    // distinctUntilChanged() suppresses consecutive identical states. Playback state and metadata
    // are derived from this stream and filtered the same way.
    return mPlayerEvents
        .ofType(PlayerEvent$PlayerStateChanged.class)
        .map(PlayerEvent$PlayerStateChanged::playerState)
        .distinctUntilChanged();
  }

  @Override
  public Observable<PlaybackState> getPlaybackState() {
    // Emits only when the playback-state part changes by its equals, even if other parts of the
    // player state changed.
    return getPlayerState().map(PlayerState::playbackState).distinctUntilChanged();
  }

  @Override
  public Observable<Metadata> getMetadata() {
    // Metadata equality comes from its AutoValue equals, so a new but field-for-field equal
    // Metadata is not emitted.
    return getPlayerState().map(PlayerState::metadata).distinctUntilChanged();
  }

  /**
   * Exceptions from the wrapped call propagate to runOnLoop, which fails the Completable with them
   * instead of with an error code.
   */
  private static Callable<NativeError> wrapNativeError(final Callable<Integer> errorCode) {
    return () -> {
      int code = errorCode.call();
      return NativeError.fromNativeError(code);
    };
  }

  private enum InitializationState {
    PENDING,
    TERMINATED,
    INITIALIZED
  }

  @Override
  public void destroy() {
    // Called on the player thread at the end of the run loop, after logout.
    nativeDestroy();
  }
}
