/*
 * Abstract row model with a title, a subtitle, a button label and a button action. It reports view
 * type 0, which the adapter maps to the feedback row layout.
 */
package unnamed;

public abstract class FeedbackItem implements ListItem2 {

  FeedbackItem() {
  }

  @Override
  public int getViewType() {
    return 0;
  }

  public static FeedbackItem create(int titleRes, int subtitleRes, int buttonRes, Runnable onButtonClicked) {
    return new FeedbackItemData(titleRes, subtitleRes, buttonRes, onButtonClicked);
  }

  abstract int getTitleRes();

  abstract int getSubtitleRes();

  abstract int getButtonRes();

  abstract Runnable getOnButtonClicked();
}
