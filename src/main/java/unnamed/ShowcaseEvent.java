package unnamed;

/**
 * What happens on a multi-page showcase: the user swiped to a page, or pressed next.
 */
public abstract class ShowcaseEvent {

  private ShowcaseEvent() {
  }

  public static ShowcaseEvent pageSelected(int page) {
    return new PageSelected(page);
  }

  public static ShowcaseEvent nextClicked() {
    return new NextClicked();
  }

  public static final class PageSelected extends ShowcaseEvent {
    public final int page;

    PageSelected(int page) {
      this.page = page;
    }
  }

  public static final class NextClicked extends ShowcaseEvent {
  }
}
