/*
 * Collects the three session fields, and each setter rejects null at once. build() turns the
 * fields into an AutoValueSessionModel only when all three are set. The copy constructor seeds the
 * fields from an existing model, so toBuilder and the with-methods can change one field and keep
 * the rest.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

final class AutoValueSessionModelBuilder extends SessionModelBuilder {
  private AuthState sessionState;
  private RadioModel radioModel;
  private ImmutableSet<RadioCommand> loggedInPendingRadioEffects;

  AutoValueSessionModelBuilder() {
  }

  /**
   * Copies only the references. Sharing the pending-effects set is harmless because ImmutableSet
   * cannot be changed.
   */
  AutoValueSessionModelBuilder(SessionModel source) {
    this.sessionState = source.getSessionState();
    this.radioModel = source.getRadioModel();
    this.loggedInPendingRadioEffects = source.getLoggedInPendingRadioEffects();
  }

  @Override public SessionModelBuilder setSessionState(AuthState sessionState) {
    if (sessionState == null) {
      throw new NullPointerException("Null sessionState");
    }
    this.sessionState = sessionState;
    return this;
  }

  @Override public SessionModelBuilder setRadioModel(RadioModel radioModel) {
    if (radioModel == null) {
      throw new NullPointerException("Null radioModel");
    }
    this.radioModel = radioModel;
    return this;
  }

  @Override public SessionModelBuilder setLoggedInPendingRadioEffects(ImmutableSet<RadioCommand> loggedInPendingRadioEffects) {
    if (loggedInPendingRadioEffects == null) {
      throw new NullPointerException("Null loggedInPendingRadioEffects");
    }
    this.loggedInPendingRadioEffects = loggedInPendingRadioEffects;
    return this;
  }

  @Override public SessionModel build() {
    // Collects every unset field into one message. For example, with only radioModel set it throws
    // "Missing required properties: sessionState loggedInPendingRadioEffects".
    String missing = "";
    if (sessionState == null) {
      missing += " sessionState";
    }
    if (radioModel == null) {
      missing += " radioModel";
    }
    if (loggedInPendingRadioEffects == null) {
      missing += " loggedInPendingRadioEffects";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new AutoValueSessionModel(
        this.sessionState,
        this.radioModel,
        this.loggedInPendingRadioEffects);
  }
}
