/*
 * Fluent builder contract for SessionModel. Each setter returns the builder for chaining, and
 * build() returns the finished model.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

public abstract class SessionModelBuilder {
    public abstract SessionModelBuilder setSessionState(AuthState sessionState);

    public abstract SessionModelBuilder setRadioModel(RadioModel radioModel);

    public abstract SessionModelBuilder setLoggedInPendingRadioEffects(ImmutableSet<RadioCommand> radioEffects);

    public abstract SessionModel build();
}
