/*
 * Drives a native playback engine from one dedicated thread. initialize() starts that thread,
 * which initializes the native bindings, schedules a cache refresh every ten seconds and starts
 * audio output. It then loops, draining queued tasks and pumping native events, until shutdown()
 * sets the stop flag. Player commands that reach the native bindings are queued onto that loop,
 * and their results, callbacks and events are posted to a main-looper Handler. Native code reports
 * login state, credentials, tokens, audio, codec data and playback notifications through the on*
 * methods, which update the volatile login flag and fan out to the registered callbacks and
 * streams.
 */
package com.spotify.esdk.bindings;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.spotify.base.java.logging.Logger;
import com.spotify.esdk.AccessToken;
import com.spotify.esdk.ConnectionStateCallback;
import com.spotify.esdk.CredentialsCallback;
import com.spotify.esdk.InitializationObserver;
import com.spotify.esdk.ZerotapNativePlayer;
import com.spotify.esdk.audio.AacDecoder;
import com.spotify.esdk.audio.AudioController;
import com.spotify.esdk.audio.AudioDecoder;
import com.spotify.esdk.audio.AudioTrackController;
import com.spotify.esdk.dns.DnsLookup;
import com.spotify.esdk.dns.DnsLookupResult;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.eer;
import unnamed.erf;
import unnamed.esn;
import unnamed.ibf;
import unnamed.ibu;
import unnamed.ich;
import unnamed.ici;
import unnamed.ict;
import unnamed.ity;

public final class ZerotapEsdkNativePlayer extends EsdkNativePlayer
    implements ZerotapNativePlayer {
  /**
   * Used both as the initial delay and as the period for refreshCache, so refreshes fall at 10000,
   * 20000, 30000 ms and so on after the loop starts.
   */
  private static final long CACHE_REFRESH_INTERVAL_IN_MS = 10 * 1000;  // 10 seconds.
  /**
   * The only codec id for which onCodecConfig creates a decoder; any other id leaves mAudioDecoder
   * null.
   */
  private static final int SP_CODEC_AAC = 2;

  /**
   * Built in the constructor and started at most once, by initialize(), which requires the NEW
   * state.
   */
  private final Thread mPlayerThread;
  /**
   * Bound to the main looper; operation results, connection and credential callbacks, and stream
   * emissions are posted here.
   */
  private final Handler mHandler;
  private final Config mConfig;

  private final esn mClock;
  private final eer mGson = new eer();
  private final EsdkNativeBindings mNativeBindings;
  private final DnsLookup mDnsLookup;
  private final AudioController mAudioController = new AudioTrackController();
  /**
   * Single thread shared by the periodic cache refresh and the DNS lookup helper; it is shut down
   * as the last teardown step before the state changes to TERMINATED.
   */
  private final ScheduledExecutorService mExecutorService =
      Executors.newSingleThreadScheduledExecutor();
  /**
   * Concurrent because any thread may add tasks, while only the player thread drains them.
   */
  private final ConcurrentLinkedQueue<Runnable> mRunLoopTasks = new ConcurrentLinkedQueue<>();
  /**
   * Backed by ConcurrentHashMap so callbacks can be added or removed while the on* methods
   * iterate; adding the same callback twice has no effect.
   */
  private final Set<ConnectionStateCallback> mConnectionStateCallbacks =
      Collections.newSetFromMap(new ConcurrentHashMap<>());
  private final Set<CredentialsCallback> mCredentialsCallbacks =
      Collections.newSetFromMap(new ConcurrentHashMap<>());
  private final ity<PlaybackError> mErrors = ity.a();
  private final ity<PlayerEvent> mPlayerEvents = ity.a();

  private InitializationState mInitializationState = InitializationState.PENDING;
  private final ict mDisposable = new ict();
  /**
   * Volatile so that the run loop, which reads it without a lock, sees the value written by
   * shutdown() on another thread.
   */
  private volatile boolean mShouldShutdown;
  /**
   * Set by onLoggedIn and cleared by onLoggedOut and onLoginFailed; read under the monitor in
   * isLoggedIn and passed into event resolution on the loop thread.
   */
  private volatile boolean mIsLoggedIn;
  /**
   * Null whenever no decoder is active, in which case onCodecData drops its input and returns 0.
   */
  private AudioDecoder mAudioDecoder;

  /**
   * Private; callers go through create(), which rejects a null config. The thread is built here
   * but not started, and mClock is taken once from clockProvider.a().
   */
  private ZerotapEsdkNativePlayer(final Config config,
                                  final InitializationObserver observer,
                                  final erf clockProvider) {
    mNativeBindings = new EsdkNativeBindings(this);
    mDnsLookup = DnsLookup.create(mExecutorService);
    mConfig = config;
    mHandler = new Handler(Looper.getMainLooper());
    mClock = clockProvider.a();

    mPlayerThread = new Thread() {
      @Override
      public void run() {
        setName("SpotifyPlayerThread" + toString());
        // startRunLoop returns only after a failed initialization or after shutdown teardown,
        // ending the thread.
        startRunLoop(observer);
      }
    };
  }

  public static ZerotapEsdkNativePlayer create(final Config config,
                                               final InitializationObserver observer,
                                               final erf clock) {
    // The observer may be null, because startRunLoop checks it before every use.
    if (config == null) {
      throw new IllegalArgumentException("Config can't be null");
    }
    return new ZerotapEsdkNativePlayer(config, observer, clock);
  }

  @SuppressWarnings("FutureReturnValueIgnored")
  final void startRunLoop(final InitializationObserver observer) {
    try {
      // Holding the monitor during native initialization makes the synchronized getters and
      // shutdown() wait until both the native call and the state change are done.
      synchronized (this) {
        final NativeError initError = NativeError.fromNativeError(mNativeBindings.initialize(mConfig));
        // A non-OK native code is turned into an exception so it takes the same catch path as any
        // other failure.
        if (NativeError.kSpErrorOk != initError) {
          throw new NativeOperationFailedException(initError);
        }
        mInitializationState = InitializationState.INITIALIZED;
        if (observer != null) {
          // The check runs when the post executes on the main thread, so a shutdown() between
          // initialization and delivery reports an error instead of onInitialized.
          mHandler.post(() -> {
            if (isInitialized()) {
              observer.onInitialized(this);
            } else { // the player is already shut down.
              observer.onError(new PlayerInitializationException(
                      "ZerotapNativePlayer already shut down"));
            }
          });
        }
      }
    } catch (Exception exception) {
      // A failed start goes straight to TERMINATED, skipping the cache refresh, audio start and
      // loop; the thread then exits.
      mInitializationState = InitializationState.TERMINATED;
      if (observer != null) {
        mHandler.post(() -> observer.onError(new PlayerInitializationException(exception)));
      }
      return;
    }

    mExecutorService.scheduleAtFixedRate(mNativeBindings::refreshCache, CACHE_REFRESH_INTERVAL_IN_MS,
        CACHE_REFRESH_INTERVAL_IN_MS, TimeUnit.MILLISECONDS);

    mAudioController.start();

    // Busy loop with no sleep: each pass runs every queued task, pumps native events, then yields.
    // The flag is checked only between passes, so the pass in progress finishes.
    while (mShouldShutdown == false) {
      executeRunLoopTasks();
      mNativeBindings.pumpEvents();
      Thread.yield();
    }

    // Teardown runs in order: stop audio, log out, destroy the bindings, stop the executor.
    // TERMINATED is set last, so isTerminated() turns true only after all of these.
    mAudioController.stop();
    mNativeBindings.logout();
    mNativeBindings.destroy();
    mExecutorService.shutdown();
    mInitializationState = InitializationState.TERMINATED;
  }

  private void executeRunLoopTasks() {
    // Keeps polling until the queue is empty, including tasks added while draining. A task that
    // throws is logged and skipped, so one failure does not stop the loop.
    while (mRunLoopTasks.isEmpty() == false) {
      final Runnable runLoopTask = mRunLoopTasks.poll();
      try {
        runLoopTask.run();
      } catch (Exception exception) {
        Logger.e(exception.getMessage());
      }
    }
  }

  /**
   * Run the specified Runnable on the run-loop thread.
   *
   * @param task Runnable to run on the run-loop thread.
   */
  private void addRunLoopTask(Runnable task) {
    mRunLoopTasks.add(task);
  }

  /**
   * Execute the specified Callable on the run-loop thread and return an operation handle.
   * Used for Player API calls.
   * @param operation Handle for a Player API call to be executed on the run-loop thread.
   * @return Returns a handle that represents the result of the Player API call.
   */
  private ibf runOnLoop(Callable<NativeError> operation) {
    // Converts the native code from callOnLoop. kSpErrorOk yields ibf.a(); any other code yields
    // ibf.a with a NativeOperationFailedException carrying that code.
    return callOnLoop(operation)
        .c(result -> {
          if (NativeError.kSpErrorOk == result) {
            return ibf.a();
          } else {
            return ibf.a(new NativeOperationFailedException(result));
          }
        });
  }

  private <T> ich<T> callOnLoop(final Callable<T> operation) {
    // The emitter body queues the operation as a run-loop task, so the native call always happens
    // on the player thread.
    return ich.a(emitter -> {
      addRunLoopTask(() -> {
        // Execute the emitter's action on the run loop thread.
        T result;
        try {
          result = operation.call();
        } catch (Exception exception) {
          // An exception is handed to the emitter right away on the player thread, whereas a
          // result is first posted to the Handler.
          emitter.a(exception);
          return;
        }

        // Post to the handler to emit values on the correct thread
        runOnHandler(() -> ((ici<T>) emitter).a(result));
      });
    });
  }

  private void runOnHandler(Runnable operation) {
    mHandler.post(operation);
  }

  public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
    // join returns at once if the thread was never started or has ended. Before initialize(), for
    // example, this returns isTerminated(), which is false, without waiting.
    unit.timedJoin(mPlayerThread, timeout);
    return isTerminated();
  }

  // REGION: ZerotapNativePlayer.

  /**
   * @return True if the player instance is initialized and not shut down.
   **/
  public synchronized boolean isInitialized() {
    // Becomes false as soon as shutdown() is called, even while the loop is still tearing down and
    // the state still reads INITIALIZED.
    return !isShutdown() && mInitializationState == InitializationState.INITIALIZED;
  }

  /**
   * @return True if the player instance is initialized, not shut down and logged in.
   **/
  @Override
  public synchronized boolean isLoggedIn() {
    return isInitialized() && mIsLoggedIn;
  }

  @Override
  public synchronized void initialize() {
    // A second call throws even after termination, because a thread never returns to NEW. Success
    // or failure is reported later to the observer passed to create.
    if (mPlayerThread.getState() != Thread.State.NEW) {
      throw new IllegalStateException("player already initialized");
    }
    mPlayerThread.start();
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
    // Raises the flag and completes both streams; the native and audio teardown happens later on
    // the player thread. isInitialized() and isLoggedIn() return false from here on.
    mShouldShutdown = true;
    mDisposable.dispose();
    mPlayerEvents.onComplete();
    mErrors.onComplete();
  }

  @Override
  public boolean login(String accessToken) {
    // True only means the login task was queued. Returns false when already logged in, so a second
    // login needs a logout first.
    if (isLoggedIn()) {
      return false;
    }

    addRunLoopTask(() -> mNativeBindings.login(accessToken));
    return true;
  }

  @Override
  public boolean login(UserCredentials userCredentials) {
    if (isLoggedIn()) {
      return false;
    }

    // Queues a relogin with stored credentials, such as those delivered through
    // onNewStoredCredentials.
    addRunLoopTask(() -> mNativeBindings.relogin(userCredentials));
    return true;
  }

  @Override
  public boolean logout() {
    // Refused while not logged in; otherwise the native logout is queued and true is returned
    // without waiting.
    if (!isLoggedIn()) {
      return false;
    }

    addRunLoopTask(mNativeBindings::logout);
    return true;
  }

  @Override
  public boolean addConnectionStateCallback(final ConnectionStateCallback connectionStateCallback) {
    // Returns false when the callback is already registered.
    return mConnectionStateCallbacks.add(connectionStateCallback);
  }

  @Override
  public boolean removeConnectionStateCallback(
      final ConnectionStateCallback connectionStateCallback) {
    return mConnectionStateCallbacks.remove(connectionStateCallback);
  }

  @Override
  public boolean addCredentialsCallback(final CredentialsCallback credentialsCallback) {
    return mCredentialsCallbacks.add(credentialsCallback);
  }

  @Override
  public boolean removeCredentialsCallback(final CredentialsCallback credentialsCallback) {
    return mCredentialsCallbacks.remove(credentialsCallback);
  }

  // ENDREGION: ZerotapNativePlayer.

  @Override
  public void onLoggedIn() {
    // The flag is set before any callback is posted, so each callback, running later on the main
    // thread, sees isLoggedIn() as true unless shutdown has happened.
    mIsLoggedIn = true;
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(callback::onLoggedIn);
    }
  }

  @Override
  public void onLoggedOut() {
    mIsLoggedIn = false;
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(callback::onLoggedOut);
    }
  }

  @Override
  public void onLoginFailed(final NativeError error) {
    // A failed login clears the flag in the same way a logout does.
    mIsLoggedIn = false;
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(() -> callback.onLoginFailed(error));
    }
  }

  @Override
  public void onTemporaryError() {
    for (ConnectionStateCallback callback : mConnectionStateCallbacks) {
      runOnHandler(callback::onTemporaryError);
    }
  }

  @Override
  public void onConnectionMessage(final String message) {
    for (ConnectionStateCallback callback: mConnectionStateCallbacks) {
      runOnHandler(() -> callback.onConnectionMessage(message));
    }
  }

  @Override
  public void onNewStoredCredentials(final String username, final String credentials,
                                     final int expirationTimeSeconds) {
    // One UserCredentials object is built and shared by every registered callback.
    final UserCredentials userCredentials = new UserCredentials(username, credentials,
        expirationTimeSeconds);
    for (CredentialsCallback callback : mCredentialsCallbacks) {
      runOnHandler(() -> callback.onNewStoredCredentials(userCredentials));
    }
  }

  @Override
  public boolean requestAccessToken(final String[] scopes) {
    if (!isLoggedIn()) {
      return false;
    }

    // Scopes are comma-joined, so {"a", "b"} is sent as "a,b". The request is queued only when
    // logged in; otherwise false is returned.
    String combinedScopes = TextUtils.join(",", scopes);
    addRunLoopTask(() -> mNativeBindings.requestAccessToken(combinedScopes));
    return true;
  }

  @Override
  public void onNewAccessToken(String accessTokenJsonString) {
    // Parsed on the calling thread with mGson.a into one AccessToken, which is shared by every
    // credentials callback.
    AccessToken accessToken = mGson.a(accessTokenJsonString, AccessToken.class);
    for (CredentialsCallback credentialsCallback : mCredentialsCallbacks) {
      runOnHandler(() -> credentialsCallback.onNewAccessToken(accessToken));
    }
  }

  @Override
  public ibf playUri(String playContext, int trackIndex, int timePosition) {
    // Like the other commands below, the native call runs on the loop, and the returned handle
    // settles on the main thread with the mapped result.
    return this.runOnLoop(() -> mNativeBindings.playUri(playContext, trackIndex, timePosition));
  }

  @Override
  public ibf queue(String uri) {
    return this.runOnLoop(() -> {
      return mNativeBindings.queue(uri);
    });
  }

  @Override
  public ibf pause() {
    return this.runOnLoop(mNativeBindings::pause);
  }

  @Override
  public ibf resume() {
    return this.runOnLoop(mNativeBindings::resume);
  }

  @Override
  public ibf logPageViewEnter(String pageUri, String pageId) {
    return this.runOnLoop(() -> mNativeBindings.logPageViewEnter(pageUri, pageId));
  }

  @Override
  public ibf logPageViewExit(String pageUri, String pageId) {
    return this.runOnLoop(() -> mNativeBindings.logPageViewExit(pageUri, pageId));
  }

  @Override
  public ibf skipToNext() {
    return this.runOnLoop(mNativeBindings::skipToNext);
  }

  @Override
  public ibf skipToPrevious() {
    return this.runOnLoop(mNativeBindings::skipToPrevious);
  }

  @Override
  public ibf seekToPosition(final int positionMs) {
    return this.runOnLoop(() -> mNativeBindings.seekToPosition(positionMs));
  }

  @Override
  public ibf setShuffle(final boolean isShuffle) {
    return this.runOnLoop(() -> mNativeBindings.setShuffle(isShuffle));
  }

  @Override
  public ibf becomeActiveDevice() {
    return this.runOnLoop(mNativeBindings::becomeActiveDevice);
  }

  @Override
  public ibf setRepeat(final boolean isRepeat) {
    return this.runOnLoop(() -> mNativeBindings.setRepeat(isRepeat));
  }

  @Override
  public ibf setConnectivityStatus(final Connectivity status) {
    // The enum is passed to the native side as its getStatus() value.
    return this.runOnLoop(() -> mNativeBindings.setConnectivityStatus(status.getStatus()));
  }

  @Override
  public ibf setPlaybackBitrate(final PlaybackBitrate playbackBitrate) {
    // The native side receives getNativeCode() rather than the enum.
    return this.runOnLoop(() -> mNativeBindings.setPlaybackBitrate(playbackBitrate.getNativeCode()));
  }

  @Override
  public int getSamplesInBuffers() {
    // Read directly from the audio controller, not through the run loop.
    return mAudioController.getSamplesInBuffers();
  }

  @Override
  public int onAudioDelivered(final short[] audioFrames, final int nrOfFrames, final int channels,
                              final int sampleRate) {
    // A zero-frame delivery returns 0 without touching the controller; otherwise all frames are
    // passed from offset 0.
    if (nrOfFrames == 0) {
      return 0;
    }
    return mAudioController.onAudioDataDelivered(audioFrames, 0, nrOfFrames, channels, sampleRate);
  }

  @Override
  public int onCodecData(byte[] bytes, int size, int codecId) {
    // Returns 1 when writePacket accepts the data and 0 otherwise. If writePacket throws, the
    // decoder is closed and cleared, so later packets are dropped until onCodecConfig builds a new
    // one.
    if (mAudioDecoder == null) {
      return 0;
    }
    try {
      return mAudioDecoder.writePacket(bytes, size) ? 1 : 0;
    } catch (Exception e) {
      destroyCodec();
      Logger.c(e, "Failed to write bytes into audio decoder");
      return 0;
    }
  }

  @Override
  public void onCodecConfig(int codecId, byte[] csd0) {
    // isCurrentCodec is true only for AAC with a live decoder. A non-AAC id therefore closes any
    // decoder and leaves none, while AAC twice reuses one decoder and only replaces its csd-0.
    if (!isCurrentCodec(codecId)) {
      destroyCodec();
    }
    if (codecId == SP_CODEC_AAC) {
      if (mAudioDecoder == null) {
        mAudioDecoder = new AacDecoder(mAudioController);
      }
      mAudioDecoder.setCodecSpecificData("csd-0", csd0);
    }
  }

  private boolean isCurrentCodec(int codec) {
    return codec == SP_CODEC_AAC && mAudioDecoder != null;
  }

  private void destroyCodec() {
    if (mAudioDecoder != null) {
      mAudioDecoder.close();
      mAudioDecoder = null;
    }
  }

  @Override
  public void onSeek(final int timePosition) {
    mAudioController.seek(timePosition);
  }

  @Override
  public int onCodecPosition() {
    return 0;
  }

  @Override
  public void onAudioFlush() {
    // Both the decoder, if any, and the controller drop buffered audio.
    if (mAudioDecoder != null) {
      mAudioDecoder.flush();
    }
    mAudioController.onAudioFlush();
  }

  @Override
  public void onPlaybackNotificationEvent(
      final NativePlayerEventResolver.PlayerEventEnum event) {
    // Play and pause are applied to audio output at once, on the calling thread. Event resolution
    // is deferred to the loop.
    switch (event) {
      case kSpPlaybackNotifyPlay:
        mAudioController.onAudioResumed();
        break;
      case kSpPlaybackNotifyPause:
        mAudioController.onAudioPaused();
        break;
      default:
        break;
    }

    addRunLoopTask(() -> {
      // The timestamp is taken when the task runs on the loop, not when the notification arrived.
      final long timeStamp = mClock.a();
      PlayerEvent playerEvent = NativePlayerEventResolver.resolveNativeEvent(event,
          timeStamp, true, mNativeBindings::getPlaybackState, mNativeBindings::getMetadata,
          mIsLoggedIn);
      // Unknown events and metadata-changed notifications are resolved but never emitted to
      // mPlayerEvents.
      if (!playerEvent.isUnknown() && event
          != NativePlayerEventResolver.PlayerEventEnum.kSpPlaybackNotifyMetadataChanged) {
        runOnHandler(() -> mPlayerEvents.onNext(playerEvent));
      }
    });
  }

  @Override
  public void onDisconnect() {

  }

  @Override
  public void onReconnect() {

  }

  @Override
  public void onPlaybackError(final PlaybackError error) {
    // Errors reach subscribers on the main thread.
    runOnHandler(() -> mErrors.onNext(error));
  }

  @Override
  public DnsLookupResult onDnsLookup(final String hostname) {
    // Resolved synchronously on the calling thread by the shared DnsLookup.
    return mDnsLookup.lookup(hostname);
  }

  // REGION: Observables.

  @Override
  public ibu<PlaybackError> getErrors() {
    return mErrors;
  }

  @Override
  public ity<PlayerEvent> getPlayerEvents() {
    return mPlayerEvents;
  }

  @Override
  public ibu<PlayerState> getPlayerState() {
    // Keeps only PlayerStateChanged events and maps each to its state, suppressing consecutive
    // equal states. getPlaybackState and getMetadata narrow this stream further.
    return mPlayerEvents
            .ofType(PlayerEvent.PlayerStateChanged.class)
            .map(PlayerEvent.PlayerStateChanged::playerState)
            .distinctUntilChanged();
  }

  @Override
  public ich<String> getDeviceId() {
    // Read on the loop thread and delivered on the main thread.
    return callOnLoop(mNativeBindings::getDeviceId);
  }

  @Override
  public ibu<PlaybackState> getPlaybackState() {
    return getPlayerState()
            .map(PlayerState::playbackState)
            .distinctUntilChanged();
  }

  @Override
  public ibu<Metadata> getMetadata() {
    return getPlayerState()
            .map(PlayerState::metadata)
            .distinctUntilChanged();
  }

  // ENDREGION: Observables.

  // State of EsdkPlayer on a high level this always progresses from left to right if it reaches
  // "TERMINATED" it cannot be restarted.
  // The flow resembles something like the following diagram:
  //
  //                +--------+          +-------------+            +-------------+
  //                |        |          |             |            |             |
  //   init   ----> | PENDING| -------> | INITIALIZED |  --------> |  TERMINATED |
  //                |        |          |             |            |             |
  //                +--------+          +-------------+            +-------------+
  enum InitializationState {
    /**
     * Held from construction until native initialization succeeds or fails.
     */
    PENDING,
    /**
     * Set after a failed initialization, or once loop teardown has finished.
     */
    TERMINATED,
    INITIALIZED
  }
}
