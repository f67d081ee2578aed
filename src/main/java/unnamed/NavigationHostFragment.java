package unnamed;

import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Hosts the screens of a navigation graph (given by its resource id) in its child fragment
 * manager. Back presses go through the activity's dispatcher.
 */
public class NavigationHostFragment extends BaseFragment {
  private static final String GRAPH_ID = "graph_id";

  public static NavigationHostFragment newInstance(int graphResId) {
    NavigationHostFragment fragment = new NavigationHostFragment();
    Bundle arguments = new Bundle();
    arguments.putInt(GRAPH_ID, graphResId);
    fragment.setArguments(arguments);
    return fragment;
  }

  public OnBackPressedDispatcher getOnBackPressedDispatcher() {
    return requireActivity().getOnBackPressedDispatcher();
  }
}
