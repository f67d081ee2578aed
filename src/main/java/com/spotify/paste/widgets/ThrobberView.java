/*
 * Draws a ThrobberDrawable inside the view's padding, measuring the view from the drawable's
 * intrinsic size. The constructor registers the view and makes it the drawable's callback, and
 * verifyDrawable accepts that drawable so its invalidations redraw this view. onSizeChanged sets
 * the bounds that onDraw then draws at the padding offset. Attaching to a window starts the
 * drawable and detaching stops it.
 */
package com.spotify.paste.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import unnamed.Dimensions;
import unnamed.ThrobberDrawable;
import unnamed.ViewRegistry;

public class ThrobberView extends View {

  private final ThrobberDrawable throbberDrawable;

  public ThrobberView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ThrobberView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    ViewRegistry.register(ThrobberView.class, this);

    // The throbber is sized from 64 display units converted for the current resources.
    throbberDrawable = new ThrobberDrawable(Dimensions.dpToPx(64.0f, context.getResources()));
    throbberDrawable.setCallback(this);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    final int intrinsicWidth = throbberDrawable.getIntrinsicWidth();
    final int intrinsicHeight = throbberDrawable.getIntrinsicHeight();

    // getDefaultSize uses the intrinsic size only for an UNSPECIFIED spec; AT_MOST and EXACTLY
    // specs take the size given in the spec.
    setMeasuredDimension(
        getDefaultSize(intrinsicWidth, widthMeasureSpec),
        getDefaultSize(intrinsicHeight, heightMeasureSpec)
    );
  }

  @Override protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    // Bounds start at 0,0 because onDraw shifts the canvas by the left and top padding; for
    // example, width 200 with 10 padding on each side gives 180.
    final int availableWidth = width - (getPaddingLeft() + getPaddingRight());
    final int availableHeight = height - (getPaddingTop() + getPaddingBottom());

    throbberDrawable.setBounds(0, 0, availableWidth, availableHeight);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    canvas.save();
    canvas.translate(getPaddingLeft(), getPaddingTop());

    throbberDrawable.draw(canvas);

    canvas.restore();
  }

  @Override protected boolean verifyDrawable(Drawable dr) {
    return super.verifyDrawable(dr) || dr == throbberDrawable;
  }

  @Override protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    throbberDrawable.start();
  }

  @Override protected void onDetachedFromWindow() {
    throbberDrawable.stop();
    super.onDetachedFromWindow();
  }
}
