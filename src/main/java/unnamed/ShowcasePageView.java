package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.spotify.zerotap.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The view of one showcase page. Its done button finishes the showcase; without a callback (a
 * page inside the pager of ShowcaseViews, whose next button finishes) the button is hidden.
 */
public final class ShowcasePageView {

  private final LayoutInflater inflater;
  @Nullable private final ViewGroup parent;
  private final ShowcasePage page;
  @Nullable private final Function0<Unit> finishedCallback;

  public ShowcasePageView(LayoutInflater inflater, @Nullable ViewGroup parent, ShowcasePage page,
      @Nullable Function0<Unit> finishedCallback) {
    this.inflater = inflater;
    this.parent = parent;
    this.page = page;
    this.finishedCallback = finishedCallback;
  }

  public View createView() {
    View view = inflater.inflate(R.layout.showcase_page, parent, false);
    ((TextView) view.findViewById(R.id.showcase_title)).setText(page.getTitle());
    ((TextView) view.findViewById(R.id.showcase_description)).setText(page.getDescription());
    View done = view.findViewById(R.id.showcase_done);
    if (finishedCallback == null) {
      done.setVisibility(View.GONE);
    } else {
      done.setOnClickListener(v -> finishedCallback.invoke());
    }
    return view;
  }
}
