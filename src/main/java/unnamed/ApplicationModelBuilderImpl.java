/*
 * Gathers the fields of an ApplicationModel and builds an ApplicationModelValue from them. Setters
 * can be called in any order and chained. The two required fields reject null when they are set,
 * and build checks that both were set at all.
 */
package unnamed;

/**
 * Mutable builder. The service state and the session model are required by build.
 */
final class ApplicationModelBuilderImpl extends ApplicationModelBuilder {
    private RunState serviceState;
    private SessionModel sessionModel;
    /**
     * Boxed, so a flag that was never set stays null. Build passes that null on rather than false,
     * because it checks only the two required fields.
     */
    private Boolean uiForegrounded;
    private Boolean serviceForegrounded;

    ApplicationModelBuilderImpl() {
    }

    /**
     * Starts from all four values of an existing model, so a caller can change a few of them and
     * build a new model.
     */
    ApplicationModelBuilderImpl(ApplicationModel source) {
        this.serviceState = source.serviceState();
        this.sessionModel = source.sessionModel();
        this.uiForegrounded = source.uiForegrounded();
        this.serviceForegrounded = source.serviceForegrounded();
    }

    @Override
    public ApplicationModelBuilder setServiceState(RunState serviceState) {
        if (serviceState == null) {
            throw new NullPointerException("Null serviceState");
        }
        this.serviceState = serviceState;
        return this;
    }

    @Override
    public ApplicationModelBuilder setSessionModel(SessionModel sessionModel) {
        if (sessionModel == null) {
            throw new NullPointerException("Null sessionModel");
        }
        this.sessionModel = sessionModel;
        return this;
    }

    @Override
    public ApplicationModelBuilder setUiForegrounded(boolean uiForegrounded) {
        this.uiForegrounded = uiForegrounded;
        return this;
    }

    @Override
    public ApplicationModelBuilder setServiceForegrounded(boolean serviceForegrounded) {
        this.serviceForegrounded = serviceForegrounded;
        return this;
    }

    @Override
    public ApplicationModel build() {
        // Collects every missing name before throwing. With neither field set, the message reads
        // "Missing required properties: serviceState sessionModel".
        String missing = "";
        if (serviceState == null) {
            missing += " serviceState";
        }
        if (sessionModel == null) {
            missing += " sessionModel";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ApplicationModelValue(serviceState, sessionModel, uiForegrounded, serviceForegrounded);
    }
}
