package unnamed;

/**
 * Shows or hides the showcase.
 */
public interface ShowcaseController {
  void setVisible(boolean visible);
}
