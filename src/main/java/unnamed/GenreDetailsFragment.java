package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.app.features.loggedin.stationdetails.genre.view.GenreStationDetailsView;

/**
 * The details screen of a genre station: the genre station details view, bound to its details.
 * The details are kept in the arguments, so a recreated fragment shows them again.
 */
public class GenreDetailsFragment extends BaseFragment {

  private static final String KEY_DETAILS = "GENRE_DETAILS";

  public static GenreDetailsFragment newInstance(GenreDetails details) {
    GenreDetailsFragment fragment = new GenreDetailsFragment();
    Bundle args = new Bundle();
    args.putSerializable(KEY_DETAILS, details);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    GenreStationDetailsView view = new GenreStationDetailsView(getContext());
    view.bind((GenreDetails) requireArguments().getSerializable(KEY_DETAILS));
    return view;
  }
}
