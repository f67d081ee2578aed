package unnamed;

/**
 * Told each time another showcase page is shown.
 */
public interface PageChangeListener {

  void onPageChanged(int page);
}
