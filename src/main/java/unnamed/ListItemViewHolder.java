package unnamed;

import android.view.View;
import android.support.v7.widget.RecyclerView;

/**
 * A view holder used for view recycling inside our recycler views.
 */
abstract class ListItemViewHolder<T extends ListItem> extends RecyclerView.ViewHolder
{
    /**
     * The type parameter names the ListItem kind a holder binds; nothing here enforces it.
     */
    ListItemViewHolder(View itemView)
    {
        super(itemView);
    }
}
