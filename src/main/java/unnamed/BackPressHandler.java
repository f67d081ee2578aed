package unnamed;

/**
 * This interface is used to handle onBackPressed() by fragment
 * We can't override onBackPressed() in fragment
 */
public interface BackPressHandler {

  /**
   * Notifies that the system default onBackPressed() should not be run
   * @return true if this fragment handled onBackPressed();
   *   false, otherwise.
   */
  boolean onBackPressed();
}
