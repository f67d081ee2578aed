/*
 * Shows the details screen of one artist station as an ArtistStationDetailsView. newInstance
 * records which station it is for.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.app.features.loggedin.stationdetails.artist.view.ArtistStationDetailsView;

/**
 * The details screen of an artist station: the artist station details view.
 */
public class ArtistDetailsFragment extends BaseFragment {

  /**
   * Set only by newInstance; onCreateView does not read it.
   */
  private ArtistDetails details;

  public static ArtistDetailsFragment newInstance(ArtistDetails details) {
    ArtistDetailsFragment fragment = new ArtistDetailsFragment();
    fragment.details = details;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return new ArtistStationDetailsView(getContext());
  }
}
