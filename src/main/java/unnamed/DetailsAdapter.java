package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Written for the favourites details view of another version: one two-line row per item. The
 * click listener is set on the row's text, a direct child of the row, so the view can find the
 * row (the clicked view's parent) and its position.
 */
public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.RowHolder> {

  private final Context context;
  private final List<DetailsModel.Item> items = new ArrayList<>();
  private View.OnClickListener childClickListener;

  public DetailsAdapter(Context context) {
    this.context = context;
  }

  public void setOnChildClickListener(View.OnClickListener listener) {
    this.childClickListener = listener;
  }

  public void setItems(List<DetailsModel.Item> newItems) {
    items.clear();
    items.addAll(newItems);
    notifyDataSetChanged();
  }

  @Override
  public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LinearLayout row = new LinearLayout(context);
    row.setOrientation(LinearLayout.VERTICAL);
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    TextView title = new TextView(context);
    TextView subtitle = new TextView(context);
    row.addView(title);
    row.addView(subtitle);
    return new RowHolder(row, title, subtitle);
  }

  @Override
  public void onBindViewHolder(RowHolder holder, int position) {
    DetailsModel.Item item = items.get(position);
    holder.title.setText(item.title());
    holder.subtitle.setText(item.subtitle());
    holder.title.setOnClickListener(childClickListener);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  static final class RowHolder extends RecyclerView.ViewHolder {
    final TextView title;
    final TextView subtitle;

    RowHolder(View row, TextView title, TextView subtitle) {
      super(row);
      this.title = title;
      this.subtitle = subtitle;
    }
  }
}
