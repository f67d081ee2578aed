/*
 * Immutable value implementation of DialogModel, filled in by AutoValue_DialogModelBuilder and
 * compared by content. Equality and hashing use all five fields, treating title and body as never
 * null and buttonAction and buttonText as possibly null.
 */
package unnamed;

final class AutoValue_DialogModel extends DialogModel {

  private final int imageRes;
  private final CharSequence title;
  private final CharSequence body;
  private final Runnable buttonAction;
  private final String buttonText;

  AutoValue_DialogModel(
      int imageRes,
      CharSequence title,
      CharSequence body,
      Runnable buttonAction,
      String buttonText) {
    this.imageRes = imageRes;
    this.title = title;
    this.body = body;
    this.buttonAction = buttonAction;
    this.buttonText = buttonText;
  }

  @Override
  int imageRes() {
    return imageRes;
  }

  @Override
  CharSequence title() {
    return title;
  }

  @Override
  CharSequence body() {
    return body;
  }

  @Override
  Runnable buttonAction() {
    return buttonAction;
  }

  @Override
  String buttonText() {
    return buttonText;
  }

  @Override
  public String toString() {
    return "Model{"
        + "imageRes=" + imageRes + ", "
        + "title=" + title + ", "
        + "body=" + body + ", "
        + "buttonAction=" + buttonAction + ", "
        + "buttonText=" + buttonText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any DialogModel subclass and compares through its accessors rather than its fields.
    if (o instanceof DialogModel) {
      DialogModel that = (DialogModel) o;
      // title and body are dereferenced without null checks because the builder refuses null for
      // both.
      return (this.imageRes == that.imageRes())
          && (this.title.equals(that.title()))
          && (this.body.equals(that.body()))
          && ((this.buttonAction == null) ? (that.buttonAction() == null) : this.buttonAction.equals(that.buttonAction()))
          && ((this.buttonText == null) ? (that.buttonText() == null) : this.buttonText.equals(that.buttonText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field. For imageRes 5, the first two
    // steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. A null optional field
    // contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= imageRes;
    h *= 1000003;
    h ^= title.hashCode();
    h *= 1000003;
    h ^= body.hashCode();
    h *= 1000003;
    h ^= (buttonAction == null) ? 0 : buttonAction.hashCode();
    h *= 1000003;
    h ^= (buttonText == null) ? 0 : buttonText.hashCode();
    return h;
  }

}
