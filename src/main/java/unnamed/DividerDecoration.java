/*
 * Draws a gradient line along the bottom edge of each visible child of a RecyclerView. A single
 * Paint is reused, and its shader is rebuilt only when the drawable right edge changes.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A one-pixel line under each row, fading from the start colour at the left to the end colour at
 * the right.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final int startColor;
    private final int endColor;
    private final Paint paint = new Paint();
    /**
     * A value of -1 matches no real right edge, so the first onDraw always builds the gradient.
     */
    private int shaderWidth = -1;

    public DividerDecoration(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        paint.setStrokeWidth(1);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Rebuilding only when the width changes avoids allocating a new shader on every frame.
        if (shaderWidth != right) {
            shaderWidth = right;
            paint.setShader(new LinearGradient(left, 0, right, 0, startColor, endColor, Shader.TileMode.CLAMP));
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Adding translationY keeps the line attached to a row while the row is being
            // animated.
            float y = child.getBottom() + child.getTranslationY();
            canvas.drawLine(left, y, right, y, paint);
        }
    }
}
