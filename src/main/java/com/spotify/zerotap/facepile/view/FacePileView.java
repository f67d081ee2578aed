/*
 * Custom view that draws a row of overlapping face bitmaps, followed by a black "+N" badge when
 * the data reports extra faces. setFaces stores the bitmaps and the overflow count, onSizeChanged
 * derives face size and spacing from the view height, and onMeasure sizes the width from the slot
 * count. onDraw places the faces left to right from an alignment-dependent start offset, using
 * dstRect as a moving cursor so the badge lands in the slot after the last face. Drawable-state
 * changes are forwarded to a state-list animator helper.
 */
package com.spotify.zerotap.facepile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import com.spotify.zerotap.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.FacePileData;
import unnamed.StateListAnimatorCompat;
import unnamed.StateListAnimatorCompatHelper;
import unnamed.StateListAnimatorCompatHost;

public class FacePileView extends View implements StateListAnimatorCompatHost {

  /**
   * Horizontal alignment of the pile in the view.
   */
  private static final int START = 0;
  /**
   * Values of the facePileAlignment attribute; getStartOffsetX treats anything other than START or
   * END as CENTER.
   */
  private static final int CENTER = 1;
  private static final int END = 2;

  /**
   * Above zero, this adds one extra slot to getCount and enables the badge.
   */
  public int overflow;
  public int faceSize;
  public int faceSpacing;
  public int alignment;
  /**
   * Half the measured text height, added to the badge centre so the glyphs sit vertically centred
   * on the disc.
   */
  public int textOffsetY;
  public String overflowText;

  public final Paint facePaint;
  public final Paint textPaint;
  public final Rect srcRect = new Rect();
  /**
   * updateDstRect resets dstRect at each draw, then drawFaces shifts it by faceSpacing after every
   * face, and drawOverflow reads its final position.
   */
  public final Rect dstRect = new Rect();
  public final Rect textBounds = new Rect();
  public final StateListAnimatorCompatHelper stateHelper = new StateListAnimatorCompatHelper(this);

  public List<Bitmap> bitmaps;
  public FacePileData facePileData;

  public FacePileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    facePaint = new Paint();
    textPaint = new Paint();
    bitmaps = Collections.emptyList();
    // These sizes apply until onSizeChanged sees a positive height, and they already keep the 0.9
    // spacing ratio used there.
    faceSize = 100;
    faceSpacing = 90;
    overflowText = "";
    initView(context, attrs);
  }

  public FacePileView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    facePaint = new Paint();
    textPaint = new Paint();
    bitmaps = Collections.emptyList();
    faceSize = 100;
    faceSpacing = 90;
    overflowText = "";
    initView(context, attrs);
  }

  public final void initView(Context context, AttributeSet attrs) {
    readAttributes(context, attrs);
    facePaint.setAntiAlias(true);
    textPaint.setTypeface(Typeface.SANS_SERIF);
    textPaint.setColor(Color.LTGRAY);
    textPaint.setTextAlign(Paint.Align.CENTER);
    textPaint.setAntiAlias(true);
  }

  public final void readAttributes(Context context, AttributeSet attrs) {
    final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FacePileView, 0, 0);
    try {
      alignment = a.getInteger(R.styleable.FacePileView_facePileAlignment, CENTER);
    } finally {
      a.recycle();
    }
  }

  public void setFaces(FacePileData facePileData) {
    this.facePileData = facePileData;
    // Captured before the bitmaps and overflow change, so the new count can be compared against
    // it.
    final int oldCount = getCount();
    // Copied into a new list, so later changes to the data's own list are not seen here.
    bitmaps = new ArrayList<>(facePileData.getBitmaps());
    setOverflow(facePileData.getOverflowCount());
    // onMeasure sizes the width from getCount(), so before the first layout, or when the count
    // changes, a measure pass is requested.
    if (!ViewCompat.isLaidOut(this) || getCount() != oldCount) {
      requestLayout();
    }
    invalidate();
  }

  private void setOverflow(int overflow) {
    if (this.overflow != overflow) {
      this.overflow = overflow;
      // Shown counts are capped: overflow 5 gives "+5", and overflow 250 gives "+99". The text
      // size is recomputed only when the count changes.
      overflowText = "+" + ((this.overflow < 100) ? this.overflow : 99);
      updateTextSize();
    }
  }

  public final int getPileWidth() {
      // The last face starts (count - 1) spacings in and is faceSize wide; 3 slots at size 100 and
      // spacing 90 give 100 + 2 * 90 = 280.
      return faceSize + (getCount() - 1) * faceSpacing;
  }

  private int getStartOffsetX() {
    int distanceToLeft;
    switch (alignment) {
      // START and END are mirrored in right-to-left layouts, so START there places the pile
      // against the start padding on the right.
      case START:
        distanceToLeft = isRtl() ?
          (getWidth() - ViewCompat.getPaddingStart(this) - getPileWidth()) :
          ViewCompat.getPaddingStart(this);
        break;
      case END:
        distanceToLeft = isRtl() ?
          ViewCompat.getPaddingEnd(this) :
          (getWidth() - ViewCompat.getPaddingEnd(this) - getPileWidth());
        break;
      default: // Defaults to CENTER
        // Centring ignores padding; a width of 400 and a pile of 280 give an offset of 60.
        distanceToLeft = (getWidth() - getPileWidth()) / 2;
        break;
    }
    return distanceToLeft;
  }

  public final int getCount() {
    // The overflow badge takes one slot after the bitmaps.
    return bitmaps.size() + (hasOverflow() ? 1 : 0);
  }

  public final void updateDstRect() {
    dstRect.set(0, 0, faceSize, faceSize);
    dstRect.offset(getStartOffsetX(), getPaddingTop());
  }

  public final boolean hasOverflow() {
    return overflow > 0;
  }

  public final boolean isRtl() {
    return ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Reset before each draw, because drawFaces moves dstRect.
    updateDstRect();

    drawFaces(canvas);
    // Must run after drawFaces, which leaves dstRect in the slot after the last face.
    drawOverflow(canvas);
  }

  @Override
  public void onSizeChanged(int width, int height, int oldW, int oldH) {
    super.onSizeChanged(width, height, oldW, oldH);
    // Only a change in height recomputes sizes. A height of 120 with 10 px padding top and bottom
    // gives faceSize 100 and faceSpacing 90.
    if (height > 0 && oldH != height) {
      faceSize = height - getPaddingTop() - getPaddingBottom();
      float adjustment = 0.9f;
      faceSpacing = (int) (faceSize * adjustment);
      // The badge text limit depends on faceSize, so it is refitted here.
      updateTextSize();
    }
  }

  public final void drawFaces(Canvas canvas) {
    for (Bitmap bitmap : bitmaps) {
      srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
      canvas.drawBitmap(bitmap, srcRect, dstRect, facePaint);
      dstRect.offset(faceSpacing, 0);
    }
  }

  public final void drawOverflow(Canvas canvas) {
    if (hasOverflow()) {
      facePaint.setColor(Color.BLACK);
      // The radius faceSize >> 1 makes the disc exactly fill the slot.
      canvas.drawCircle(dstRect.centerX(), dstRect.centerY(), faceSize >> 1, facePaint);
      canvas.drawText(overflowText, dstRect.centerX(), dstRect.centerY() + textOffsetY, textPaint);
    }
  }

  public final void updateTextSize() {
    if (hasOverflow()) {
      // Side of the largest square that fits in a circle of diameter 0.9 * faceSize.
      int width = (int) Math.floor(Math.sqrt(Math.pow(faceSize * 0.9, 2) / 2));

      // Starts at half the face size and shrinks by one per pass until the text fits. For faceSize
      // 100 the limit is floor(sqrt(90^2 / 2)) = 63 px. The size left on the paint is the last one
      // tried, one above the final startTextSize.
      int startTextSize = faceSize / 2;
      do {
        textPaint.setTextSize(startTextSize);
        textPaint.getTextBounds(overflowText, 0, overflowText.length(), textBounds);
        startTextSize--;
      } while (textBounds.width() > width);

      textOffsetY = textBounds.height() / 2;
    }
  }

  @Override
  public void drawableStateChanged() {
    super.drawableStateChanged();
    // Lets the helper's animator react to pressed or other state changes.
    stateHelper.onDrawableStateChanged();
  }

  @Override
  public void jumpDrawablesToCurrentState() {
    super.jumpDrawablesToCurrentState();
    stateHelper.onJumpDrawablesToCurrentState();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The maximum width treats each slot as a square of the content height with no overlap. A
    // height spec of 120, vertical padding of 10 each, 3 slots and no horizontal padding give 300.
    int maxWidth = (MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom()) * getCount();
    maxWidth += getPaddingLeft() + getPaddingRight();

    final int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
    final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
    final int widthSize;
    switch (widthSpecMode) {
      case MeasureSpec.AT_MOST:
        widthSize = Math.min(maxWidth, widthSpecSize);
        break;
      case MeasureSpec.EXACTLY:
        widthSize = widthSpecSize;
        break;
      case MeasureSpec.UNSPECIFIED:
      default:
        widthSize = maxWidth;
        break;
    }

    // The height follows the spec's size whatever its mode.
    final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
    setMeasuredDimension(widthSize, heightSize);
  }

  public FacePileData getFacePileData() {
    return facePileData;
  }

  @Override
  public void setStateListAnimatorCompat(StateListAnimatorCompat stateListAnimator) {
    stateHelper.setAnimator(stateListAnimator);
  }

  public StateListAnimatorCompat getStateListAnimatorCompat() {
    return stateHelper.getAnimator();
  }
}
