package unnamed

/**
 * The navigation drawer's model: whether the user has premium (the premium entry reads "manage"
 * or "get" accordingly).
 */
data class NavDrawerModel(val isPremium: Boolean)
