package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Written for the artist grid of another version: an even gap between the cells of a grid of the
 * given span count (full-row cells get no side gaps).
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
  private final int spanCount;
  private final int spacing;

  public GridItemDecoration(int spanCount, int spacing) {
    this.spanCount = spanCount;
    this.spacing = spacing;
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView.State state) {
    GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
    if (params.getSpanSize() >= spanCount) {
      return;
    }
    int column = params.getSpanIndex();
    outRect.left = spacing * column / spanCount;
    outRect.right = spacing - spacing * (column + 1) / spanCount;
    outRect.bottom = spacing;
  }
}
