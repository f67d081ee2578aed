package unnamed;

/**
 * The details screen of a genre station.
 */
public class GenreDetailsFragment extends BaseFragment {

  private GenreDetails details;

  public static GenreDetailsFragment newInstance(GenreDetails details) {
    GenreDetailsFragment fragment = new GenreDetailsFragment();
    fragment.details = details;
    return fragment;
  }
}
