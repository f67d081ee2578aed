package unnamed;

/**
 * Stand-in for the maker's glue UI library (not in the tree): told by a StateAnimationHelper when
 * the drawable state of its view changes, to animate to it or (on a jump) to take it at once.
 */
public interface StateChangeListener {
  void onStateChanged(int[] drawableState, boolean animate);
}
