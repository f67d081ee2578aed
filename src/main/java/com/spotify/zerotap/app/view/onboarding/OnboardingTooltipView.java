/*
 * Shows a tooltip: a full-size highlight overlay, a BubbleView and a text view, stacked in that
 * order. show stores the anchor and text, arms the entrance animation and requests layout.
 * onLayout then does all positioning: the highlight targets the anchor, the text is measured and
 * placed beside the highlight shape, and the bubble is sized around the text with padding and the
 * pointer strip. The first layout after show plays the entrance. Hiding the view to GONE, by
 * tapping the overlay or the bubble, disarms the animation and runs the dismiss listener.
 */
package com.spotify.zerotap.app.view.onboarding;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import com.spotify.zerotap.R;

import unnamed.CircleHighlightView;
import unnamed.HighlightView;
import unnamed.RectHighlightView;

/**
 * A {@link ViewGroup} that displays a text view inside a {@link BubbleView}, highlighting a target
 * view.
 * <p>
 * It automatically positions the tooltip above / below and to the left / right, depending on the
 * target view's position.
 */
public class OnboardingTooltipView extends ViewGroup {

    /**
     * Default overlay: black at an alpha of 125 out of 255.
     */
    private static final int OVERLAY_COLOR = Color.argb(125, 0, 0, 0);

    private final HighlightView<?> highlightView;
    private final AppCompatTextView textView;
    private final BubbleView bubbleView;

    /**
     * Null until show; once set, every layout points the highlight at it again.
     */
    private View anchorView;

    /**
     * Left and right offsets shrink the horizontal space for the text; the top and bottom offsets
     * are the gaps between the highlight shape and the text below or above it.
     */
    private int arrowLeftOffset;
    private int arrowRightOffset;
    private int arrowTopOffset;
    private int arrowBottomOffset;

    private int highlightPadding;

    /**
     * Both are set in layoutBubble and read by prepareForAnimation as pivots, so the animation
     * must run after a layout.
     */
    private BubbleView.PointerDirection pointerDirection;
    private float pointerX;

    /**
     * Set by show, and cleared by the next onLayout or by hiding.
     */
    private boolean animate;

    private final Rect contentRect = new Rect();
    private final Rect bubbleRect = new Rect();
    /**
     * Space between the text and the bubble's edges; it also sets how far the bubble extends past
     * the text.
     */
    private final Rect contentPadding = new Rect();

    public OnboardingTooltipView(Context context) {
        this(context, null);
    }

    public OnboardingTooltipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OnboardingTooltipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Recycled in the finally block of applyAttributes, after every attribute read.
        TypedArray tintedAttributes = context
            .getTheme().obtainStyledAttributes(attrs, R.styleable.TooltipView, defStyleAttr, 0);

        // The highlight type has to be read before applyAttributes, which configures the
        // highlight, bubble and text view, so all three are created first.
        highlightView = createHighlightView(tintedAttributes);
        textView = new AppCompatTextView(context);
        bubbleView = new BubbleView(context);

        applyAttributes(tintedAttributes);

        // Setting GONE routes through onVisibilityChanged, which runs the dismiss listener.
        highlightView.setOnClickListener(view -> setVisibility(GONE));

        // The order of addView sets the drawing order: overlay at the bottom, bubble above it,
        // text on top.
        addView(highlightView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(bubbleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void applyAttributes(TypedArray tintedAttributes) {
        try {
            applyHighlightColor(tintedAttributes);
            applyHighlightPadding(tintedAttributes);
            applyOffsetAttributes(tintedAttributes);
            applyPaddingAttributes(tintedAttributes);
            applyBubbleAttributes(tintedAttributes);
            applyTextAppearance(tintedAttributes);
        } finally {
            tintedAttributes.recycle();
        }
    }

    private HighlightView<?> createHighlightView(TypedArray attrs) {
        int highlightType = attrs.getInt(R.styleable.TooltipView_tooltipHighlightType, 0);

        // 0, the default, gives a circle and 1 a rectangle; any other value throws during
        // construction.
        switch (highlightType) {
            case 0:
                return new CircleHighlightView(getContext());
            case 1:
                return new RectHighlightView(getContext());
            default:
                throw new IllegalArgumentException("Invalid highlight type: " + highlightType);
        }
    }

    private void applyBubbleAttributes(TypedArray attrs) {
        // Pixel fallbacks apply when the theme doesn't set these attributes.
        int radius = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipCornerRadius, 40);
        int width = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipPointerWidth, 40);
        int height = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipPointerHeight, 35);
        int color = attrs.getColor(R.styleable.TooltipView_tooltipBubbleColor, Color.WHITE);

        bubbleView.setCornerRadius(radius);
        bubbleView.setPointerWidth(width);
        bubbleView.setPointerHeight(height);
        bubbleView.setBubbleColor(color);
    }

    private void applyPaddingAttributes(TypedArray attrs) {
        int padding = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipContentPadding, 0);

        // -1 means unset: each side takes its own value if given, otherwise the general padding.
        // With a padding of 16, an unset left gives 16 and a left of 8 gives 8.
        int left = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipContentPaddingLeft, -1);
        int top = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipContentPaddingTop, -1);
        int right = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipContentPaddingRight, -1);
        int bottom = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipContentPaddingBottom, -1);

        contentPadding.set(
            valueOrDefault(left, padding),
            valueOrDefault(top, padding),
            valueOrDefault(right, padding),
            valueOrDefault(bottom, padding));
    }

    private void applyOffsetAttributes(TypedArray attrs) {
        int offset = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipArrowOffset, 0);

        // Same -1 fallback as the padding: a side-specific offset wins over the general one.
        int left = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipArrowOffsetLeft, -1);
        int top = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipArrowOffsetTop, -1);
        int right = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipArrowOffsetRight, -1);
        int bottom = attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipArrowOffsetBottom, -1);

        arrowLeftOffset = valueOrDefault(left, offset);
        arrowRightOffset = valueOrDefault(right, offset);
        arrowTopOffset = valueOrDefault(top, offset);
        arrowBottomOffset = valueOrDefault(bottom, offset);
    }

    private static int valueOrDefault(int value, int defaultValue) {
        return value != -1 ? value : defaultValue;
    }

    private void applyHighlightColor(TypedArray attrs) {
        int highlightColor =
            attrs.getColor(R.styleable.TooltipView_tooltipHighlightColor, OVERLAY_COLOR);
        highlightView.setOverlayColor(highlightColor);
    }

    private void applyHighlightPadding(TypedArray attrs) {
        highlightPadding =
            attrs.getDimensionPixelSize(R.styleable.TooltipView_tooltipHighlightPadding, 40);
    }

    private void applyTextAppearance(TypedArray attrs) {
        int textAppearance =
            attrs.getResourceId(R.styleable.TooltipView_tooltipTextAppearance, 0);

        // A resource id of 0 means no appearance was given, so the text view keeps its default.
        if (textAppearance != 0) {
            textView.setTextAppearance(getContext(), textAppearance);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The overlay spans the whole area passed in, so its shape coordinates share the frame
        // used for the bounds below.
        highlightView.layout(l, t, r, b);

        // Must run before layoutContent, which reads the highlight shape.
        updateHighlightTarget();

        // The order matters: layoutContent needs the measured text size, and layoutBubble wraps
        // the contentRect that layoutContent fills.
        measureText(l, t, r, b);
        layoutContent(l, t, r, b);
        layoutBubble(t, b);

        textView.layout(contentRect.left, contentRect.top, contentRect.right, contentRect.bottom);
        bubbleView.layout(bubbleRect.left, bubbleRect.top, bubbleRect.right, bubbleRect.bottom);

        // When animate is set, the entrance runs on the next layout pass only.
        if (animate) {
            animate = false;
            // Runs after the children are laid out, so prepareForAnimation reads their final
            // bounds.
            animateIn();
        }
    }

    private void updateHighlightTarget() {
        if (anchorView != null) {
            highlightView.highlightView(anchorView, highlightPadding);
        }
    }

    private void measureText(int l, int t, int r, int b) {
        // With a width of 1080, offsets of 32 and padding of 24 on each side, the text may use at
        // most 1080 - 112 = 968 pixels.
        int horizontalOffset = arrowLeftOffset + arrowRightOffset + contentPadding.left +
            contentPadding.right;
        int width = (r - l) - horizontalOffset;

        textView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.AT_MOST));
    }

    private void layoutContent(int l, int t, int r, int b) {
        final int leftBound = l + arrowLeftOffset + contentPadding.left;
        final int rightBound = r - arrowRightOffset - contentPadding.right;

        // A highlight exactly as wide as the bounds counts as centered, and the text is centered
        // on the middle of the view.
        if (isTargetCentered(l, r)) {
            contentRect.left = (r + l) / 2 - textView.getMeasuredWidth() / 2;
            contentRect.right = contentRect.left + textView.getMeasuredWidth();
            textView.setGravity(Gravity.CENTER);
        } else if (isTargetOnLeft(l, r)) {
            // Left edge first, then the right edge derived from it; the right-hand branch mirrors
            // this.
            contentRect.left = computeContentLeft(leftBound, rightBound);
            contentRect.right = clampRightEdge(rightBound);
            textView.setGravity(Gravity.LEFT);
        } else {
            contentRect.right = computeContentRight(leftBound, rightBound);
            contentRect.left = clampLeftEdge(leftBound);
            textView.setGravity(Gravity.RIGHT);
        }

        // When the target sits in the upper half, the text goes below the highlight and the
        // pointer points up; otherwise it goes above and the pointer points down.
        if (isBubbleAbove(t, b)) {
            contentRect.top = highlightView.getHighlightShape().getBottom() + arrowTopOffset;
            contentRect.bottom = contentRect.top + textView.getMeasuredHeight();
        } else {
            contentRect.bottom = highlightView.getHighlightShape().getTop() - arrowBottomOffset;
            contentRect.top = contentRect.bottom - textView.getMeasuredHeight();
        }
    }

    private boolean isTargetCentered(int l, int r) {
        return highlightView.getHighlightShape().getLeft() == l
            && highlightView.getHighlightShape().getRight() == r;
    }

    /**
     * Placed to the right of the target, either to ensure content would not go out of bounds to the
     * left, or below the highlight (to prevent bubble pointer from pointing to nothing).
     */
    private int computeContentRight(int leftBound, int rightBound) {
        // With bounds of 32 to 1048 and a text width of 400, a highlight ending at 1000 gives a
        // right edge of 1000, and clampLeftEdge then gives max(32, 600) = 600.
        return Math.min(rightBound, Math.max(
            highlightView.getHighlightShape().getRight(),
            leftBound + textView.getMeasuredWidth()));
    }

    /**
     * Placed to the left of the target, either to ensure content would not go out of bounds to the
     * right, or below the highlight (to prevent bubble pointer from pointing to nothing).
     */
    private int computeContentLeft(int leftBound, int rightBound) {
        // With the same bounds, a highlight starting at 100 gives a left edge of max(32, min(100,
        // 648)) = 100.
        return Math.max(leftBound, Math.min(
            highlightView.getHighlightShape().getLeft(),
            rightBound - textView.getMeasuredWidth()));
    }

    /**
     * Ensures that the left edge is not out of bounds, or the pointer will be pointing to nothing.
     */
    private int clampLeftEdge(int leftBound) {
        return Math.max(leftBound, contentRect.right - textView.getMeasuredWidth());
    }

    /**
     * Ensures that the right edge is not out of bounds, or the pointer will be pointing to nothing.
     */
    private int clampRightEdge(int rightBound) {
        return Math.min(rightBound, contentRect.left + textView.getMeasuredWidth());
    }

    private boolean isBubbleAbove(int t, int b) {
        // Float math keeps the midpoint exact for odd sums; a target centered exactly counts as
        // upper.
        return highlightView.getHighlightShape().getCenterY() <= (b + t) / 2f;
    }

    private boolean isTargetOnLeft(int l, int r) {
        return highlightView.getHighlightShape().getCenterX() <= (r + l) / 2f;
    }

    private void layoutBubble(int t, int b) {
        // Converts the target's center to bubble coordinates, since the bubble's left edge is
        // contentRect.left minus the left padding. A center of 500, a text left of 300 and a
        // padding of 24 put the bubble's left at 276 and pointerX at 224.
        pointerX = highlightView.getHighlightShape().getCenterX() - contentRect.left +
            contentPadding.left;
        pointerDirection =
            isBubbleAbove(t, b) ? BubbleView.PointerDirection.UP : BubbleView.PointerDirection.DOWN;

        // calculate bubble and padding
        BubbleView.PointerDirection dir = pointerDirection;
        int pointerHeight = (int) bubbleView.getPointerHeight();

        bubbleRect.left = contentRect.left - contentPadding.left;
        bubbleRect.right = contentRect.right + contentPadding.right;
        bubbleRect.top = contentRect.top - contentPadding.top;
        bubbleRect.bottom = contentRect.bottom + contentPadding.bottom;

        if (dir == BubbleView.PointerDirection.UP) {
            // The extra strip goes on the highlight's side, matching the side BubbleView reserves
            // for the pointer.
            bubbleRect.top -= pointerHeight;
        } else {
            bubbleRect.bottom += pointerHeight;
        }

        // If the bubble's size doesn't change, the geometry computed here from its current width
        // stands; if it does change, onSizeChanged recomputes it.
        bubbleView.setPointer(pointerX, dir);

        int w = bubbleRect.right - bubbleRect.left;
        int h = bubbleRect.bottom - bubbleRect.top;
        // EXACTLY makes the measured size equal bubbleRect, and prepareForAnimation reads that
        // measured height for its pivot.
        bubbleView.measure(
            MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
    }

    private void animateIn() {
        // create enter animator for highlight view
        Animator highlightEnterAnimator = highlightView.createEnterAnimator();

        // animator for bubble and text-view
        Animator bubbleAnimator = createEntranceAnimator();

        // ensure highlight and bubble are animated in together
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
            highlightEnterAnimator,
            bubbleAnimator);
        // An AnimatorSet's duration applies to each child animation, so the highlight and bubble
        // animations both last 400 ms.
        animatorSet.setDuration(400);

        AnimatorSet performed = new AnimatorSet();

        // create exit animator from highlight view, and play it after the enter animator
        Animator exitAnimator = highlightView.createExitAnimator();
        if (exitAnimator != null) {
            // The highlight's exit animation, when there is one, starts only after the whole
            // entrance set ends.
            performed.play(exitAnimator).after(animatorSet);
        } else {
            performed.play(animatorSet);
        }
        performed.start();
    }

    private Animator createEntranceAnimator() {
        prepareForAnimation();

        // The same values drive the scale and the alpha, so both views grow from 20% while fading
        // from 0.2 to fully opaque.
        float initialScale = .2f;

        Animator triangleAnimator =
            createScaleAlphaAnimator(bubbleView, initialScale, 1);

        Animator textAnimator =
            createScaleAlphaAnimator(textView, initialScale, 1);

        AnimatorSet animatorSet = new AnimatorSet();
        // The overshoot grows the views briefly past full size before they settle.
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(triangleAnimator, textAnimator);
        // The bubble and text start 300 ms into the set, after the highlight has begun.
        animatorSet.setStartDelay(300);

        return animatorSet;
    }

    /**
     * Ensures animation pivots match the initial state of the triangle based on the original
     * pointer direction and places both views in invisible state.
     */
    private void prepareForAnimation() {
        // Pivots at the pointer, so the bubble grows out of the pointer: at the top edge for UP
        // and at the bottom edge for DOWN.
        bubbleView.setPivotX(pointerX);
        bubbleView.setPivotY(pointerDirection == BubbleView.PointerDirection.UP ? 0 :
            bubbleView.getMeasuredHeight());

        textView.setPivotX(pointerX);
        // The pivot is in the text view's own coordinates: the distance from its top to the bubble
        // edge holding the pointer, so the text scales from the same point as the bubble.
        textView.setPivotY(pointerDirection == BubbleView.PointerDirection.UP ?
            bubbleView.getTop() - textView.getTop() :
            bubbleView.getBottom() - textView.getTop());

        // Both views stay hidden until the entrance animation raises their alpha.
        textView.setAlpha(0);
        bubbleView.setAlpha(0);
    }

    private static Animator createScaleAlphaAnimator(View view, float... values) {
        return ObjectAnimator.ofPropertyValuesHolder(view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, values),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, values),
            PropertyValuesHolder.ofFloat(View.ALPHA, values));
    }
    /**
     * May be null; onVisibilityChanged checks for that before running it.
     */
    private Runnable onDismissListener;

    /**
     * Shows the text in the bubble next to the anchor, highlighting the anchor unless the mode is
     * bubble only, and animates in on the next layout. Tapping the bubble hides the tooltip and
     * runs the action; tapping the overlay only dismisses it.
     */
    public void show(View anchor, String text, OnboardingMode mode, Runnable onAction) {
        anchorView = anchor;
        textView.setText(text);
        // In bubble-only mode the overlay is hidden, but onLayout still uses its shape to place
        // the text and the pointer.
        highlightView.setVisibility(mode == OnboardingMode.HIGHLIGHT_AND_BUBBLE ? VISIBLE : INVISIBLE);
        // The bubble and the text share one listener, so a tap on either hides the tooltip, which
        // fires the dismiss listener, and then runs onAction; a null onAction throws on tap.
        OnClickListener actionListener = view -> {
            setVisibility(GONE);
            onAction.run();
        };
        bubbleView.setOnClickListener(actionListener);
        textView.setOnClickListener(actionListener);
        // requestLayout below makes sure an onLayout pass comes to consume this flag.
        animate = true;
        setVisibility(VISIBLE);
        requestLayout();
    }

    /**
     * Run each time the tooltip is hidden.
     */
    public void setOnDismissListener(Runnable onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Reacts only when this view itself becomes GONE; INVISIBLE, or hiding an ancestor, runs
        // nothing here.
        if (changedView == this && visibility == GONE) {
            // The entrance plays once per show.
            animate = false;
            if (onDismissListener != null) {
                onDismissListener.run();
            }
        }
    }
}
