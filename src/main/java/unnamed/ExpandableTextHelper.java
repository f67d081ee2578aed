/*
 * Draws one line of text that moves and resizes between an expanded rectangle (fraction 0) and a
 * collapsed rectangle (fraction 1), blending color and shadow along the way. Callers set bounds,
 * sizes, colors, gravity and text, then call setExpandFraction and draw from the owning view. Most
 * setters call update, which waits until the view has a non-zero size, recomputes both end
 * positions and then reapplies the current fraction. The bounds setters only mark the text dirty.
 * Intermediate sizes are laid out at the expanded size and scaled on the canvas, and below API 18
 * the scaled text comes from a cached bitmap.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.math.MathUtils;
import android.support.v4.text.TextDirectionHeuristicsCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.appcompat.R;
import android.support.v7.widget.TintTypedArray;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * An ExpandableTextHelper is a utility class for managing the expanding of text in a given font.
 */
public final class ExpandableTextHelper {
  // Below API 18, scaled text is drawn from a bitmap texture
  private static final boolean IS_BELOW_API_18 = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2;

  private static final Paint debugPaint = null;
  private final View view;

  /**
   * Set whenever either bounds rect changes. calculateTextLayout clears it once it has a positive
   * width to ellipsize against.
   */
  private boolean textDirty;

  /**
   * Always in [0, 1] because setExpandFraction clamps it. 0 is fully expanded and 1 is fully
   * collapsed.
   */
  private float expandFraction;

  /**
   * displayText is the ellipsized copy that is actually drawn. Setting it to null forces the next
   * layout to rebuild it.
   */
  private CharSequence text, displayText;
  /**
   * A null interpolator means a linear blend, as handled in interpolate.
   */
  private Interpolator positionInterpolator, textSizeInterpolator;

  private final TextPaint textPaint;

  private Typeface collapsedTypeface, currentTypeface, expandedTypeface;

  /**
   * currentTextSize is the size the paint is really set to. It is only ever the expanded or the
   * collapsed size, and sizes in between come from textScale.
   */
  private float expandedTextSize = 15, collapsedTextSize = 15, currentTextSize;

  private ColorStateList collapsedColor, expandedColor;

  /**
   * The X values are the left edge of the text and the Y values are its baseline. textScale is the
   * requested size divided by the expanded size, or 1 at either end.
   */
  private float expandedDrawY, collapsedDrawY, expandedDrawX, collapsedDrawX, currentDrawX,
      currentDrawY, textScale;

  /**
   * Drawable state used to pick colors. While it is null, each ColorStateList's default color is
   * used.
   */
  private int[] state;

  /**
   * hasBounds is true only when both rects have positive width and height, and draw skips the text
   * otherwise. isRtl is the direction of the current displayText.
   */
  private boolean hasBounds, isRtl;

  private final Rect collapsedBounds, expandedBounds;
  private final RectF currentBounds;

  /**
   * Paint metrics taken when the bitmap was rendered at the expanded size. draw scales them by
   * textScale.
   */
  private float textureAscent;
  private float textureDescent;

  private float expandedShadowRadius, expandedShadowDx, expandedShadowDy;
  private float collapsedShadowRadius, collapsedShadowDx, collapsedShadowDy;

  private int expandedShadowColor, collapsedShadowColor;

  private Bitmap expandedTexture;
  private Paint texturePaint;

  /**
   * True only below API 18 while the text is scaled. In that state draw uses expandedTexture if
   * one exists.
   */
  private boolean useTexture;

  private int expandedGravity = Gravity.CENTER_VERTICAL, collapsedGravity = Gravity.CENTER_VERTICAL;

  public ExpandableTextHelper(View view) {
    this.view = view;

    this.textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.SUBPIXEL_TEXT_FLAG);
    this.collapsedBounds = new Rect();
    this.expandedBounds = new Rect();
    this.currentBounds = new RectF();

    if (debugPaint != null) {
      debugPaint.setAntiAlias(true);
      debugPaint.setColor(0xFFFF00FF);
    }
  }

  public void setTextSizeInterpolator(Interpolator interpolator) {
    this.textSizeInterpolator = interpolator;
    this.update();
  }

  public void setPositionInterpolator(Interpolator interpolator) {
    this.positionInterpolator = interpolator;
    this.update();
  }

  public void setExpandedTextSize(float textSize) {
    if (expandedTextSize != textSize) {
      expandedTextSize = textSize;
      update();
    }
  }

  /**
   * The comparison is by reference, so a new but equal ColorStateList still triggers an update.
   */
  public void setCollapsedTextColor(ColorStateList textColor) {
    if (collapsedColor != textColor) {
      collapsedColor = textColor;
      update();
    }
  }

  public void setExpandedTextColor(ColorStateList textColor) {
    if (expandedColor != textColor) {
      expandedColor = textColor;
      update();
    }
  }

  /**
   * Does not call update. It only marks the text dirty and refreshes hasBounds, so the layout
   * changes on the next update.
   */
  public void setExpandedBounds(int left, int top, int right, int bottom) {
    if (!rectEquals(this.expandedBounds, left, top, right, bottom)) {
      this.expandedBounds.set(left, top, right, bottom);
      this.textDirty = true;
      this.updateDrawable();
    }
  }

  public void setCollapsedBounds(int left, int top, int right, int bottom) {
    if (!rectEquals(this.collapsedBounds, left, top, right, bottom)) {
      this.collapsedBounds.set(left, top, right, bottom);
      this.textDirty = true;
      this.updateDrawable();
    }
  }

  /**
   * For example, collapsed bounds (0, 0, 100, 0) have zero height, so hasBounds is false and draw
   * renders nothing.
   */
  void updateDrawable() {
    hasBounds =
        collapsedBounds.width() > 0
            && collapsedBounds.height() > 0
            && expandedBounds.width() > 0
            && expandedBounds.height() > 0;
  }

  public void setExpandedGravity(int gravity) {
    if (this.expandedGravity != gravity) {
      this.expandedGravity = gravity;
      this.update();
    }
  }

  public void setCollapsedGravity(int gravity) {
    if (this.collapsedGravity != gravity) {
      this.collapsedGravity = gravity;
      this.update();
    }
  }

  /**
   * Color and size change only when the appearance defines them. The four shadow values fall back
   * to 0 when missing, so applying an appearance clears any earlier shadow it does not specify.
   */
  public void setCollapsedTextAppearance(int resourceId) {
    final TintTypedArray a =
        TintTypedArray.obtainStyledAttributes(
            view.getContext(), resourceId, R.styleable.TextAppearance);
    if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
      collapsedColor = a.getColorStateList(R.styleable.TextAppearance_android_textColor);
    }
    if (a.hasValue(R.styleable.TextAppearance_android_textSize)) {
      collapsedTextSize =
          a.getDimension(R.styleable.TextAppearance_android_textSize, (int) collapsedTextSize);
    }
    collapsedShadowColor = a.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
    collapsedShadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
    collapsedShadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
    collapsedShadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
    a.recycle();

    // On API 16 and above the typeface is always replaced, with null when the appearance has no
    // fontFamily.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      collapsedTypeface = getTypefaceFromAppearance(resourceId);
    }

    update();
  }

  public void setExpandedTextAppearance(int resourceId) {
    final TintTypedArray a =
        TintTypedArray.obtainStyledAttributes(
            view.getContext(), resourceId, R.styleable.TextAppearance);
    if (a.hasValue(R.styleable.TextAppearance_android_textColor)) {
      expandedColor = a.getColorStateList(R.styleable.TextAppearance_android_textColor);
    }
    if (a.hasValue(R.styleable.TextAppearance_android_textSize)) {
      expandedTextSize =
          a.getDimension(R.styleable.TextAppearance_android_textSize, (int) expandedTextSize);
    }
    expandedShadowColor = a.getInt(R.styleable.TextAppearance_android_shadowColor, 0);
    expandedShadowDx = a.getFloat(R.styleable.TextAppearance_android_shadowDx, 0);
    expandedShadowDy = a.getFloat(R.styleable.TextAppearance_android_shadowDy, 0);
    expandedShadowRadius = a.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0);
    a.recycle();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      expandedTypeface = getTypefaceFromAppearance(resourceId);
    }

    update();
  }

  /**
   * Reads only android:fontFamily and returns null when it is unset. The finally block recycles
   * the TypedArray on every path.
   */
  private Typeface getTypefaceFromAppearance(int resourceId) {
    final TypedArray appearance =
        view.getContext().obtainStyledAttributes(resourceId, new int[] {android.R.attr.fontFamily});

    try {
      final String family = appearance.getString(0);
      if (family == null) {
        return null;
      }
      return Typeface.create(family, Typeface.NORMAL);
    } finally {
      appearance.recycle();
    }
  }

  /**
   * Sets the collapsed typeface to the same value, so after this call both ends use this typeface.
   */
  public void setExpandedTypeface(Typeface typeface) {
    expandedTypeface = typeface;
    collapsedTypeface = expandedTypeface;
    update();
  }

  public Typeface getCollapsedTypeface() {
    return collapsedTypeface != null ? collapsedTypeface : Typeface.DEFAULT;
  }

  /**
   * Clamps first, so for example 1.4 becomes 1. A value equal to the current fraction does no
   * work.
   */
  public void setExpandFraction(float fraction) {
    fraction = MathUtils.clamp(fraction, 0f, 1f);

    if (fraction != expandFraction) {
      expandFraction = fraction;
      applyCurrentFraction();
    }
  }

  /**
   * The state is always stored, but a redraw happens only when a color list is stateful. The
   * return value tells the caller whether that happened.
   */
  public final boolean setState(final int[] state) {
    this.state = state;

    if (isStateful()) {
      update();
      return true;
    }
    return false;
  }

  final boolean isStateful() {
    return (collapsedColor != null && collapsedColor.isStateful())
        || (expandedColor != null && expandedColor.isStateful());
  }

  public float getExpandFraction() {
    return expandFraction;
  }

  public float getCollapsedTextSize() {
    return collapsedTextSize;
  }

  private void applyCurrentFraction() {
    applyFraction(expandFraction);
  }

  /**
   * Relies on the end positions from calculateBaseLayout, so update must have run with a laid-out
   * view for the text to land in place. Shadow values pass a null interpolator and therefore
   * always blend linearly, whatever positionInterpolator is.
   */
  private void applyFraction(float fraction) {
    calculateCurrentBounds(fraction);
    currentDrawX =
        interpolate(expandedDrawX, collapsedDrawX, fraction, positionInterpolator);
    currentDrawY =
        interpolate(expandedDrawY, collapsedDrawY, fraction, positionInterpolator);

    applyTextScale(interpolate(expandedTextSize, collapsedTextSize, fraction, textSizeInterpolator));

    // Reference comparison again. When both ends share one list, its color is used as is without
    // blending.
    if (collapsedColor != expandedColor) {
      // If the collapsed and expanded text colors are different, blend them based on the
      // fraction
      textPaint.setColor(
          blendColors(
              getExpandedColor(), getCollapsedColor(), fraction));
    } else {
      textPaint.setColor(getCollapsedColor());
    }

    textPaint.setShadowLayer(
        interpolate(
            expandedShadowRadius,
            collapsedShadowRadius,
            fraction,
            null),
        interpolate(expandedShadowDx, collapsedShadowDx, fraction, null),
        interpolate(expandedShadowDy, collapsedShadowDy, fraction, null),
        blendColors(
            expandedShadowColor, collapsedShadowColor, fraction));

    ViewCompat.postInvalidateOnAnimation(view);
  }

  /**
   * Both color lists must be set before any fraction is applied, because these read them directly.
   */
  private int getExpandedColor() {
    return state != null ? expandedColor.getColorForState(state, 0) : expandedColor.getDefaultColor();
  }

  private int getCollapsedColor() {
    return state != null ? collapsedColor.getColorForState(state, 0) : collapsedColor.getDefaultColor();
  }

  /**
   * Lays the text out at the collapsed size and then at the expanded size to find both draw
   * origins. Those layout calls leave the paint at the expanded size, so the saved currentTextSize
   * is reapplied at the end.
   */
  private void calculateBaseLayout() {
    final float originalTextSize = currentTextSize;
    // Lay out the text at the collapsed size first, then at the expanded size
    calculateTextLayout(collapsedTextSize);

    float textWidth = displayText != null ? textPaint.measureText(displayText, 0, displayText.length()) : 0;

    // Resolves START and END to LEFT or RIGHT. It passes 1 for right-to-left text, matching
    // LAYOUT_DIRECTION_RTL, and it uses the text's direction rather than the view's.
    final int absCollapsedGravity =
        GravityCompat.getAbsoluteGravity(
            collapsedGravity,
            isRtl ? 1 : 0);

    switch (absCollapsedGravity & Gravity.VERTICAL_GRAVITY_MASK) {
      case Gravity.TOP:
        // ascent is negative. For example, top 10 with ascent -12 puts the baseline at 22, so the
        // glyph tops touch the rect top.
        collapsedDrawY = collapsedBounds.top - textPaint.ascent();
        break;
      case Gravity.BOTTOM:
        collapsedDrawY = collapsedBounds.bottom;
        break;
      case Gravity.CENTER_VERTICAL:
      default:
        // For example, ascent -12 and descent 4 give a height of 16 and an offset of 8 - 4 = 4, so
        // centerY 50 gives baseline 54.
        final float textHeight = textPaint.descent() - textPaint.ascent();
        final float textOffset = (textHeight / 2) - textPaint.descent();
        collapsedDrawY = collapsedBounds.centerY() + textOffset;
        break;
    }

    switch (absCollapsedGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
      case Gravity.CENTER_HORIZONTAL:
        collapsedDrawX = collapsedBounds.centerX() - (textWidth / 2);
        break;
      case Gravity.RIGHT:
        collapsedDrawX = collapsedBounds.right - textWidth;
        break;
      case Gravity.LEFT:
      default:
        collapsedDrawX = collapsedBounds.left;
        break;
    }

    calculateTextLayout(expandedTextSize);

    textWidth = displayText != null ? textPaint.measureText(displayText, 0, displayText.length()) : 0;

    final int absExpandedGravity =
        GravityCompat.getAbsoluteGravity(
            expandedGravity,
            isRtl ? 1 : 0);

    switch (absExpandedGravity & Gravity.VERTICAL_GRAVITY_MASK) {
      case Gravity.TOP:
        expandedDrawY = expandedBounds.top - textPaint.ascent();
        break;
      case Gravity.BOTTOM:
        expandedDrawY = expandedBounds.bottom;
        break;
      case Gravity.CENTER_VERTICAL:
      default:
        final float textHeight = textPaint.descent() - textPaint.ascent();
        final float textOffset = (textHeight / 2) - textPaint.descent();
        expandedDrawY = expandedBounds.centerY() + textOffset;
        break;
    }

    switch (absExpandedGravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) {
      case Gravity.CENTER_HORIZONTAL:
        expandedDrawX = expandedBounds.centerX() - (textWidth / 2);
        break;
      case Gravity.RIGHT:
        expandedDrawX = expandedBounds.right - textWidth;
        break;
      case Gravity.LEFT:
      default:
        expandedDrawX = expandedBounds.left;
        break;
    }

    // Any cached bitmap was rendered for the old layout, so it is dropped here.
    clearTexture();

    // Restore our state
    applyTextScale(originalTextSize);
  }

  private void calculateCurrentBounds(float fraction) {
    currentBounds.left =
        interpolate(expandedBounds.left, collapsedBounds.left, fraction, positionInterpolator);
    // top follows the baseline Y values rather than the rect tops.
    currentBounds.top =
        interpolate(expandedDrawY, collapsedDrawY, fraction, positionInterpolator);
    currentBounds.right =
        interpolate(expandedBounds.right, collapsedBounds.right, fraction, positionInterpolator);
    currentBounds.bottom =
        interpolate(expandedBounds.bottom, collapsedBounds.bottom, fraction, positionInterpolator);
  }

  /**
   * Saves and then restores the canvas, so the scale applied here does not leak into the caller's
   * drawing.
   */
  public void draw(Canvas canvas) {
    int saveCount = canvas.save();

    if (displayText != null && hasBounds) {
      float x = currentDrawX;
      float y = currentDrawY;

      final boolean drawTexture = useTexture && expandedTexture != null;
      final float ascent;
      final float descent;

      if (drawTexture) {
        ascent = textureAscent * textScale;
        descent = textureDescent * textScale;
      } else {
        ascent = textPaint.ascent() * textScale;
        descent = textPaint.descent() * textScale;
      }

      // A bitmap is drawn from its top-left corner, so y moves up from the baseline by the scaled
      // ascent.
      if (drawTexture) {
        y += ascent;
      }

      if (textScale != 1f) {
        // The scale pivots on the draw point, so the text shrinks toward (x, y) instead of toward
        // the canvas origin.
        canvas.scale(textScale, textScale, x, y);
      }

      if (drawTexture) {
        canvas.drawBitmap(expandedTexture, x, y, texturePaint);
      } else {
        canvas.drawText(displayText, 0, displayText.length(), x, y, textPaint);
      }
    }

    canvas.restoreToCount(saveCount);
  }

  /**
   * The first strong directional character decides. The view's layout direction is used only when
   * the text has no strong character.
   */
  private boolean isRtlText(CharSequence text) {
    final boolean defaultIsRtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    return (defaultIsRtl
            ? TextDirectionHeuristicsCompat.FIRSTSTRONG_RTL
            : TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR)
        .isRtl(text, 0, text.length());
  }

  /**
   * calculateTextLayout updates textScale, and the texture decision reads that new value.
   */
  private void applyTextScale(float textSize) {
    // Use our text size to calculate a scale
    calculateTextLayout(textSize);

    // Use a bitmap texture when the text is scaled below API 18
    useTexture = IS_BELOW_API_18 && textScale != 1f;

    if (useTexture) {
      ensureTexture();
    }

    ViewCompat.postInvalidateOnAnimation(view);
  }

  /**
   * Null-safe: two nulls count as unchanged, and a null and a non-null count as changed.
   */
  private boolean typefaceChanged(Typeface tf1, Typeface tf2) {
    return (tf1 == null && tf2 != null) || (tf1 != null && !tf1.equals(tf2));
  }

  /**
   * With null text this returns early and leaves displayText and the paint as they were.
   */
  private void calculateTextLayout(float textSize) {
    float availableWidth;
    float newTextSize;
    boolean updateDrawText = false;
    boolean updateTextPaint = false;

    if (text == null) {
      return;
    }

    final float collapsedWidth = collapsedBounds.width();
    final float expandedWidth = expandedBounds.width();

    // Sizes within 0.001 of the collapsed size snap to it, with no scaling and the collapsed
    // bounds' width.
    if (nearlyEqual(textSize, collapsedTextSize)) {
      newTextSize = collapsedTextSize;
      textScale = 1f;
      if (typefaceChanged(currentTypeface, collapsedTypeface)) {
        currentTypeface = collapsedTypeface;
        updateTextPaint = true;
      }
      availableWidth = collapsedWidth;
    } else {
      newTextSize = expandedTextSize;
      if (typefaceChanged(currentTypeface, expandedTypeface)) {
        currentTypeface = expandedTypeface;
        updateTextPaint = true;
      }
      if (nearlyEqual(textSize, expandedTextSize)) {
        // If we're close to the expanded text size, snap to it and use a scale of 1
        textScale = 1f;
      } else {
        // Else, we'll scale down from the expanded text size
        textScale = textSize / expandedTextSize;
      }

      // Check whether the text would be wider than the collapsed width. If it is, the
      // available width is scaled down to fit
      float textSizeRatio = collapsedTextSize / newTextSize;
      // The expanded width scaled to the collapsed text size
      float updatedWidth = expandedWidth * textSizeRatio;

      if (updatedWidth > collapsedWidth) {
        // If the new text would be too wide, calculate the available width by scaling down
        // the maximum text size
        availableWidth = Math.min(collapsedWidth / textSizeRatio, expandedWidth);
      } else {
        // Otherwise we'll just use the expanded available width
        availableWidth = expandedWidth;
      }
    }

    // Without a usable width only a typeface change forces new display text
    updateDrawText = updateTextPaint;
    if (availableWidth > 0) {
      updateDrawText = currentTextSize != newTextSize || textDirty || updateTextPaint;
      currentTextSize = newTextSize;
      textDirty = false;
    }

    // A null displayText forces the paint to be set and the text ellipsized even when nothing else
    // changed.
    if (displayText == null || updateDrawText) {
      textPaint.setTextSize(currentTextSize);
      textPaint.setTypeface(currentTypeface);
      // Linear text is enabled only while scaling, because glyph hinting at a fixed size would
      // distort under canvas scaling.
      textPaint.setLinearText(textScale != 1f);

      // If we don't currently have text to draw, or the text size has changed, ellipsize...
      final CharSequence ellipsizedText =
          TextUtils.ellipsize(
              this.text,
              textPaint,
              availableWidth,
              TextUtils.TruncateAt.END);
      // isRtl is recomputed only when the ellipsized text actually differs.
      if (!TextUtils.equals(ellipsizedText, displayText)) {
        displayText = ellipsizedText;
        isRtl = isRtlText(displayText);
      }
    }
  }

  /**
   * Returns without work if a bitmap exists, the expanded bounds are empty or there is no display
   * text.
   */
  private void ensureTexture() {
    if (expandedTexture != null || expandedBounds.isEmpty() || TextUtils.isEmpty(displayText)) {
      return;
    }

    // Applies fraction 0 so the paint holds the expanded size, typeface and color before
    // measuring. At that size textScale is 1, so applyTextScale does not come back into this
    // method.
    applyFraction(0f);
    textureAscent = textPaint.ascent();
    textureDescent = textPaint.descent();

    final int w = Math.round(textPaint.measureText(displayText, 0, displayText.length()));
    // For example, ascent -12 and descent 4 give h = 16, and the baseline below is drawn at 16 - 4
    // = 12.
    final int h = Math.round(textureDescent - textureAscent);

    if (w <= 0 || h <= 0) {
      return; // We can't draw without a valid size
    }

    expandedTexture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
    final Canvas c = new Canvas(expandedTexture);
    c.drawText(displayText, 0, displayText.length(), 0, h - textPaint.descent(), textPaint);

    if (texturePaint == null) {
      // Make sure we have a paint
      texturePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }
  }

  /**
   * Before the view has both a width and a height, setters only store values, and the first update
   * after layout computes everything.
   */
  public void update() {
    if (view.getHeight() > 0 && view.getWidth() > 0) {
      // If we've already been laid out, calculate everything now otherwise we'll wait
      // until a layout
      calculateBaseLayout();
      applyCurrentFraction();
    }
  }

  public void setText(CharSequence text) {
    // A null text always passes this check, so setting null again still clears the display text
    // and texture.
    if (text == null || !text.equals(this.text)) {
      this.text = text;
      this.displayText = null;
      clearTexture();
      update();
    }
  }

  public CharSequence getText() {
    return text;
  }

  /**
   * recycle frees the bitmap's pixels. Nulling the field lets ensureTexture build a new one.
   */
  private void clearTexture() {
    if (expandedTexture != null) {
      expandedTexture.recycle();
      expandedTexture = null;
    }
  }

  private static boolean nearlyEqual(float a, float b) {
    return Math.abs(a - b) < 0.001f;
  }

  private static boolean rectEquals(Rect r, int left, int top, int right, int bottom) {
    return !(r.left != left || r.top != top || r.right != right || r.bottom != bottom);
  }

  public ColorStateList getCollapsedTextColor() {
    return collapsedColor;
  }

  /**
   * Blends each channel linearly and truncates it through the int cast. For example, red 200 and
   * red 100 at ratio 0.5 give 150, and alpha 255 and 0 at 0.25 give 191.25, which becomes 191.
   */
  private static int blendColors(int color1, int color2, float ratio) {
    final float inverseRatio = 1f - ratio;

    final float a = (Color.alpha(color1) * inverseRatio) + (Color.alpha(color2) * ratio);
    final float r = (Color.red(color1) * inverseRatio) + (Color.red(color2) * ratio);
    final float g = (Color.green(color1) * inverseRatio) + (Color.green(color2) * ratio);
    final float b = (Color.blue(color1) * inverseRatio) + (Color.blue(color2) * ratio);

    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }

  /**
   * The interpolator reshapes the fraction before the linear blend, and a null interpolator leaves
   * the blend linear.
   */
  private static float interpolate(float startValue, float endValue, float fraction,
      Interpolator interpolator) {
    if (interpolator != null) {
      fraction = interpolator.getInterpolation(fraction);
    }
    return Interpolators.lerp(startValue, endValue, fraction);
  }
}
