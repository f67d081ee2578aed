/*
 * Chained setters and build() used to construct or rebuild an ApplicationModel; each setter
 * returns the builder so calls can chain.
 */
package unnamed;

public abstract class ApplicationModelBuilder {

    public abstract ApplicationModel build();

    public abstract ApplicationModelBuilder setSessionModel(SessionModel sessionModel);

    public abstract ApplicationModelBuilder setServiceState(RunState state);

    public abstract ApplicationModelBuilder setUiForegrounded(boolean uiForegrounded);

    public abstract ApplicationModelBuilder setServiceForegrounded(boolean serviceForegrounded);
}
