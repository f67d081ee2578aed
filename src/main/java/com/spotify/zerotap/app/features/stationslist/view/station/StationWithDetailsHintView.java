/*
 * A station list item built from a view binding that pairs an inner station view with a
 * details-hint image. Selecting it shows the hint and then forwards the animation to the inner
 * station view. Deselecting hides the hint and then forwards. The mask constructor lets the
 * two-argument constructor reach the three-argument one with defaults filled in.
 */
package com.spotify.zerotap.app.features.stationslist.view.station;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.SelectionAnimatable;
import unnamed.StationWithDetailsHintBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
Displays a station whose details hint is shown while it is selected.
 */
public final class StationWithDetailsHintView extends ConstraintLayout implements SelectionAnimatable {
  public final StationWithDetailsHintBinding binding;

  public StationWithDetailsHintView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflated with this as the parent; the binding is kept so the selection calls can reach its
    // child views.
    StationWithDetailsHintBinding inflate = StationWithDetailsHintBinding.inflate(LayoutInflater.from(context), this);
    this.binding = inflate;
  }

  // Bits of mask tell which of attrs and defStyleAttr take their default values.
  public StationWithDetailsHintView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    // For example, mask 4 keeps attrs and forces defStyleAttr to 0, while mask 6 would also
    // replace attrs with null.
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }

  public StationWithDetailsHintView(Context context, AttributeSet attrs) {
    // Mask 4 marks only defStyleAttr as defaulted, so this ends in the three-argument constructor
    // with the given attrs and defStyleAttr 0.
    this(context, attrs, 0, 4, null);
  }

  @Override
  public void deselectAnimated(int moveSelection) {
    StationWithDetailsHintBinding viewBinding = this.binding;
    ImageView detailsHint = viewBinding.stationDetailsHint;
    detailsHint.setVisibility(View.GONE);
    viewBinding.stationView.deselectAnimated(moveSelection);
  }

  @Override
  public void animateSelection(int moveSelection) {
    StationWithDetailsHintBinding viewBinding = this.binding;
    ImageView detailsHint = viewBinding.stationDetailsHint;
    detailsHint.setVisibility(View.VISIBLE);
    viewBinding.stationView.animateSelection(moveSelection);
  }
}
