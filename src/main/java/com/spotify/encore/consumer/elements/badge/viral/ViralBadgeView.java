/*
 * Shows a fixed text badge that render either displays or removes from layout. The three-argument
 * constructor builds a TextBadgeDrawable from the badge text style and a string resource, and sets
 * a spoken description, so render changes only visibility. The shorter constructors go through the
 * mask-based constructor to reach the three-argument one.
 */
package com.spotify.encore.consumer.elements.badge.viral;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.spotify.encore.consumer.elements.R;
import com.spotify.encore.consumer.elements.badge.util.TextBadgeDrawable;
import com.spotify.android.glue.internal.StateListAnimatorImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViralBadgeView extends StateListAnimatorImageView implements ViralBadge {
  @Override
  public void render(Boolean viewModel) {
    // Unboxes the model, so a null Boolean throws here.
    render(viewModel.booleanValue());
  }

  public void render(boolean visible) {
    // GONE rather than INVISIBLE, so a hidden badge takes no space in the layout.
    setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onEvent(Function1<? super Void, Unit> event) {
    ViralBadge.DefaultImpls.onEvent(this, event);
  }

  public ViralBadgeView(Context context) {
    // Mask 6 sets bits 2 and 4, so attrs falls back to null and defStyleAttr to 0.
    this(context, null, 0, 6, null);
  }

  public ViralBadgeView(Context context, AttributeSet attrs) {
    // Mask 4 keeps the given attrs and resets only defStyleAttr to 0.
    this(context, attrs, 0, 4, null);
  }

  public ViralBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    TextBadgeDrawable drawable = new TextBadgeDrawable(context, R.style.TextAppearance_Encore_Badge, context.getString(R.string.viral_badge_text));
    this.setImageDrawable(drawable);
    String contentDesc = context.getString(R.string.viral_badge_content_description);
    this.setContentDescription(contentDesc);
  }

  // Falls back to the default attrs and style for the arguments flagged in mask.
  public ViralBadgeView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
    this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
  }
}
