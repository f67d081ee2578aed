/*
 * Abstract immutable session state. Each with-method copies through toBuilder and changes one
 * field, leaving the original untouched.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

public abstract class SessionModel {
    /**
     * Starts awaiting credentials with the default radio model and, through builder(), an empty
     * pending-effects set.
     */
    public static final SessionModel INITIAL = builder()
            .setSessionState(AuthState.awaitingCredentials())
            .setRadioModel(RadioModel.DEFAULT)
            .build();

    abstract ImmutableSet<RadioCommand> getLoggedInPendingRadioEffects();

    public abstract RadioModel getRadioModel();

    public abstract AuthState getSessionState();

    public SessionModel withSessionState(AuthState sessionState) {
        return toBuilder().setSessionState(sessionState).build();
    }

    public SessionModel withRadioModel(RadioModel radioModel) {
        return toBuilder().setRadioModel(radioModel).build();
    }

    public SessionModel withLoggedInPendingRadioEffects(ImmutableSet<RadioCommand> radioEffects) {
        return toBuilder().setLoggedInPendingRadioEffects(radioEffects).build();
    }

    public abstract SessionModelBuilder toBuilder();

    public static SessionModelBuilder builder() {
        // Presetting the empty set lets callers that never set pending effects pass build()'s
        // required-field check.
        return new AutoValueSessionModelBuilder().setLoggedInPendingRadioEffects(ImmutableSet.of());
    }
}
