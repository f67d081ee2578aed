/*
 * Abstract fluent builder for DialogModel, where each setter returns the builder and build()
 * yields the model.
 */
package unnamed;

public abstract class DialogModelBuilder {

  public abstract DialogModel build();

  public abstract DialogModelBuilder setImageRes(int imageRes);

  public abstract DialogModelBuilder setTitle(CharSequence title);

  public abstract DialogModelBuilder setBody(CharSequence body);
}
