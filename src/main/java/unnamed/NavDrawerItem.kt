package unnamed

import androidx.annotation.DrawableRes
import com.spotify.zerotap.home.navdrawer.ui.NavDrawerContentListItemId

/**
 * A row of the navigation drawer: an entry with an icon, a divider, or a text entry.
 */
sealed class NavDrawerItem {
    data class IconItem(
        val id: NavDrawerContentListItemId,
        val title: String,
        @DrawableRes val icon: Int
    ) : NavDrawerItem()

    object Divider : NavDrawerItem()

    data class TextItem(val id: NavDrawerContentListItemId, val title: String) : NavDrawerItem()
}
