package unnamed

/**
 * Written from its one caller (showcase/view/PageCommands): a showcase page is either the
 * selected page or not.
 */
sealed class PageCommand {
    object Selected : PageCommand()

    object Unselected : PageCommand()
}
