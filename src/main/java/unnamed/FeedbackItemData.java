/*
 * Immutable value holder behind FeedbackItem.create, with value-based equality, hashing and a
 * readable string form.
 */
package unnamed;

final class FeedbackItemData extends FeedbackItem {

  private final int titleRes;
  private final int subtitleRes;
  private final int buttonRes;
  private final Runnable onButtonClicked;

  FeedbackItemData(int titleRes, int subtitleRes, int buttonRes, Runnable onButtonClicked) {
    this.titleRes = titleRes;
    this.subtitleRes = subtitleRes;
    this.buttonRes = buttonRes;
    // Only the callback is null-checked, so a null fails here and not later on a click. The three
    // resource ids are plain ints and accept any value, including 0.
    if (onButtonClicked == null) {
      throw new NullPointerException("Null onButtonClicked");
    }
    this.onButtonClicked = onButtonClicked;
  }

  @Override
  int getTitleRes() {
    return titleRes;
  }

  @Override
  int getSubtitleRes() {
    return subtitleRes;
  }

  @Override
  int getButtonRes() {
    return buttonRes;
  }

  @Override
  Runnable getOnButtonClicked() {
    return onButtonClicked;
  }

  @Override
  public String toString() {
    return "Feedback{"
        + "titleRes=" + titleRes + ", "
        + "subtitleRes=" + subtitleRes + ", "
        + "buttonRes=" + buttonRes + ", "
        + "onButtonClicked=" + onButtonClicked
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the abstract getters, so any FeedbackItem with the same ids and an equal
    // callback counts as equal. Callbacks are compared with their own equals, which for lambdas
    // usually means identity.
    if (o instanceof FeedbackItem) {
      FeedbackItem that = (FeedbackItem) o;
      return (this.titleRes == that.getTitleRes())
           && (this.subtitleRes == that.getSubtitleRes())
           && (this.buttonRes == that.getButtonRes())
           && (this.onButtonClicked.equals(that.getOnButtonClicked()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and then xoring, and int overflow simply
    // wraps. Field order matters: swapping the titleRes and subtitleRes values gives a different
    // hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= titleRes;
    h$ *= 1000003;
    h$ ^= subtitleRes;
    h$ *= 1000003;
    h$ ^= buttonRes;
    h$ *= 1000003;
    h$ ^= onButtonClicked.hashCode();
    return h$;
  }
}
