package unnamed

/** Written for the inbox effect handler of another version: leaves the inbox screen. */
interface InboxNavigator {
    fun navigateBack()
}
