/*
 * Abstract value type for dialog content, where builder() returns the generated builder that
 * creates instances.
 */
package unnamed;

public abstract class DialogModel {

  public static DialogModelBuilder builder() {
    return new AutoValue_DialogModelBuilder();
  }

  abstract int imageRes();

  abstract CharSequence title();

  abstract CharSequence body();

  abstract Runnable buttonAction();

  abstract String buttonText();
}
