/*
 * Holds one immutable session snapshot made of the auth state, the radio model and the radio
 * commands held back until login. The builder fills in the three fields after checking them.
 * Equality, hashing and toString cover all three fields. toBuilder hands this instance to a
 * builder preloaded with its values, which is how SessionModel's with-methods copy the model with
 * one field changed.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import com.spotify.zerotap.app.service.radio.model.RadioModel;

final class AutoValueSessionModel extends SessionModel {
  private final AuthState sessionState;
  private final RadioModel radioModel;
  private final ImmutableSet<RadioCommand> loggedInPendingRadioEffects;

  /**
   * Makes no null checks of its own. The builder's build() rejects unset fields, so equals and
   * hashCode can call methods on each field without guards.
   */
  AutoValueSessionModel(AuthState sessionState, RadioModel radioModel, ImmutableSet<RadioCommand> loggedInPendingRadioEffects) {
    this.sessionState = sessionState;
    this.radioModel = radioModel;
    this.loggedInPendingRadioEffects = loggedInPendingRadioEffects;
  }

  @Override public AuthState getSessionState() {
    return sessionState;
  }

  @Override public RadioModel getRadioModel() {
    return radioModel;
  }

  @Override ImmutableSet<RadioCommand> getLoggedInPendingRadioEffects() {
    return loggedInPendingRadioEffects;
  }

  @Override public String toString() {
    return "SessionModel{"
        + "sessionState=" + sessionState + ", "
        + "radioModel=" + radioModel + ", "
        + "loggedInPendingRadioEffects=" + loggedInPendingRadioEffects
        + "}";
  }

  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any SessionModel, not only this class, and compares through the getters, so another
    // implementation with equal fields compares equal.
    if (o instanceof SessionModel) {
      SessionModel that = (SessionModel) o;
      return (this.sessionState.equals(that.getSessionState()))
           && (this.radioModel.equals(that.getRadioModel()))
           && (this.loggedInPendingRadioEffects.equals(that.getLoggedInPendingRadioEffects()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Multiplying by the odd constant 1000003 and then XOR-ing mixes each field in turn, so
    // reordering the steps changes the hashes.
    int h = 1;
    h *= 1000003;
    h ^= this.sessionState.hashCode();
    h *= 1000003;
    h ^= this.radioModel.hashCode();
    h *= 1000003;
    h ^= this.loggedInPendingRadioEffects.hashCode();
    return h;
  }

  @Override public SessionModelBuilder toBuilder() {
    return new AutoValueSessionModelBuilder(this);
  }
}
