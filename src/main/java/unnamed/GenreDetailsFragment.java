package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.app.features.loggedin.stationdetails.genre.view.GenreStationDetailsView;

/**
 * The details screen of a genre station: the genre station details view, bound to its details.
 */
public class GenreDetailsFragment extends BaseFragment {

  private GenreDetails details;

  public static GenreDetailsFragment newInstance(GenreDetails details) {
    GenreDetailsFragment fragment = new GenreDetailsFragment();
    fragment.details = details;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    GenreStationDetailsView view = new GenreStationDetailsView(getContext());
    view.bind(details);
    return view;
  }
}
