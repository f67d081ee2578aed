/*
 * Styles a text view as a badge from its theme attributes. Background, text appearance and minimum
 * width are applied once in the constructor, and a maximum count is read and kept. The badge
 * starts out hidden until something makes it visible.
 */
package com.spotify.paste.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import unnamed.R;
import unnamed.TextAppearances;
import unnamed.ViewFinder;
import unnamed.ViewTracker;

public class NotificationBadgeView extends AppCompatTextView {

    private final int maxCount;

    public NotificationBadgeView(final Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.notificationBadgeViewStyle);
    }

    public NotificationBadgeView(
            final Context context,
            AttributeSet attrs,
            int defStyleAttr) {
        // defStyleAttr goes to the attribute lookup below rather than to the superclass.
        super(context, attrs);
        ViewTracker.track(NotificationBadgeView.class, this);
        final TypedArray a =
                context.obtainStyledAttributes(
                        attrs,
                        R.styleable.NotificationBadgeView,
                        defStyleAttr,
                        /* defStyleRes=*/ 0);
        final int navItemTextAppearance =
                a.getResourceId(
                        R.styleable.NotificationBadgeView_textAppearance,
                        /* defValue=*/ 0);
        final Drawable background =
                a.getDrawable(R.styleable.NotificationBadgeView_background);
        final int minWidth =
                a.getDimensionPixelSize(
                        R.styleable.NotificationBadgeView_minWidth,
                        /* defValue=*/ 0);
        // Defaults to 99 when the style gives no maxCount; the field is final, so the value is
        // fixed for the view's lifetime.
        maxCount = a.getInteger(R.styleable.NotificationBadgeView_maxCount, 99);
        // Every attribute is read before the array is recycled.
        a.recycle();

        ViewFinder.setBackground(this, background);
        TextAppearances.apply(context, this, navItemTextAppearance);
        setMinWidth(minWidth);
        // GONE rather than INVISIBLE, so the hidden badge takes no layout space.
        setVisibility(GONE);
    }
}
