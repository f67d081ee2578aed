/*
 * Frame layout that reports its layout, window attach and window detach to optional single
 * listeners. It takes its elevation from the support library's snackbar elevation attribute when
 * that attribute is set, and marks itself clickable.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.design.R;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CallbackFrameLayout extends FrameLayout {
    private OnLayoutListener layoutListener;
    private ViewAttachListener attachListener;

    public CallbackFrameLayout(Context context) {
        this(context, null);
    }

    public CallbackFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The TypedArray must be recycled after reading; elevation is only set when the attribute
        // is present, so otherwise the view keeps its default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SnackbarLayout);
        if (array.hasValue(R.styleable.SnackbarLayout_elevation)) {
            int elevation = array.getDimensionPixelSize(R.styleable.SnackbarLayout_elevation, 0);
            ViewCompat.setElevation(this, (float) elevation);
        }
        array.recycle();

        // A clickable view consumes touch events, so touches do not fall through to views beneath
        // it.
        setClickable(true);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The listener runs after super has positioned the children, so it sees the final bounds.
        super.onLayout(changed, left, top, right, bottom);
        if (layoutListener != null) {
            layoutListener.onLayout(this, left, top, right, bottom);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (attachListener != null) {
            attachListener.onAttached(this);
        }

        // Asks for window insets to be dispatched again now that the view is attached.
        ViewCompat.requestApplyInsets(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (attachListener != null) {
            attachListener.onDetached(this);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    void setLayoutListener(OnLayoutListener listener) {
        this.layoutListener = listener;
    }

    void setAttachListener(ViewAttachListener listener) {
        this.attachListener = listener;
    }
}
