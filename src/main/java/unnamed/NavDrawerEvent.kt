package unnamed

/**
 * What the user did in the navigation drawer.
 */
sealed class NavDrawerEvent {
    object SettingsClicked : NavDrawerEvent()
    object ListenClicked : NavDrawerEvent()
    object ShareFeedbackClicked : NavDrawerEvent()
    object InviteFriendsClicked : NavDrawerEvent()
    object PremiumClicked : NavDrawerEvent()
}
