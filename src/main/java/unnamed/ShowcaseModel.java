/*
 * Holds the page position and page count and never changes them. withCurrentPage copies the count
 * with a new page and does no range check, and the builder leaves either value at 0 when it is
 * unset.
 */
package unnamed;

/**
 * State of a multi-page showcase: the page shown and how many pages there are.
 */
public final class ShowcaseModel {

  private final int currentPage;
  private final int pageCount;

  private ShowcaseModel(int currentPage, int pageCount) {
    this.currentPage = currentPage;
    this.pageCount = pageCount;
  }

  public int currentPage() {
    return currentPage;
  }

  public int pageCount() {
    return pageCount;
  }

  /**
   * With pageCount 3, page 2 is last and any page beyond it also counts. With pageCount 0, page 0
   * is already last, since 0 >= -1.
   */
  public boolean isLastPage() {
    return currentPage >= pageCount - 1;
  }

  public ShowcaseModel withCurrentPage(int page) {
    return new ShowcaseModel(page, pageCount);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private int currentPage;
    private int pageCount;

    public Builder currentPage(int currentPage) {
      this.currentPage = currentPage;
      return this;
    }

    public Builder pageCount(int pageCount) {
      this.pageCount = pageCount;
      return this;
    }

    public ShowcaseModel build() {
      return new ShowcaseModel(currentPage, pageCount);
    }
  }
}
