package com.spotify.zerotap.nowplaying.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.spotify.zerotap.nowplaying.logic.NowPlayingViewModel;
import com.spotify.zerotap.nowplaying.v2.view.NowPlayingBarView;

import unnamed.NowPlayingScreen;

/**
 * The now-playing screen of app/nowplaying/NowPlayingFragment (the program's own bar,
 * app/nowplaying/view/NowPlayingView, is another view). It shows the now-playing bar of
 * nowplaying/v2 and reports the bar's clicks as the screen's actions; it reports itself shown
 * when it is attached with a listener set.
 */
public class NowPlayingView extends FrameLayout implements NowPlayingScreen {

  private final NowPlayingBarView bar;
  private NowPlayingScreen.Listener listener;

  public NowPlayingView(Context context) {
    this(context, null);
  }

  public NowPlayingView(Context context, AttributeSet attrs) {
    super(context, attrs);
    bar = new NowPlayingBarView(context);
    addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  /**
   * A null listener detaches the bar's clicks as well.
   */
  public void setListener(NowPlayingScreen.Listener listener) {
    this.listener = listener;
    bar.setListener(listener == null ? null : new BarListener(listener));
    if (listener != null && isAttachedToWindow()) {
      listener.onViewShown();
    }
  }

  public void render(NowPlayingViewModel viewModel) {
    bar.bindModelAsync(viewModel);
  }

  @Override
  public int getBackgroundColor() {
    Integer color = bar.getBackgroundColor();
    return color == null ? 0 : color;
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (listener != null) {
      listener.onViewShown();
    }
  }

  /**
   * The bar's clicks that the screen has a name for; the others (seek, up next, upsell,
   * add to playlist) have none and are dropped.
   */
  private static final class BarListener implements NowPlayingBarView.NowPlayingBarListener {

    private final NowPlayingScreen.Listener listener;

    BarListener(NowPlayingScreen.Listener listener) {
      this.listener = listener;
    }

    @Override
    public void onFiveSecondsActionClicked() {
    }

    @Override
    public void onAddToPlaylistClicked(String playlistUri, String trackUri) {
    }

    @Override
    public void onThumbsUpClicked() {
      listener.onLikeClicked();
    }

    @Override
    public void onPlayPauseClicked() {
      listener.onPlayPauseClicked();
    }

    @Override
    public void onRootClicked() {
      listener.onBarClicked();
    }

    @Override
    public void onThumbsDownClicked() {
      listener.onDislikeClicked();
    }

    @Override
    public void onSkipNextClicked() {
      listener.onSkipClicked();
    }

    @Override
    public void onSkipPreviousClicked() {
      listener.onPreviousClicked();
    }

    @Override
    public void onUpNextClicked() {
    }

    @Override
    public void onUpsellActionClicked() {
    }

    @Override
    public void onSeekForwardClicked() {
    }

    @Override
    public void onSeekBackwardsClicked() {
    }

    @Override
    public void onSeekFinished(int progressMs) {
    }
  }
}
