/*
 * Bell toggle button that swaps between two Lottie drawables, one for ENABLED and one for every
 * other state, both loaded synchronously from raw resources in the constructor. A click sets
 * animateNextRender and reports the current enabledState through the event callback. The next
 * render that swaps the image plays that animation once, while other swaps jump to the last frame.
 * Callers register with onEvent and then drive the button with render calls; a click shows an
 * animation only once a swapping render follows.
 */
package com.spotify.encore.consumer.elements.bellbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.spotify.encore.consumer.elements.R;

import com.airbnb.lottie.LottieResult;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;

public final class AnimatedBellButton extends AppCompatImageButton implements BellButton {
  private final LottieDrawable bellActive;
  private final LottieDrawable bell;
  /**
   * Set by a click and cleared by the next render that swaps the image; it stays set across
   * renders that swap nothing.
   */
  private boolean animateNextRender;
  /**
   * Last rendered state, sent back with each click; before any render it is ENABLE.
   */
  private State enabledState;

  /**
   * Loads on the calling thread. A null value from the result becomes IllegalArgumentException, so
   * construction fails instead of leaving a drawable without a composition.
   */
  private final LottieComposition getBellComposition(boolean active) {
    int rawResId = active ? R.raw.bell_notification_positive : R.raw.bell_notification_undo;
    LottieResult<LottieComposition> compositionResult = LottieCompositionFactory.fromRawResSync(this.getContext(), rawResId);
    LottieComposition composition = compositionResult.getValue();
    if (composition == null) {
      throw new IllegalArgumentException("Lottie composition cannot be null");
    }
    return composition;
  }

  public final LottieDrawable getBellActive() {
    return this.bellActive;
  }

  public final LottieDrawable getBell() {
    return this.bell;
  }

  @Override
  public void render(Model model) {
    // Only the first render, one whose state is not ENABLED, or one that moves to ENABLED swaps the
    // image and updates enabledState. A repeated ENABLED render changes nothing here.
    if (this.getDrawable() == null || model.getState() != State.ENABLED || this.enabledState != State.ENABLED) {
      this.enabledState = model.getState();
      // ENABLE and ENABLE_WITH_UPDATES both get the undo bell animation.
      LottieDrawable drawable = this.enabledState == State.ENABLED ? this.bellActive : this.bell;
      this.setImageDrawable(drawable);
      if (this.animateNextRender) {
        // Plays once for the click; clearing the flag stops later swaps from replaying it.
        drawable.playAnimation();
        this.animateNextRender = false;
      } else {
        // Without animation, jump straight to the last frame.
        drawable.setFrame((int) drawable.getMaxFrame());
      }
    }
  }

  @Override
  public void onEvent(final Function1<? super Event, Unit> event) {
    this.setOnClickListener(new OnClickListener() {
      public final void onClick(View it) {
        animateNextRender = true;
        // Sends the state shown before the click, not a toggled one; the caller picks the next
        // state and renders it.
        event.invoke(new Event(enabledState));
      }
    });
  }

  // Falls back to the default attrs and style for the arguments flagged in mask.
  public AnimatedBellButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public AnimatedBellButton(Context context) {
    this(context, null, 0, 6, null);
  }

  public AnimatedBellButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0, 4, null);
  }

  public AnimatedBellButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.bellActive = new LottieDrawable();
    this.bell = new LottieDrawable();
    // Holds until the first render, which swaps the image while getDrawable is still null.
    this.enabledState = State.ENABLE;
    this.bellActive.setComposition(this.getBellComposition(true));
    this.bell.setComposition(this.getBellComposition(false));
    this.setScaleType(ScaleType.CENTER_INSIDE);
  }
}
