/*
 * A station list item that wraps an inner StationView and a count label decorated with a lock
 * icon. Construction inflates the layout into this view, then assigns stationView, then countView,
 * then applies the icon. The order matters because each step uses what the one before it set.
 * Selection calls are forwarded to the inner StationView and mirrored in this view's own selected
 * state.
 */
package com.spotify.zerotap.app.features.stationslist.view.station;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.spotify.zerotap.stationslist.view.station.StationView;

import unnamed.CommonDrawables;
import unnamed.SelectionAnimatable;
import unnamed.StationsListDimens;
import unnamed.StationsListIds;
import unnamed.StationsListLayouts;
import unnamed.StationsListStrings;
import unnamed.j0;
import unnamed.nb;

/*
Represents view for locked station list item, showing a count next to a lock icon.
 */
public class LockedFavoritesStationView extends ConstraintLayout implements SelectionAnimatable {
  public StationView stationView;
  public TextView countView;

  public LockedFavoritesStationView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LockedFavoritesStationView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initStationView();
  }

  @Override
  public void deselectAnimated(int moveSelection) {
    stationView.deselectAnimated(moveSelection);
    setSelected(false);
  }

  @Override
  public void animateSelection(int moveSelection) {
    stationView.animateSelection(moveSelection);
    setSelected(true);
  }

  public final void initStationView() {
    // With this as the root, the inflated children become this layout's own children, so the id
    // lookups that follow can find them.
    inflate(getContext(), StationsListLayouts.lockedFavoritesStation,this);
    stationView = nb.l0(this, StationsListIds.station);
    initCountView();
  }

  public void setCount(int count, int requiredCount) {
    // The format string receives count first and requiredCount second; for example, setCount(3, 5)
    // formats with 3 and then 5.
    String countString = getContext().getString(StationsListStrings.lockedFavoritesCount, count, requiredCount);
    countView.setText(countString);
  }

  public final void initCountView() {
    countView = nb.l0(this, StationsListIds.count);
    applyLockIcon();
  }

  public final void applyLockIcon() {
    Drawable lockIconDrawable = j0.d(getContext(), CommonDrawables.lockIcon);
    // When j0.d yields null, countView keeps no start drawable and its drawable padding stays
    // unchanged.
    if (lockIconDrawable == null) {
      return;
    }
    // The icon takes the left slot, sized to its intrinsic bounds, and is spaced from the text by
    // the lockIconPadding dimension.
    countView.setCompoundDrawablesWithIntrinsicBounds(lockIconDrawable, null, null, null);
    countView.setCompoundDrawablePadding(
            getResources().getDimensionPixelSize(StationsListDimens.lockIconPadding)
    );
  }
}
