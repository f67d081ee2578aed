/*
 * Inflates the pager and next button once, in the constructor. connect attaches listeners that
 * feed the loop, and the connection it returns moves the pager to the model's page. On dispose the
 * connection detaches those listeners. A page change from the model and one from a swipe take the
 * same path back to the loop.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;
import com.spotify.mobius.functions.Consumer;
import com.spotify.zerotap.R;

import java.util.List;

/**
 * The views of a multi-page showcase: a pager of the pages (each a ShowcasePageFragment in the
 * given fragment manager) and a next button. Swiping to a page and pressing next are sent to the
 * loop; the page shown follows the model.
 */
public final class ShowcaseViews implements Connectable<ShowcaseViewModel, ShowcaseEvent> {

  private final View rootView;
  private final ViewPager pager;
  private final View nextButton;
  private final PageChangeListener pageChangeListener;

  public ShowcaseViews(LayoutInflater inflater, @Nullable ViewGroup parent,
      FragmentManager fragmentManager, PageChangeListener pageChangeListener,
      final List<ShowcasePage> pages) {
    this.pageChangeListener = pageChangeListener;
    rootView = inflater.inflate(R.layout.showcase_views, parent, false);
    pager = rootView.findViewById(R.id.showcase_pager);
    nextButton = rootView.findViewById(R.id.showcase_next);
    // Only the current page's fragment is resumed. getItem builds a fresh ShowcasePageFragment for
    // each position the adapter asks for, from 0 to pages.size() - 1.
    pager.setAdapter(new FragmentPagerAdapter(fragmentManager,
        FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @Override
      public Fragment getItem(int position) {
        return ShowcasePageFragment.create(pages.get(position));
      }

      @Override
      public int getCount() {
        return pages.size();
      }
    });
  }

  public View getRootView() {
    return rootView;
  }

  @Override
  public Connection<ShowcaseViewModel> connect(final Consumer<ShowcaseEvent> output) {
    final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Hears every selection, whether it comes from a swipe or from setCurrentItem in accept.
        pageChangeListener.onPageChanged(position);
        output.accept(ShowcaseEvent.pageSelected(position));
      }
    };
    pager.addOnPageChangeListener(pageListener);
    nextButton.setOnClickListener(v -> output.accept(ShowcaseEvent.nextClicked()));
    return new Connection<ShowcaseViewModel>() {
      @Override
      public void accept(ShowcaseViewModel viewModel) {
        // Skips moves to the page already shown. A real move still fires onPageSelected, which
        // sends pageSelected back to the loop. For example, with model page 1 and the pager at 0,
        // setCurrentItem(1) sends pageSelected(1). update then returns noChange because the page
        // matches, so the round trip ends.
        if (pager.getCurrentItem() != viewModel.currentPage) {
          pager.setCurrentItem(viewModel.currentPage);
        }
      }

      @Override
      public void dispose() {
        // Removing both listeners stops events reaching the output of a disposed connection.
        pager.removeOnPageChangeListener(pageListener);
        nextButton.setOnClickListener(null);
      }
    };
  }
}
