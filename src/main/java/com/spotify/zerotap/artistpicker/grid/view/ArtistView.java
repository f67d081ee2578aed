/*
 * Grid cell for one artist, showing an image, a title, a selection indicator and a progress bar. A
 * change of selection restyles the cell: it animates the indicator icon and the image fade when
 * both view checks allow it, and sets the end state directly otherwise. The progress bar can show
 * a delayed indeterminate spinner or animate a determinate fill. stopProgress runs before each new
 * progress animation so only one runs at a time, and it also cancels a pending spinner.
 */
package com.spotify.zerotap.artistpicker.grid.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.spotify.zerotap.view.StateListAnimatorConstraintLayout;

import unnamed.ArtistPickerIds;
import unnamed.ArtistPickerLayouts;
import unnamed.SelectionDrawables;
import unnamed.dn;
import unnamed.j0;
import unnamed.nb;
import unnamed.vk2;

public class ArtistView extends StateListAnimatorConstraintLayout {

  public ObjectAnimator animator;

  public TextView titleView;
  public ImageView artistImage;
  public ProgressBar progressBar;
  public ImageView stateIcon;

  public ArtistView(Context context, AttributeSet attrs) {
    this(context, attrs, -1);
  }

  public ArtistView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  public final void initView() {
    ViewGroup.inflate(getContext(), ArtistPickerLayouts.artistView, this);
    artistImage = findViewById(ArtistPickerIds.artistImage);
    stateIcon = findViewById(ArtistPickerIds.selectionIndicator);
    progressBar = findViewById(ArtistPickerIds.progress);
    titleView = findViewById(ArtistPickerIds.artistTitle);
  }

  public void setArtistTitle(String title) {
    titleView.setText(title);
  }

  public void setProgressIndeterminate(int delay) {
    // Posts the shared runnable, so stopProgress can remove this exact instance if progress stops
    // before the delay elapses.
    progressBar.postDelayed(showProgressRunnable, delay);
  }

  /**
   * Kept in a field because removeCallbacks matches by instance; a new lambda per call could never
   * be removed.
   */
  public final Runnable showProgressRunnable = this::showIndeterminateProgress;

  private void showIndeterminateProgress() {
    progressBar.animate().alpha(1f).start();
    progressBar.setIndeterminate(true);
  }

  @Override
  public void setSelected(boolean selected) {
    final boolean wasSelected = isSelected();

    super.setSelected(selected);

    // With an unchanged state, a true nb.S result skips restyling; otherwise the style is
    // reapplied even when nothing changed.
    if (wasSelected == selected) {
      if (nb.S(this)) return;
    }

    setCustomSelectedState(selected);
  }

  private void setCustomSelectedState(boolean selected) {
    final boolean animated = nb.Q(this) && nb.S(this);

    if (animated && selected) {
      animateSelectedOn();
    } else if (animated) {
      animateSelectedOff();
    } else if (selected) {
      applySelectedStyle();
    } else {
      applyUnselectedStyle();
    }
  }

  /**
   * Selected means a fully shown icon over an image faded to half; deselected means a hidden icon
   * over a fully opaque image.
   */
  public final void animateIndicator(
      int icon, float indicatorAlpha, float coverAlpha) {
    final dn drawable = createDrawable(icon);
    stateIcon.setImageDrawable(drawable);
    drawable.start();
    stateIcon.animate().alpha(indicatorAlpha);
    artistImage.animate().alpha(coverAlpha);
  }

  public final void animateSelectedOn() {
    animateIndicator(SelectionDrawables.selectAnimated, 1f, 0.5f);
  }

  public final void animateSelectedOff() {
    animateIndicator(SelectionDrawables.deselectAnimated, 0f, 1f);
  }

  public final void applyUnselectedStyle() {
    stateIcon.setImageDrawable(null);
    stateIcon.setAlpha(0f);
    artistImage.setAlpha(1f);
  }

  public final void applySelectedStyle() {
    stateIcon.setImageDrawable(j0.d(getContext(), SelectionDrawables.selected));
    stateIcon.setAlpha(1f);
    artistImage.setAlpha(0.5f);
  }

  public void startProgressAnimation(int lastLoadedItem, int numOfItemsToBeAdded) {
    stopProgress();
    animateProgress(lastLoadedItem, numOfItemsToBeAdded);
  }

  public void resetProgress() {
    stopProgress();
    progressBar.setProgress(0);
  }

  public final void stopProgress() {
    // Cancelling leaves the bar at whatever progress it had reached; resetProgress then sets it to
    // 0.
    ObjectAnimator currentAnimator = animator;
    if (currentAnimator != null) {
      currentAnimator.cancel();
    }
    progressBar.removeCallbacks(showProgressRunnable);
    progressBar.setIndeterminate(false);
  }

  public final void animateProgress(int lastLoadedItem, int numOfItemsToBeAdded) {
    // The max equals the target, so the bar ends full: lastLoadedItem 4 and numOfItemsToBeAdded 10
    // animate from 4 to 10 over 6 ms at a constant rate. A numOfItemsToBeAdded below
    // lastLoadedItem gives a negative duration, which setDuration rejects.
    progressBar.setMax(numOfItemsToBeAdded);
    animator = ObjectAnimator.ofInt(progressBar, "progress", lastLoadedItem, numOfItemsToBeAdded);
    animator.setDuration(numOfItemsToBeAdded - lastLoadedItem);
    animator.setInterpolator(new LinearInterpolator());
    animator.start();
  }

  public void animateProgressToZero() {
    stopProgress();
    // With one value, the animator starts from the bar's current progress and runs for the
    // animator's default duration.
    animator = ObjectAnimator.ofInt(progressBar, "progress", 0);
    animator.start();
  }

  public ImageView getArtistImage() {
    return artistImage;
  }

  public final dn createDrawable(int resId) {
    Context context = getContext();
    vk2.n(context);

    dn drawable = dn.a(context, resId);
    vk2.n(drawable);
    return drawable;
  }
}
