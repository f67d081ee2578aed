/*
 * Builds a navigation tab as a FrameLayout holding an inflated label, with a tinted album icon
 * drawn above the label text and an active flag exposed as a drawable state. The public
 * constructors resolve styled attributes into a TypedArray before the private constructor runs,
 * because the array has to exist before the super call. That constructor reads every value,
 * recycles the array, then applies the values. Calling setActive refreshes the drawable state,
 * which gains state_active; the label duplicates its parent's state, so its compound icon's color
 * state list can follow it.
 */
package com.spotify.paste.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spotify.encore.foundation.spotifyicon.SpotifyIcon;
import com.spotify.paste.spotifyicon.SpotifyIconDrawable;

import unnamed.R;
import unnamed.TextAppearances;
import unnamed.ViewFinder;
import unnamed.ViewTracker;

/**
 * A navigation item with a text label and an icon drawable.
 */
public class NavigationItemView extends FrameLayout {
    /**
     * Set through setActive() and read through isActive(); when true, onCreateDrawableState adds
     * state_active to this view's drawable state.
     */
    private boolean active;

    /**
     * One entry, matching the single spare slot that onCreateDrawableState reserves.
     */
    private static final int[] ACTIVE_STATE_SET = {
            android.R.attr.state_active,
    };

    private final TextView label;
    private final SpotifyIconDrawable icon;

    public NavigationItemView(final Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.navigationItemViewStyle);
    }

    public NavigationItemView(
            final Context context, AttributeSet attrs, int defStyleAttr) {
        // The attributes are resolved inline because this() must be the first statement and
        // nothing can be read before super(); the private constructor receives the array and is
        // responsible for recycling it.
        this(
                context,
                attrs,
                context.obtainStyledAttributes(
                        attrs,
                        R.styleable.NavigationItemView,
                        defStyleAttr,
                        0));
    }

    private NavigationItemView(
            final Context context,
            AttributeSet attrs,
            TypedArray a) {
        // Only context and attrs reach FrameLayout; the style lookup has already been done through
        // the TypedArray.
        super(context, attrs);
        ViewTracker.track(NavigationItemView.class, this);
        final Drawable navIcon =
                a.getDrawable(R.styleable.NavigationItemView_background);
        final int navIconSize =
                a.getDimensionPixelSize(
                        R.styleable.NavigationItemView_minHeight, 0);
        final int navItemPadding =
                a.getDimensionPixelOffset(
                        R.styleable.NavigationItemView_horizontalPadding, 0);
        final int navIconTextPadding =
                a.getDimensionPixelSize(
                        R.styleable.NavigationItemView_iconTextPadding, 0);
        // Read from the iconSize attribute in pixels, with -1 when the attribute is absent, which
        // selects the two-argument icon constructor below.
        final int navIconColorRes =
                a.getDimensionPixelSize(
                        R.styleable.NavigationItemView_iconSize,
                        -1);
        final ColorStateList navIconColor =
                a.getColorStateList(
                        R.styleable.NavigationItemView_iconColor);
        final int navItemTextAppearance =
                a.getResourceId(
                        R.styleable.NavigationItemView_textAppearance,
                        0);
        // Every value must be read before this point; the array goes back to the pool and must not
        // be touched afterwards.
        a.recycle();

        // Set icon as background
        ViewFinder.setBackground(this, navIcon);
        // Comes from the minHeight attribute, and is 0 when that attribute is unset.
        setMinimumHeight(navIconSize);

        // Set standard horizontal padding
        setPadding(navItemPadding, 0, navItemPadding, 0);

        // Inflates the item layout into this view; the label lookup below depends on it and would
        // find nothing before this call.
        inflate(context, R.layout.navigation_item_view, this);

        // Label text view, styled with the configured text appearance
        label = (TextView) findViewById(R.id.navigation_item_label);
        TextAppearances.apply(context, label, navItemTextAppearance);
        label.setCompoundDrawablePadding(navIconTextPadding);
        // Lets the label, and the icon drawn through it, take on this view's pressed and active
        // states instead of only its own.
        label.setDuplicateParentStateEnabled(true);

        // With iconSize unset the value is -1, so the icon is created without the extra argument;
        // a set value such as 24 is passed through as the third argument.
        if (navIconColorRes < 0) {
            this.icon =
                    new SpotifyIconDrawable(context, SpotifyIcon.ALBUM_32);
        } else {
            this.icon =
                    new SpotifyIconDrawable(
                            context, SpotifyIcon.ALBUM_32, navIconColorRes);
        }
        // Colors the icon per drawable state; the label's duplicated state decides which color
        // shows.
        this.icon.setColorStateList(navIconColor);
        // Puts the icon in the top slot, above the text, sized to its intrinsic bounds and
        // separated from the text by the padding set above.
        label.setCompoundDrawablesWithIntrinsicBounds(null, this.icon, null, null);
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Asks for one spare slot so mergeDrawableStates has room to append state_active; without
        // it the merge would run past the end of the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);

        if (isActive()) {
            mergeDrawableStates(drawableState, ACTIVE_STATE_SET);
        }

        return drawableState;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
        // Rebuilds the drawable state so onCreateDrawableState sees the new flag; setting the
        // field alone changes nothing on screen.
        refreshDrawableState();
    }
}
