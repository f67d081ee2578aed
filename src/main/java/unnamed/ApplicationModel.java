/*
 * Immutable application state: service run state, session model and two foreground flags. Each
 * with-method returns the model built from toBuilder() with one field set anew, and builder()
 * starts with both flags false.
 */
package unnamed;

public abstract class ApplicationModel {

    public ApplicationModel withSessionModel(SessionModel sessionModel) {
        return toBuilder().setSessionModel(sessionModel).build();
    }

    public ApplicationModel withServiceState(RunState serviceState) {
        return toBuilder().setServiceState(serviceState).build();
    }

    public ApplicationModel withUiForegrounded(boolean uiForegrounded) {
        return toBuilder().setUiForegrounded(uiForegrounded).build();
    }

    public ApplicationModel withServiceForegrounded(boolean serviceForegrounded) {
        return toBuilder().setServiceForegrounded(serviceForegrounded).build();
    }

    /**
     * serviceForegrounded is left at the false default that builder() sets.
     */
    public static ApplicationModel create(RunState runState, SessionModel sessionModel, boolean uiForegrounded) {
        return ApplicationModel.builder()
                .setServiceState(runState)
                .setSessionModel(sessionModel)
                .setUiForegrounded(uiForegrounded)
                .build();
    }

    /**
     * Both booleans are preset here, so a build without those setters still has values; service
     * state and session model come only from the caller's setters.
     */
    public static ApplicationModelBuilder builder() {
        return new ApplicationModelBuilderImpl()
                .setServiceForegrounded(false)
                .setUiForegrounded(false);
    }

    public abstract RunState serviceState();

    public abstract SessionModel sessionModel();

    public abstract boolean uiForegrounded();

    public abstract boolean serviceForegrounded();

    public abstract ApplicationModelBuilder toBuilder();
}
