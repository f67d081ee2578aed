/*
 * RecyclerView adapter for a mixed list of section headers and station rows. getItemViewType folds
 * each ListItem to 0 for a section or 1 for a station, and onCreateViewHolder makes the matching
 * holder. bind dispatches on the same item to that holder's bind, so the holder casts hold as long
 * as both calls see the same list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import android.support.v7.widget.RecyclerView;

@SuppressLint("UncoveredAdapter")
public class ItemAdapter extends RecyclerView.Adapter
{
    private final View.OnClickListener clickListener;

    /**
     * Starts empty, so the adapter shows no rows until setItems is called.
     */
    private List<ListItem> items = Collections.emptyList();

    public ItemAdapter(View.OnClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public ListItemViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ListItemViewHolder viewHolder;
        switch (viewType)
        {
            case 0:
                viewHolder = new SectionViewHolder(inflater.inflate(R.layout.station_item_section, parent, false));
                break;
            case 1:
                View view = inflater.inflate(R.layout.station_item, parent, false);
                // Only station rows get the click listener; section headers take no clicks.
                view.setOnClickListener(clickListener);
                viewHolder = new StationViewHolder(view);
                break;
            default:
                // Reached by any type other than the two that getItemViewType returns.
                throw new IllegalArgumentException("Unknown view type " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bind((ListItemViewHolder<?>) holder, position);
    }

    public void bind(ListItemViewHolder<?> holder, int position)
    {
        // Each cast matches the holder made for this position's view type.
        items.get(position).dispatch(section -> ((SectionViewHolder) holder).bind(section),
                                     station -> ((StationViewHolder) holder).bind(station));
    }

    @Override
    public int getItemViewType(int position)
    {
        return items.get(position).fold(section -> 0,
                                        station -> 1);
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    public ListItem getItem(int position)
    {
        return items.get(position);
    }

    public void setItems(List<ListItem> items)
    {
        // Stores the given list as is, then redraws every row, since no finer change is reported.
        this.items = items;
        notifyDataSetChanged();
    }
}
