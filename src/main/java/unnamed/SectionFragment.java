/*
 * A fragment built through newInstance, which stores the given FeatureSection on the instance. Its
 * view is a SectionListView created from the current context.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.app.sectionlist.view.SectionListView;

/**
 * Shows one section of browsable content: its section list.
 */
public class SectionFragment extends BaseFragment {

  private FeatureSection section;

  public static SectionFragment newInstance(FeatureSection section) {
    SectionFragment fragment = new SectionFragment();
    fragment.section = section;
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The view is built in code, so the inflater and container are not used.
    return new SectionListView(getContext());
  }
}
