/*
 * A vertical list of stations that turns each item click into a StationClickListener call, passing
 * the clicked entry as a station together with its adapter position.
 */
package com.spotify.zerotap.app.features.loggedin.editstations.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ItemAdapter;
import unnamed.StationClickListener;

/** The edit stations' view. */
public class EditStationsRecyclerView extends RecyclerView {

  private StationClickListener clickListener;

  /**
   * getStationAdapter reads super.getAdapter(), so this override returns the same adapter without
   * calling itself again.
   */
  @Override
  public RecyclerView.Adapter getAdapter() {
    return getStationAdapter();
  }

  public EditStationsRecyclerView(Context context) {
    this(context, null);
  }

  public EditStationsRecyclerView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EditStationsRecyclerView(
      Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setLayoutManager(new LinearLayoutManager(context));
    // The adapter receives this method reference, so every item click comes back through
    // onItemClicked.
    setAdapter(new ItemAdapter(this::onItemClicked));
  }

  private void onItemClicked(View view) {
    if (clickListener != null) {
      int position = getChildAdapterPosition(view);
      // A child no longer bound to an adapter position reports NO_POSITION; the click is dropped
      // instead of indexing the adapter with -1.
      if (position == NO_POSITION) {
        return;
      }
      clickListener.onItemClick(getStationAdapter().getItem(position).asStation(), position);
    }
  }

  /**
   * Sets the click listener.
   *
   * @param clickListener listener for clicks on items on the list.
   */
  public void setClickListener(StationClickListener clickListener) {
    this.clickListener = clickListener;
  }

  /**
   * Requires the adapter to still be an ItemAdapter; any other adapter makes this cast throw
   * ClassCastException.
   */
  public ItemAdapter getStationAdapter() {
    return (ItemAdapter) super.getAdapter();
  }
}
