package com.spotify.encore.consumer.elements.bellbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;

import com.spotify.encore.consumer.elements.R;

import unnamed.es;
import unnamed.mo8;
import unnamed.vn8;
import unnamed.wl8;
import unnamed.wr;
import unnamed.xr;
import unnamed.yr;

public final class AnimatedBellButton extends AppCompatImageButton implements BellButton {
  private final yr bellActive;
  private final yr bell;
  private boolean animateNextRender;
  private State enabledState;

  /**
   * Construction fails with IllegalArgumentException if the lookup yields no composition for the
   * raw resource.
   */
  private final wr getBellComposition(boolean active) {
    int rawResId = active ? R.raw.bell_notification_positive : R.raw.bell_notification_undo;
    es<wr> compositionResult = xr.o(this.getContext(), rawResId);
    wr composition = compositionResult.b();
    if (composition == null) {
      throw new IllegalArgumentException("Lottie composition cannot be null");
    }
    return composition;
  }

  public final yr getBellActive() {
    return this.bellActive;
  }

  public final yr getBell() {
    return this.bell;
  }

  @Override
  public void render(Model model) {
    // Only the first render, or one whose state is not ENABLED, swaps the image and updates
    // enabledState. Once a drawable is set, a later ENABLED render changes nothing here.
    if (this.getDrawable() == null || model.getState() != State.ENABLED) {
      this.enabledState = model.getState();
      yr drawable = this.enabledState == State.ENABLED ? this.bellActive : this.bell;
      this.setImageDrawable(drawable);
      // The flag is cleared only when a render gets past the guard above. Until then it stays set
      // for a later render.
      if (this.animateNextRender) {
        drawable.I();
        this.animateNextRender = false;
      } else {
        // Without animation, jump straight to the last frame.
        drawable.P((int) drawable.u());
      }
    }
  }

  @Override
  public void onEvent(final vn8<? super Event, wl8> event) {
    // Each call replaces the previous click listener, so only the latest event callback is used.
    this.setOnClickListener(new OnClickListener() {
      public final void onClick(View it) {
        animateNextRender = true;
        // Reports the last rendered state, not the state after the click.
        event.invoke(new Event(enabledState));
      }
    });
  }

  // Falls back to the default attrs and style for the arguments flagged in mask.
  public AnimatedBellButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, mo8 marker) {
    // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0.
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
    this.bellActive = new yr();
    this.bell = new yr();
    // Matches the state reported by a click that comes before any render.
    this.enabledState = State.ENABLE;
    // Both drawables get their compositions here, before the first render can pick one.
    this.bellActive.N(this.getBellComposition(true));
    this.bell.N(this.getBellComposition(false));
    this.setScaleType(ScaleType.CENTER_INSIDE);
  }
}
