package unnamed;

/**
 * The details screen of an artist station.
 */
public class ArtistDetailsFragment extends BaseFragment {

  private ArtistDetails details;

  public static ArtistDetailsFragment newInstance(ArtistDetails details) {
    ArtistDetailsFragment fragment = new ArtistDetailsFragment();
    fragment.details = details;
    return fragment;
  }
}
