package unnamed

/**
 * What the navigation drawer asks to be done: open the entry's screen or app.
 */
sealed class NavDrawerEffect {
    object OpenSettings : NavDrawerEffect()
    object OpenMusicApp : NavDrawerEffect()
    object ShareFeedback : NavDrawerEffect()
    object InviteFriends : NavDrawerEffect()
    object OpenPremium : NavDrawerEffect()
}
