/*
 * Mutable builder that collects DialogModel fields and, after checking the required ones, produces
 * an AutoValue_DialogModel.
 */
package unnamed;

final class AutoValue_DialogModelBuilder extends DialogModelBuilder {

  /**
   * Boxed so that null can mean the image resource was never set, since any int could be a valid
   * value.
   */
  private Integer imageRes;
  private CharSequence title;
  private CharSequence body;
  private Runnable buttonAction;
  private String buttonText;

  @Override
  public DialogModelBuilder setImageRes(int imageRes) {
    this.imageRes = imageRes;
    return this;
  }

  @Override
  public DialogModelBuilder setTitle(CharSequence title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  @Override
  public DialogModelBuilder setBody(CharSequence body) {
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    return this;
  }

  @Override
  public DialogModel build() {
    // Collects every missing name before throwing. With only a title set, the message reads
    // "Missing required properties: imageRes body".
    String missing = "";
    if (imageRes == null) {
      missing += " imageRes";
    }
    if (title == null) {
      missing += " title";
    }
    if (body == null) {
      missing += " body";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValue_DialogModel(
        this.imageRes,
        this.title,
        this.body,
        this.buttonAction,
        this.buttonText);
  }

}
