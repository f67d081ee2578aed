package unnamed;

import android.view.View;

/**
 * A view holder used for view recycling inside our recycler views.
 */
abstract class ListItemViewHolder<T extends ListItem> extends RecyclerViewHolder
{
    /**
     * The type parameter names the ListItem kind a holder binds; nothing here enforces it.
     */
    ListItemViewHolder(View itemView)
    {
        super(itemView);
    }
}
