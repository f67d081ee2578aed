/*
 * Shows the favourites station details view for the details passed to newInstance. The details sit
 * in a plain field rather than in the arguments. A fragment the system recreates through its
 * no-argument constructor therefore has none. onCreateView does not read them.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.app.features.loggedin.myfavoritesdetails.view.MyFavoritesDetailsView;

/**
 * The details screen of the favourites station: the favourites station details view.
 */
public class FavoritesDetailsFragment extends BaseFragment {

  private FavoritesDetails details;

  public static FavoritesDetailsFragment newInstance(FavoritesDetails details) {
    FavoritesDetailsFragment fragment = new FavoritesDetailsFragment();
    fragment.details = details;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new MyFavoritesDetailsView(getContext());
  }
}
