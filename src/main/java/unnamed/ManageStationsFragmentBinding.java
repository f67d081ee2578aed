/*
 * Looks up the one required child of a manage_stations_fragment layout and keeps it together with
 * the root view. bind() expects the layout's root. It throws NullPointerException naming the
 * missing ID when that view is absent, so any binding that exists holds a non-null
 * manageStationsView.
 */
package unnamed;

import android.view.View;

import com.spotify.zerotap.R;
import com.spotify.zerotap.managestations.ui.ManageStationsView;

/**
 * Written for the manage-stations screen of another version: the binding of layout
 * manage_stations_fragment.
 */
public final class ManageStationsFragmentBinding {
  public final View root;
  public final ManageStationsView manageStationsView;

  private ManageStationsFragmentBinding(View root, ManageStationsView manageStationsView) {
    this.root = root;
    this.manageStationsView = manageStationsView;
  }

  public static ManageStationsFragmentBinding bind(View view) {
    ManageStationsView manageStationsView = view.findViewById(R.id.manage_stations_view);
    if (manageStationsView == null) {
      throw new NullPointerException("Missing required view with ID: manage_stations_view");
    }
    return new ManageStationsFragmentBinding(view, manageStationsView);
  }

  public View getRoot() {
    return root;
  }
}
