package unnamed;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/**
 * View which is used to dim other surrounding area, but leave highlighted view "open" (i.e.
 * "highlighted")
 */
public abstract class HighlightView<T extends HighlightShape> extends View {
    /** Shape, which specifies highlighted area */
    private T highlightShape = createShape(new Rect(), 0);

    /** Highlight path */
    private final Path highlightPath = new Path();

    /** Paint which is used for overlay paint */
    private final Paint overlayPaint = new Paint();

    /**
     * The default overlay is black at alpha 125 of 255, about half transparent.
     */
    public HighlightView(Context context) {
        super(context);
        overlayPaint.setColor(Color.argb(125, 0, 0, 0));
    }

    public void setOverlayColor(int overlayColor) {
        overlayPaint.setColor(overlayColor);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Touches inside the highlighted shape return false and fall through to the views
        // underneath. All others are handled by this view.
        if (highlightShape.contains(event.getX(), event.getY())) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The overlay rect spans the whole view, so the path must be rebuilt whenever the size
        // changes.
        rebuildPath(w, h);
    }

    /**
     * Current highlight shape.
     */
    public HighlightShape getHighlightShape() {
        return highlightShape;
    }

    /**
     * Relies on measured size, so the target view must already be measured. Its on-screen location
     * becomes the rect origin.
     */
    public void highlightView(View highlightView, int paddingPx) {
        final int[] locationOnScreen = new int[2];
        highlightView.getLocationOnScreen(locationOnScreen);

        final Rect coordsInWindow = new Rect(
                locationOnScreen[0], locationOnScreen[1],
                locationOnScreen[0]+highlightView.getMeasuredWidth(),
                locationOnScreen[1]+highlightView.getMeasuredHeight());
        // Order matters: the new shape must exist before the path is rebuilt and the view redrawn.
        highlightShape = createShape(coordsInWindow, paddingPx);
        updateHighlightPath();
        invalidate();
    }

    protected void updateHighlightPath() {
        rebuildPath(getWidth(), getHeight());
    }

    private void rebuildPath(int width, int height) {
        // Reset first so the previous shape's hole does not remain in the path.
        highlightPath.reset();
        appendShape(highlightPath, highlightShape);
        // Counter clockwise full-size rect, so the highlighted shape is left as a hole in the overlay
        highlightPath.addRect(0,  0, width, height, Path.Direction.CCW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(highlightPath, overlayPaint);
    }

    /**
     * Enter animation for highlight.
     */
    public abstract Animator createEnterAnimator();

    /**
     * Exit animation for highlight, may be null.
     */
    public abstract Animator createExitAnimator();

    protected abstract T createShape(Rect coordsInWindow, int paddingPx);

    protected abstract void appendShape(Path path, T shape);

}
