package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * One page in the pager of ShowcaseViews. The page is kept in the arguments, so a recreated
 * fragment shows it again.
 */
public final class ShowcasePageFragment extends Fragment {

  private static final String KEY_PAGE = "SHOWCASE_PAGE";

  public static ShowcasePageFragment create(ShowcasePage page) {
    ShowcasePageFragment fragment = new ShowcasePageFragment();
    Bundle args = new Bundle();
    args.putSerializable(KEY_PAGE, page);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ShowcasePage page = (ShowcasePage) requireArguments().getSerializable(KEY_PAGE);
    return new ShowcasePageView(inflater, container, page, null).createView();
  }
}
