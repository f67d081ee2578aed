/*
 * Serves already-built views as pager pages: each page is added to the container when the pager
 * needs it and removed when the pager lets it go, while the list keeps it for reuse.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * The car-mode pager's pages: a fixed list of views, shown in the order given.
 */
public class CarModePagerAdapter extends PagerAdapter {

  private final List<View> pages;

  public CarModePagerAdapter(List<View> pages) {
    this.pages = pages;
  }

  @Override
  public int getCount() {
    return pages.size();
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    // instantiateItem returns the page view itself as the key, so identity decides the match.
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    View page = pages.get(position);
    container.addView(page);
    return page;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }
}
