/*
 * Gives typed access to the manage-stations screen's action bar and station list. It either
 * inflates the layout into a parent or looks the views up in an existing one.
 */
package com.spotify.zerotap.managestations.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.spotify.zerotap.R;
import com.spotify.zerotap.view.uicomponents.toolbars.views.TitleAndTwoActionsToolbar;

/**
 * Written for ManageStationsView of another version: the binding of layout manage_stations_view
 * (a merge layout, inflated into its parent).
 */
public final class ManageStationsViewBinding {
  /**
   * This is the parent that holds the views, not a view of the layout itself, because a merge
   * layout has no root of its own.
   */
  public final ViewGroup root;
  public final TitleAndTwoActionsToolbar actionBar;
  public final RecyclerView stationList;

  private ManageStationsViewBinding(ViewGroup root, TitleAndTwoActionsToolbar actionBar,
      RecyclerView stationList) {
    this.root = root;
    this.actionBar = actionBar;
    this.stationList = stationList;
  }

  public static ManageStationsViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Two-argument inflate with a parent attaches the merged children to it. The parent must
    // therefore not be null, and it is what gets bound.
    inflater.inflate(R.layout.manage_stations_view, parent);
    return bind(parent);
  }

  public static ManageStationsViewBinding bind(ViewGroup root) {
    TitleAndTwoActionsToolbar actionBar = root.findViewById(R.id.manage_stations_action_bar);
    RecyclerView stationList = root.findViewById(R.id.manage_stations_station_list);
    // A missing view fails here with a NullPointerException instead of failing later, when the
    // view is used.
    if (actionBar == null || stationList == null) {
      throw new NullPointerException("Missing required view in manage_stations_view");
    }
    return new ManageStationsViewBinding(root, actionBar, stationList);
  }

  public View getRoot() {
    return root;
  }
}
