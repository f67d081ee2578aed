/*
 * Backs a RecyclerView with one list of items, each an artist cell or a separator row.
 * getItemViewType picks the type from the item, onCreateViewHolder makes a matching TextView or
 * separator view, and onBindViewHolder fills artist cells only. setItems replaces the whole list,
 * redraws all rows, then reports the new count.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.spotify.zerotap.app.artistpicker.gridv2.view.ArtistGridSeparatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Written for the artist grid of another version: artist cells (view type 1) and full-row
 * separators (view type 2, as the grid's span lookup expects). Taps and long presses of a cell go
 * to the listeners with the cell's view; the adapter listener hears when the items change.
 */
public class ArtistGridAdapterV2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public static final int TYPE_ARTIST = 1;
  public static final int TYPE_SEPARATOR = 2;

  /**
   * The adapter owns this list. setItems copies into it, so later changes to the caller's list
   * don't appear until setItems is called again.
   */
  private final List<Item> items = new ArrayList<>();
  private View.OnClickListener onItemClickListener;
  private View.OnLongClickListener onItemLongClickListener;
  private ArtistGridAdapterListener listener;

  public void setItems(List<Item> newItems) {
    items.clear();
    items.addAll(newItems);
    // Redraws every row, since no finer change set is worked out. The listener then hears the
    // count after the swap, for example 0 for an empty list.
    notifyDataSetChanged();
    // The adapter listener is optional, so nothing is reported until one is set.
    if (listener != null) {
      listener.onItemsChanged(items.size());
    }
  }

  public void setListener(ArtistGridAdapterListener listener) {
    this.listener = listener;
  }

  public void setOnItemClickListener(View.OnClickListener listener) {
    this.onItemClickListener = listener;
  }

  public void setOnItemLongClickListener(View.OnLongClickListener listener) {
    this.onItemLongClickListener = listener;
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).isSeparator() ? TYPE_SEPARATOR : TYPE_ARTIST;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view;
    // Any type other than TYPE_SEPARATOR gets a TextView. onBindViewHolder depends on this when it
    // casts artist cells.
    if (viewType == TYPE_SEPARATOR) {
      view = new ArtistGridSeparatorView(parent.getContext());
    } else {
      view = new TextView(parent.getContext());
    }
    // An empty anonymous holder is enough, because binding reads holder.itemView directly.
    return new RecyclerView.ViewHolder(view) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    Item item = items.get(position);
    if (item.isSeparator()) {
      // Separator rows have no text, no selection and no listeners to bind.
      return;
    }
    TextView cell = (TextView) holder.itemView;
    cell.setText(item.getName());
    cell.setSelected(item.isSelected());
    // The same two listeners serve every cell and receive only the cell's view, not its position
    // or item. They are attached at bind time, so a listener set later reaches only cells bound
    // after that.
    cell.setOnClickListener(onItemClickListener);
    cell.setOnLongClickListener(onItemLongClickListener);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public interface ArtistGridAdapterListener {
    void onItemsChanged(int count);
  }

  /** An artist cell (its uri, name, whether it is selected) or a separator row. */
  public static final class Item {
    private final String uri;
    private final String name;
    private final boolean selected;

    private Item(String uri, String name, boolean selected) {
      this.uri = uri;
      this.name = name;
      this.selected = selected;
    }

    public static Item artist(String uri, String name, boolean selected) {
      return new Item(uri, name, selected);
    }

    public static Item separator() {
      return new Item(null, null, false);
    }

    /**
     * An item counts as a separator exactly when its uri is null, so artist(null, ...) is treated
     * as a separator too.
     */
    public boolean isSeparator() {
      return uri == null;
    }

    public String getUri() {
      return uri;
    }

    public String getName() {
      return name;
    }

    public boolean isSelected() {
      return selected;
    }
  }
}
