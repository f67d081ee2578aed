/*
 * RecyclerView adapter for the settings list. Each item's getViewType picks a layout and holder in
 * createItemViewHolder, and bindViewHolder uses the same code to cast the holder and the item
 * before calling bind. It handles codes 0 to 5, and codes 2 and 3 share LinkViewHolder with
 * different layouts.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;
import android.support.v7.widget.RecyclerView;
import com.google.common.base.Preconditions;

public class SettingsAdapter extends RecyclerView.Adapter {

  private final List<ListItem2> items;

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindViewHolder((SettingsViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  public SettingsAdapter(List<ListItem2> items) {
    // A null list fails here. The list is kept as given and read on every count, type and bind
    // call.
    this.items = Preconditions.checkNotNull(items);
  }

  public SettingsViewHolder<?> createItemViewHolder(ViewGroup parent, final int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());

    // These codes must match the ones returned by the item classes; an unknown code throws
    // IllegalArgumentException.
    switch (viewType) {
      case 0:
        return new FeedbackViewHolder(inflater.inflate(R.layout.feedback_item, parent, false));
      case 1:
        return new ToggleViewHolder(inflater.inflate(R.layout.toggle_item, parent, false));
      case 2:
        return new LinkViewHolder(inflater.inflate(R.layout.link_item, parent, false));
      case 3:
        return new LinkViewHolder(inflater.inflate(R.layout.secondary_link_item, parent, false));
      case 4:
        return new SpaceViewHolder(inflater.inflate(R.layout.space_item, parent, false));
      case 5:
        return new VersionViewHolder(inflater.inflate(R.layout.version_item, parent, false));
    }

    throw new IllegalArgumentException("Unsupported view type " + viewType);
  }

  public void bindViewHolder(SettingsViewHolder<?> holder, int position) {
    // The type is read again from the item at this position. The casts below rely on the holder
    // having been created for that same type, otherwise they throw ClassCastException.
    final int viewType = getItemViewType(position);

    switch (viewType) {
      case 0:
        ((FeedbackViewHolder) holder).bind((FeedbackItem) items.get(position));
        break;
      case 1:
        ((ToggleViewHolder) holder).bind((Toggle) items.get(position));
        break;
      // Both link codes use one holder class; only the layout inflated at creation differs.
      case 2:
      case 3:
        ((LinkViewHolder) holder).bind((Link) items.get(position));
        break;
      case 4:
        ((SpaceViewHolder) holder).bind((Space) items.get(position));
        break;
      case 5:
        ((VersionViewHolder) holder).bind((Version) items.get(position));
        break;
      default:
        throw new IllegalArgumentException("Unsupported view type " + viewType);
    }
  }

  @Override
  public int getItemViewType(int position) {
    return items.get(position).getViewType();
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
