package com.spotify.zerotap.home.navdrawer.ui

/**
 * The entries of the navigation drawer's content list.
 */
enum class NavDrawerContentListItemId {
    SETTINGS,
    LISTEN,
    SHARE_FEEDBACK,
    INVITE_FRIENDS,
    PREMIUM
}
