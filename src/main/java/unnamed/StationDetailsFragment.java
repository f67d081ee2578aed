/*
 * newInstance stores the given details in a field. onCreateView returns a new
 * ShowStationDetailsView built from the context alone, with no layout inflation and no attachment
 * to the container.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.app.features.loggedin.stationdetails.show.ShowStationDetailsView;

/**
 * The details screen of a (show) station: the show station details view.
 */
public class StationDetailsFragment extends BaseFragment {

  private StationDetails details;

  public static StationDetailsFragment newInstance(StationDetails details) {
    StationDetailsFragment fragment = new StationDetailsFragment();
    fragment.details = details;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new ShowStationDetailsView(getContext());
  }
}
