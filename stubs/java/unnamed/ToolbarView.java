package unnamed;

/**
 * Stand-in for the maker's glue UI library (not in the tree): what a screen tells its toolbar, the
 * title and the elevation.
 */
public interface ToolbarView {
  void setTitle(String title);

  void setElevation(float elevation);
}
