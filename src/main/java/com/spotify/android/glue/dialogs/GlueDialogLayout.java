/*
 * A LinearLayout for dialogs that holds a scroll view between a primary and a secondary button.
 * onFinishInflate finds the three children by id. onMeasure fixes the dialog width from the screen
 * size and sets the scroll view to its full content height. If content plus buttons exceed the
 * height cap, it shrinks the scroll view instead, sets contentOverflows, and drawChild then paints
 * a gradient fade over the scroll view's bottom edge. Every size is read once in the constructor,
 * with dp defaults.
 */
package com.spotify.android.glue.dialogs;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import unnamed.DisplayUtils;
import unnamed.R;
import unnamed.MeasureSpecs;

public class GlueDialogLayout extends LinearLayout {
  private final int maxWidth;
  private final int maxHeight;
  private final int horizontalPadding;
  private final int verticalPadding;
  private final int fadeHeight;
  private final int primaryButtonTopMargin;
  private final int secondaryButtonTopMargin;
  private final int scrollBottomPadding;
  /**
   * Its shader spans only y 0 to 1, so drawChild scales the canvas vertically to stretch it over
   * fadeHeight pixels.
   */
  private final Paint fadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private ScrollView scrollView;
  private Button primaryButton;
  private Button secondaryButton;
  /**
   * Written by onMeasure on every pass that reaches the button logic, and read by drawChild to
   * decide whether to draw the fade.
   */
  private boolean contentOverflows;

  public GlueDialogLayout(Context context) {
    this(context, null);
  }

  public GlueDialogLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GlueDialogLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The TypedArray is recycled in the finally block, so a failed attribute read does not leak
    // it.
    final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.GlueDialogLayout, defStyleAttr, 0);
    try {
      maxWidth = ta.getDimensionPixelSize(R.styleable.GlueDialogLayout_maxWidth, DisplayUtils.dpToPx(312.0f, getResources()));
      maxHeight = ta.getDimensionPixelSize(R.styleable.GlueDialogLayout_maxHeight, DisplayUtils.dpToPx(520.0f, getResources()));
      horizontalPadding = ta.getDimensionPixelSize(R.styleable.GlueDialogLayout_horizontalPadding, DisplayUtils.dpToPx(24.0f, getResources()));
      verticalPadding = ta.getDimensionPixelSize(R.styleable.GlueDialogLayout_verticalPadding, DisplayUtils.dpToPx(24.0f, getResources()));
      fadeHeight = ta.getDimensionPixelSize(R.styleable.GlueDialogLayout_fadeHeight, DisplayUtils.dpToPx(48.0f, getResources()));
      primaryButtonTopMargin = ta.getDimensionPixelSize(R.styleable.GlueDialogLayout_primaryButtonTopMargin, DisplayUtils.dpToPx(48.0f, getResources()));
      secondaryButtonTopMargin = ta.getDimensionPixelSize(R.styleable.GlueDialogLayout_secondaryButtonTopMargin, DisplayUtils.dpToPx(32.0f, getResources()));
      scrollBottomPadding = ta.getDimensionPixelSize(R.styleable.GlueDialogLayout_scrollBottomPadding, DisplayUtils.dpToPx(40.0f, getResources()));
      final int fadeColor = ta.getColor(R.styleable.GlueDialogLayout_fadeColor, Color.WHITE);
      // 0x000000 has zero alpha, so the gradient runs from transparent at the top of the unit span
      // to fadeColor at its bottom.
      fadePaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, 1.0f, 0x000000, fadeColor, Shader.TileMode.CLAMP));
    } finally {
      ta.recycle();
    }
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // No null checks are done on the buttons here, but onMeasure measures both whenever the scroll
    // view has a child, so layouts with content need both ids.
    scrollView = (ScrollView) findViewById(R.id.dialog_scroll_view);
    primaryButton = (Button) findViewById(R.id.dialog_primary_button);
    secondaryButton = (Button) findViewById(R.id.dialog_secondary_button);
  }

  @Override
  protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
    // Children other than the scroll view, and the scroll view when nothing overflows, are drawn
    // unchanged.
    if (!contentOverflows || child != scrollView) {
      return super.drawChild(canvas, child, drawingTime);
    } else {
      super.drawChild(canvas, child, drawingTime);
      canvas.save();
      // save and restore keep this translate and scale from affecting the children drawn
      // afterwards.
      canvas.translate(child.getLeft(), child.getBottom() - fadeHeight);
      canvas.scale(1, fadeHeight);
      canvas.drawRect(0, 0, child.getMeasuredWidth(), 1, fadePaint);
      canvas.restore();
      return true;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The width comes from the display rather than widthMeasureSpec; e.g. widthPixels 1000,
    // horizontalPadding 72 and maxWidth 936 give min(856, 936) = 856.
    final int finalWidth = Math.min(getResources().getDisplayMetrics().widthPixels - horizontalPadding * 2, maxWidth);
    ScrollView scrollView = this.scrollView;
    // With no scroll content there is nothing to fit, so only the fixed width is imposed.
    if (scrollView == null || scrollView.getChildAt(0) == null) {
      super.onMeasure(MeasureSpecs.exactly(finalWidth), heightMeasureSpec);
      return;
    }
    final int finalHeight = Math.min(getResources().getDisplayMetrics().heightPixels - verticalPadding * 2, maxHeight);
    View child = this.scrollView.getChildAt(0);
    // An unspecified height lets the content report its full natural height, which decides whether
    // anything overflows.
    child.measure(MeasureSpecs.exactly(finalWidth - this.scrollView.getPaddingLeft() - this.scrollView.getPaddingRight()), MeasureSpecs.unspecified());
    final int childFullHeight = child.getMeasuredHeight();

    // The large margin is restored on every pass because an earlier overflowing pass may have left
    // the smaller one in place.
    setTopMargin(primaryButton, primaryButtonTopMargin);
    // The buttons are measured against the incoming specs, not against finalWidth.
    measureChildWithMargins(primaryButton, widthMeasureSpec, 0, heightMeasureSpec, 0);
    measureChildWithMargins(secondaryButton, widthMeasureSpec, 0, heightMeasureSpec, 0);
    final int secondaryHeight = getHeightWithMargins(secondaryButton);
    final int requiredHeight = getHeightWithMargins(primaryButton) + childFullHeight + secondaryHeight;
    if (requiredHeight <= finalHeight) {
      contentOverflows = false;
      // Everything fits, so the scroll view is exactly as tall as its content and no fade is
      // drawn.
      this.scrollView.getLayoutParams().height = childFullHeight;
    } else {
      contentOverflows = true;

      // When the content overflows, reduce the top margin on the primary button.
      setTopMargin(primaryButton, secondaryButtonTopMargin);
      // The measured height from the earlier pass is reused; only the margin part changes.
      int primaryHeight = getHeightWithMargins(primaryButton);
      int reduction = primaryButtonTopMargin - secondaryButtonTopMargin;

      // Example: finalHeight 1000, primary 100 tall with margin 144 (244), secondary 150, content
      // 700: required is 1094, so with margin 96 primaryHeight is 196 and the height is 1000 - 196
      // - 150 = 654.
      this.scrollView.getLayoutParams().height = finalHeight - primaryHeight - secondaryHeight;
      // In the example above the overshoot is 94 and reduction is 48, so nothing more is taken;
      // with content 650 the overshoot is 44 ≤ 48 and the height drops to 606.
      if (requiredHeight - finalHeight <= reduction) {
        this.scrollView.getLayoutParams().height -= (reduction);
      }
      // Left and right padding are kept; only this branch changes the scroll view's padding.
      this.scrollView.setPadding(this.scrollView.getPaddingLeft(), 0, this.scrollView.getPaddingRight(), scrollBottomPadding);
    }
    // The layout param heights set above take effect in this measure of the children.
    super.onMeasure(MeasureSpecs.exactly(finalWidth), heightMeasureSpec);
  }

  /**
   * Views whose params have no margins are left unchanged.
   */
  private static void setTopMargin(View view, int topMargin) {
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin = topMargin;
    }
  }

  /**
   * A GONE view takes no space, so it counts as 0 even though it has a measured size.
   */
  private static int getHeightWithMargins(View view) {
    if (view.getVisibility() == View.GONE) {
      return 0;
    }
    int height = view.getMeasuredHeight();
    if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      height = height + params.topMargin + params.bottomMargin;
    }
    return height;
  }
}
