package unnamed;

/**
 * Stand-in for the maker's glue UI library (not in the tree): a view whose drawable-state changes
 * can be listened to.
 */
public interface StateAnimatedView {
  void setStateChangeListener(StateChangeListener stateChangeListener);
}
