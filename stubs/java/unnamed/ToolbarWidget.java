package unnamed;

/**
 * Stand-in for the maker's glue UI library (not in the tree): the toolbar widget, which shows a
 * title and has an elevation.
 */
public interface ToolbarWidget {
  void setTitle(CharSequence title);

  void setElevation(float elevation);
}
