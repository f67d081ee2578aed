/*
 * List item for a locked station. It inflates a layout holding an inner StationView and an info
 * text, puts a shuffle icon at the start of that text, and shows a count pair through a format
 * string. Select and deselect are passed to the inner StationView first, and then this container's
 * own selected flag is set. Every constructor chains to the three-argument one, so the layout is
 * inflated exactly once whichever constructor the framework calls.
 */
package com.spotify.zerotap.app.features.loggedin.home.view.station;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.widget.TextView;

import com.spotify.zerotap.R;

import unnamed.Selectable;

public class LockedFavoritesStationView extends ConstraintLayout implements Selectable {

    private StationView stationView;
    private TextView infoText;

    public LockedFavoritesStationView(Context context) {
        this(context, null);
    }

    public LockedFavoritesStationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LockedFavoritesStationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflation must come before the lookups; requireViewById throws if the inflated layout lacks
     * the id.
     */
    private void initViews() {
        inflate(getContext(), R.layout.home_listitem_locked_station, this);
        stationView = (StationView) ViewCompat.requireViewById(this, R.id.station_view);
        initTitle();
    }

    /**
     * This also runs initIcon, so the icon step runs only after infoText has been assigned.
     */
    private void initTitle() {
        infoText = (TextView) ViewCompat.requireViewById(this, R.id.info_text);
        initIcon();
    }

    private void initIcon() {
        final Drawable drawable = ContextCompat.getDrawable(getContext(),
                                                             R.drawable.ic_icon_shuffle);
        // If the drawable cannot be resolved, the text keeps no icon and no extra padding.
        if (drawable == null) {
            return;
        }

        infoText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        infoText.setCompoundDrawablePadding(getResources().getDimensionPixelSize(R.dimen.space_xs));
    }

    /**
     * Both numbers are passed as format arguments to the string resource, in current-then-total
     * order.
     */
    public void setCounts(int current, int total) {
        infoText.setText(getContext().getString(R.string.locked_station_info_format, current, total));
    }

    /**
     * The inner station runs its shrink animation with the given duration, while this container is
     * marked unselected at once.
     */
    @Override
    public void deselect(int duration) {
        stationView.deselect(duration);
        setSelected(false);
    }

    @Override
    public void select(int duration) {
        stationView.select(duration);
        setSelected(true);
    }
}
