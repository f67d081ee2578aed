package unnamed;

/**
 * What the showcase views show: the current page.
 */
public final class ShowcaseViewModel {

  public final int currentPage;

  public ShowcaseViewModel(int currentPage) {
    this.currentPage = currentPage;
  }
}
