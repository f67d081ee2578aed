package unnamed;

/**
 * Stand-in for the maker's glue UI library (not in the tree): what a toolbar holds on to (its menu
 * subscriptions), let go of when the toolbar's owner is destroyed.
 */
public interface ToolbarDisposable {
  void dispose();
}
