/*
 * Builds the drawer's rows in code rather than from layouts, with one view type per NavDrawerItem
 * kind. Dividers get a thin coloured view and both entry kinds get a padded TextView.
 * onBindViewHolder sets the text, the start icon and a click handler that passes the entry's id to
 * the listener. The item list is fixed at construction.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows the navigation drawer's rows; a click on an entry goes to the listener with its id.
 */
class NavDrawerAdapter(
    private val clickListener: ContentItemClickListener,
    private val items: List<NavDrawerItem>
) : RecyclerView.Adapter<NavDrawerAdapter.RowViewHolder>() {

    class RowViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Type numbers come from the companion constants; onCreateViewHolder only tells dividers
     * apart, so icon and text rows get the same TextView shape.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is NavDrawerItem.IconItem -> TYPE_ICON
        is NavDrawerItem.Divider -> TYPE_DIVIDER
        is NavDrawerItem.TextItem -> TYPE_TEXT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
        val density = parent.resources.displayMetrics.density
        val view = if (viewType == TYPE_DIVIDER) {
            View(parent.context).apply {
                // The divider is one density unit tall after truncation to whole pixels, e.g. 2 px
                // at density 2.625.
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, density.toInt())
                setBackgroundColor(0x33FFFFFF)
            }
        } else {
            TextView(parent.context).apply {
                // 16 dp of padding on each side and between icon and text, e.g. 48 px at density
                // 3.0.
                val padding = (16 * density).toInt()
                setPadding(padding, padding, padding, padding)
                compoundDrawablePadding = padding
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        return RowViewHolder(view)
    }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        when (val item = items[position]) {
            is NavDrawerItem.IconItem -> {
                val view = holder.itemView as TextView
                view.text = item.title
                view.setCompoundDrawablesWithIntrinsicBounds(item.icon, 0, 0, 0)
                // The listener gets the item's id, not its position, so reordering items does not
                // change what a click means.
                view.setOnClickListener { clickListener.onItemClick(item.id) }
            }
            is NavDrawerItem.TextItem -> {
                val view = holder.itemView as TextView
                view.text = item.title
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                view.setOnClickListener { clickListener.onItemClick(item.id) }
            }
            is NavDrawerItem.Divider -> Unit
        }
    }

    override fun getItemCount(): Int = items.size

    private companion object {
        const val TYPE_ICON = 0
        const val TYPE_DIVIDER = 1
        const val TYPE_TEXT = 2
    }
}
