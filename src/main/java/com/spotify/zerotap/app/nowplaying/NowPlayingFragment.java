/*
 * Shows the now-playing bar by running a Mobius loop whose controller is built from injected
 * factories, an event source, effect performers and a starting model. ControllerBinder ties the
 * controller to this fragment, and each model is mapped to a NowPlayingViewModel before the view
 * renders it. User actions from the view turn into NowPlayingEvents passed to the loop's consumer.
 * Disposing the connection clears the view's listener.
 */
package com.spotify.zerotap.app.nowplaying;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Keep;

import com.google.common.collect.ImmutableList;
import com.spotify.mobius.Connection;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.extras.Connectables;
import com.spotify.mobius.functions.Consumer;
import com.spotify.zerotap.R;
import com.spotify.zerotap.nowplaying.logic.NowPlayingEvent;
import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel;
import com.spotify.zerotap.nowplaying.view.NowPlayingView;

import org.threeten.bp.LocalDateTime;

import unnamed.BaseFragment;
import unnamed.ControllerBinder;
import unnamed.InternetConnectivity;
import unnamed.NowPlayingControllerFactory;
import unnamed.NowPlayingEffectPerformersFactory;
import unnamed.NowPlayingEventSourceFactory;
import unnamed.NowPlayingMapper;
import unnamed.NowPlayingModel;
import unnamed.NowPlayingOnboardingStore;
import unnamed.NowPlayingScreen;

@Keep
public class NowPlayingFragment extends BaseFragment {

  /**
   * The public fields are all dereferenced in onViewCreated or defaultModel, so they must be set
   * before the view is created.
   */
  public NowPlayingControllerFactory mNowPlayingControllerFactory;
  public NowPlayingEventSourceFactory mEventSource;
  public NowPlayingEffectPerformersFactory mNowPlayingEffectPerformers;
  public NowPlayingMapper mMapper;
  public NowPlayingOnboardingStore mNowPlayingOnboardingStore;
  /**
   * Controls whether skip-ad taps reach the loop at all.
   */
  public boolean mSkippableAdsEnabled;
  public InternetConnectivity mInternetConnectivityObservable;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.now_playing, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The root of the now_playing layout is cast to both NowPlayingScreen and NowPlayingView, so
    // it must implement both.
    final NowPlayingScreen nowPlayingView = (NowPlayingScreen) view;
    final MobiusLoop.Controller<NowPlayingModel, NowPlayingEvent> controller =
        mNowPlayingControllerFactory.create(
            mEventSource.create(),
            mNowPlayingEffectPerformers.create(nowPlayingView::getBackgroundColor, nowPlayingView),
            defaultModel(),
            "NowPlayingBar",
            "home");

    ControllerBinder.from(this)
        .bind(controller, Connectables.contramap(mMapper.toViewModel(), consumer -> connectView(view, consumer)));
  }

  private Connection<NowPlayingViewModel> connectView(View view, Consumer<NowPlayingEvent> consumer) {
    return connect(consumer, (NowPlayingView) view);
  }

  /**
   * The loop starts loading with no tracks and no ad, taking onboarding flags and connectivity
   * from their sources at creation time.
   */
  private NowPlayingModel defaultModel() {
    NowPlayingModel.Builder builder = NowPlayingModel.builder();
    builder.loading(true);
    builder.tracks(ImmutableList.of());
    builder.onboardingShown(mNowPlayingOnboardingStore.isOnboardingShown());
    builder.onboardingCompleted(mNowPlayingOnboardingStore.isOnboardingCompleted());
    builder.connected(mInternetConnectivityObservable.isConnected());
    builder.adShowing(false);
    return builder.build();
  }

  private Connection<NowPlayingViewModel> connect(Consumer<NowPlayingEvent> eventConsumer, NowPlayingView view) {
    view.setListener(
        new NowPlayingScreen.Listener() {
          @Override
          public void onViewShown() {
            // The event carries the local time at which the view reported being shown.
            eventConsumer.accept(NowPlayingEvent.viewShown(LocalDateTime.now()));
          }

          @Override
          public void onLikeClicked() {
            eventConsumer.accept(NowPlayingEvent.likeClicked());
          }

          @Override
          public void onBarClicked() {
            eventConsumer.accept(NowPlayingEvent.barClicked());
          }

          @Override
          public void onPlayPauseClicked() {
            eventConsumer.accept(NowPlayingEvent.playPauseClicked());
          }

          @Override
          public void onSkipClicked() {
            eventConsumer.accept(NowPlayingEvent.skipClicked());
          }

          @Override
          public void onSkipAdClicked() {
            // With the flag off the tap is dropped and no event reaches the loop.
            if (mSkippableAdsEnabled) {
              eventConsumer.accept(NowPlayingEvent.skipAdClicked());
            }
          }

          @Override
          public void onDislikeClicked() {
            eventConsumer.accept(NowPlayingEvent.dislikeClicked());
          }

          @Override
          public void onArtistClicked(String station, String artistUri) {
            eventConsumer.accept(NowPlayingEvent.artistClicked(station, artistUri));
          }

          @Override
          public void onPreviousClicked() {
            eventConsumer.accept(NowPlayingEvent.previousClicked());
          }

          @Override
          public void onOnboardingDismissed() {
            eventConsumer.accept(NowPlayingEvent.onboardingDismissed());
          }

          @Override
          public void onRetryClicked() {
            eventConsumer.accept(NowPlayingEvent.retryClicked());
          }
        });

    return new Connection<NowPlayingViewModel>() {
      @Override
      public void accept(NowPlayingViewModel value) {
        view.render(value);
      }

      @Override
      public void dispose() {
        // Removing the listener stops the view from sending events after the loop is disconnected.
        view.setListener(null);
      }
    };
  }
}
