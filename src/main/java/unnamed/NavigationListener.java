package unnamed;

/**
 * The host Activity: its own onNavigateUp() answers the toolbars' up buttons.
 */
public interface NavigationListener {

    boolean onNavigateUp();
}
