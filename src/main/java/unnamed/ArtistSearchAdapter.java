/*
 * Shows artist search results as full-width text rows in a RecyclerView. setResults swaps in the
 * whole list and redraws every row. Each bound row gets the current tap listener, which receives
 * only the row's view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;

/**
 * Written for the artist search of another version: one row per artist found; a tap goes to the
 * tap listener with the row's view.
 */
public class ArtistSearchAdapter extends RecyclerView.Adapter<ArtistSearchAdapter.RowHolder> {

  /**
   * Starts as an empty list, so getItemCount is 0 until the first setResults.
   */
  private ImmutableList<ArtistItem> results = ImmutableList.of();
  private View.OnClickListener onItemTapListener;

  public void setOnItemTapListener(View.OnClickListener listener) {
    this.onItemTapListener = listener;
  }

  public void setResults(ImmutableList<ArtistItem> results) {
    this.results = results;
    notifyDataSetChanged();
  }

  @Override
  public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    TextView row = new TextView(parent.getContext());
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    return new RowHolder(row);
  }

  @Override
  public void onBindViewHolder(RowHolder holder, int position) {
    holder.name.setText(results.get(position).getName());
    // Attached at bind time, so a listener set later reaches only rows bound after that.
    holder.name.setOnClickListener(onItemTapListener);
  }

  @Override
  public int getItemCount() {
    return results.size();
  }

  static final class RowHolder extends RecyclerView.ViewHolder {
    final TextView name;

    RowHolder(TextView name) {
      super(name);
      this.name = name;
    }
  }
}
