package unnamed;

/**
 * The details screen of the favourites station.
 */
public class FavoritesDetailsFragment extends BaseFragment {

  private FavoritesDetails details;

  public static FavoritesDetailsFragment newInstance(FavoritesDetails details) {
    FavoritesDetailsFragment fragment = new FavoritesDetailsFragment();
    fragment.details = details;
    return fragment;
  }
}
