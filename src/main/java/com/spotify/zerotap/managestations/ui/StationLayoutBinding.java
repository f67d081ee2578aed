/*
 * Gives typed access to a station row's sliding view and the remove button behind it. It either
 * inflates the row layout or looks the views up in an existing view.
 */
package com.spotify.zerotap.managestations.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.R;

/**
 * Written for the manage-stations rows of another version: the binding of layout station_layout
 * (the remove button behind the sliding row).
 */
public final class StationLayoutBinding {
  public final View root;
  public final SlidingStationView slidingView;
  public final View removeStationTextButton;

  private StationLayoutBinding(View root, SlidingStationView slidingView,
      View removeStationTextButton) {
    this.root = root;
    this.slidingView = slidingView;
    this.removeStationTextButton = removeStationTextButton;
  }

  public static StationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, LayoutInflater returns the parent, so the lookup runs in the
    // parent and root is the parent. When it is false, root is the inflated row.
    return bind(inflater.inflate(R.layout.station_layout, parent, attachToParent));
  }

  public static StationLayoutBinding bind(View root) {
    // The sliding_view id must belong to a SlidingStationView; any other view type there throws
    // ClassCastException at this assignment.
    SlidingStationView slidingView = root.findViewById(R.id.sliding_view);
    View removeStationTextButton = root.findViewById(R.id.remove_station_text_button);
    // If either view is missing this throws NullPointerException, so a binding that is returned
    // always has both views.
    if (slidingView == null || removeStationTextButton == null) {
      throw new NullPointerException("Missing required view in station_layout");
    }
    return new StationLayoutBinding(root, slidingView, removeStationTextButton);
  }

  public View getRoot() {
    return root;
  }
}
