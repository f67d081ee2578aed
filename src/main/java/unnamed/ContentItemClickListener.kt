package unnamed

import com.spotify.zerotap.home.navdrawer.ui.NavDrawerContentListItemId

/**
 * Told which entry of the navigation drawer was clicked.
 */
interface ContentItemClickListener {
    fun onItemClick(id: NavDrawerContentListItemId)
}
