package unnamed;

/**
 * Showcase model to what its views show.
 */
public final class ShowcaseViewModelMapper {

  private ShowcaseViewModelMapper() {
  }

  public static ShowcaseViewModel map(ShowcaseModel model) {
    return new ShowcaseViewModel(model.currentPage());
  }
}
