/*
 * Keeps its own copy of the items, which setItems replaces whole, and builds each row as a plain
 * TextView in code. Binding a row sets its title, attaches a tap handler and reports the bound
 * position. Either callback may be unset, and a null one is skipped.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Written for the inbox view of another version: one row per item; a tap reports the item's uri
 * and position to the item callback, and each bound row is reported to the listener.
 */
public class InboxAdapter extends RecyclerView.Adapter<InboxAdapter.RowHolder> {

  private final List<InboxViewModel.Item> items = new ArrayList<>();
  private Listener listener;
  private ItemCallback<String, Integer> itemCallback;

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setItemCallback(ItemCallback<String, Integer> itemCallback) {
    this.itemCallback = itemCallback;
  }

  public void setItems(List<InboxViewModel.Item> newItems) {
    items.clear();
    // Copying means later changes to the caller's list reach the rows only through another
    // setItems call; with no diff computed, every row is redrawn.
    items.addAll(newItems);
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
    InboxViewModel.Item item = items.get(position);
    holder.title.setText(item.title());
    holder.title.setOnClickListener(v -> {
      if (itemCallback != null) {
        // The position is read at tap time, so it follows rows that have moved since binding; it
        // is RecyclerView.NO_POSITION (-1) when the row is no longer in the adapter.
        itemCallback.onItem(item.uri(), holder.getAdapterPosition());
      }
    });
    // The listener fires on each bind, so a row that scrolls back into view is reported again.
    if (listener != null) {
      listener.onItemShown(position);
    }
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public interface Listener {
    void onItemShown(int position);
  }

  static final class RowHolder extends RecyclerView.ViewHolder {
    final TextView title;

    RowHolder(TextView title) {
      super(title);
      this.title = title;
    }
  }
}
