package unnamed;

/**
 * Stand-in for the maker's encore mobile-utils library (not in the tree): a view that takes a
 * StateListAnimatorCompat.
 */
public interface StateListAnimatorCompatHost {
  void setStateListAnimatorCompat(StateListAnimatorCompat stateListAnimatorCompat);
}
