/*
 * Highlight overlay whose hole is the target's rectangle, fading in on enter and having no exit
 * animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws highlight as rect
 */
public class RectHighlightView extends HighlightView {
    public RectHighlightView(
            Context context) {
        super(context);
    }

    @Override
    protected void appendShape(Path path, HighlightShape shape) {
        // The cast relies on createShape, which here produces a RectBase.
        appendRect(path, (RectBase) shape);
    }

    protected void appendRect(Path path, RectBase rect) {
        // Drawn clockwise, opposite to the counter-clockwise full-size rectangle that
        // HighlightView adds around it.
        path.addRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(),
                Path.Direction.CW);
    }

    protected RectBase createRectShape(Rect highlightRectOnScreen, int padding) {
        // RectBase.rect takes left, right, top, bottom, not the Rect constructor's order of left,
        // top, right, bottom.
        return RectBase.rect(highlightRectOnScreen.left, highlightRectOnScreen.right,
                highlightRectOnScreen.top, highlightRectOnScreen.bottom);
    }

    @Override
    protected HighlightShape createShape(Rect coordsInWindow, int paddingPx) {
        return createRectShape(coordsInWindow, paddingPx);
    }

    @Override
    public Animator createEnterAnimator() {
        return ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f);
    }

    @Override
    public Animator createExitAnimator() {
        // Returns null, so a caller must check before starting an exit animation.
        return null;
    }

}
