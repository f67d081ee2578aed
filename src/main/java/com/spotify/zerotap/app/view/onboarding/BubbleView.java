/*
 * Draws a filled rounded rectangle plus a triangular pointer, both with one Paint, so they read as
 * one shape. setPointer and onSizeChanged recompute bubbleRect and pointerPath from the current
 * size, and onDraw only paints them. The pointer's height is taken out of the view's own height:
 * from the top for UP and from the bottom for DOWN. The radius, width and height setters neither
 * recompute nor invalidate, so they must be called before setPointer or a size change for them to
 * take effect.
 */
package com.spotify.zerotap.app.view.onboarding;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

/**
 * A rounded bubble with a triangular pointer on its top or bottom edge.
 */
class BubbleView extends View {
    private final Paint paint = new Paint();
    private final RectF bubbleRect = new RectF();
    private final Path pointerPath = new Path();

    private float cornerRadius;
    private float pointerWidth;
    private float pointerHeight;

    /**
     * X position in this view's own coordinates that the pointer's tip should line up with.
     */
    private float pointerPosition;
    private BubbleView.PointerDirection pointerDirection = PointerDirection.UP;

    public BubbleView(Context context) {
        super(context);
    }

    public void setBubbleColor(int backgroundColor) {
        paint.setColor(backgroundColor);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setPointerWidth(float pointerWidth) {
        this.pointerWidth = pointerWidth;
    }

    public void setPointerHeight(float pointerHeight) {
        this.pointerHeight = pointerHeight;
    }

    public float getPointerHeight() {
        return pointerHeight;
    }

    /**
     * Geometry comes from the current size, so calls made before layout use a zero size;
     * onSizeChanged recomputes it once the real size is known.
     */
    public void setPointer(float position, PointerDirection direction) {
        this.pointerPosition = position;
        this.pointerDirection = direction;

        updateBubbleRect();
        updatePointerPath();

        invalidate();
    }

    private void updateBubbleRect() {
        float width = getWidth();
        float height = getHeight();

        // With a height of 100 and a pointerHeight of 35, UP gives a rectangle from 35 to 100 and
        // leaves 0 to 35 for the pointer.
        if (pointerDirection == BubbleView.PointerDirection.UP) {
            bubbleRect.set(0, pointerHeight, width, height);
        } else {
            bubbleRect.set(0, 0, width, height - pointerHeight);
        }
    }

    private void updatePointerPath() {
        // The returned value is the left end of the triangle's base; the tip sits half a pointer
        // width to its right.
        float startX = computePointerCenter();
        float centerX = startX + pointerWidth / 2;
        float endX = startX + pointerWidth;
        float startY, centerY;

        if (pointerDirection == BubbleView.PointerDirection.UP) {
            startY = bubbleRect.top;
            // The tip reaches outward from the bubble edge into the strip that updateBubbleRect
            // reserved.
            centerY = startY - pointerHeight;
        } else {
            startY = bubbleRect.bottom;
            centerY = startY + pointerHeight;
        }

        buildTriangle(startX, startY, centerX, centerY, endX, startY);
    }

    /**
     * Computes the position of the pointer triangle.
     * <p>
     * It normally aligns with the pointer position, but is shifted when close to the left or right
     * sides to make sure it does not overlap with the corners.
     */
    private float computePointerCenter() {
        // With a width of 300, a radius of 40 and a pointer width of 40, rightBound is 220. A
        // position of 10 gives -10, clamped to 40, and 290 gives 270, clamped to 220. If the
        // bubble is narrower than two radii plus the pointer width, the first branch wins and
        // returns cornerRadius.
        float rightBound = bubbleRect.right - cornerRadius - pointerWidth;
        float startX = pointerPosition - pointerWidth / 2;

        if (startX < cornerRadius) {
            return cornerRadius;
        } else if (startX > rightBound) {
            return rightBound;
        } else {
            return startX;
        }
    }

    private void buildTriangle(float x1, float y1, float x2, float y2, float x3, float y3) {
        // Reset so each rebuild replaces the triangle instead of adding another one to the path.
        pointerPath.reset();
        pointerPath.moveTo(x1, y1);
        pointerPath.lineTo(x2, y2);
        pointerPath.lineTo(x3, y3);
        pointerPath.close();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Needed because setPointer may have run against an older size.
        updateBubbleRect();
        updatePointerPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, paint);
        canvas.drawPath(pointerPath, paint);
    }

    /**
     * Indicates the direction the pointer should be pointing.
     */
    public enum PointerDirection {
        UP, DOWN
    }
}
