/*
 * Closed set of authentication commands that can only be built through these static factories. The
 * package-private constructor keeps every subclass inside this package. Each factory returns a new
 * instance of one concrete command class, holding whatever argument it was given. Commands are
 * compared by value, so a Set of them, such as the one Initializing holds, merges duplicates.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.AccessToken;
import com.spotify.zerotap.esdk.bindings.Connectivity;
import com.spotify.zerotap.esdk.bindings.UserCredentials;

public abstract class AuthCommand {
  /**
   * Package-private, so only classes in this package can add command types.
   */
  AuthCommand() {
  }

  public static AuthCommand loadCredentials() {
    return new LoadCredentials();
  }

  public static AuthCommand loginWithCredentials(final UserCredentials credentials) {
    return new LoginWithCredentials(credentials);
  }

  public static AuthCommand loginWithToken(final String token) {
    return new LoginWithToken(token);
  }

  public static AuthCommand saveCredentials(final UserCredentials credentials) {
    return new SaveCredentials(credentials);
  }

  public static AuthCommand clearCredentials() {
    return new ClearCredentials();
  }

  /**
   * The Delay is one of Immediately, InSeconds or Never, picked through Delay's own factories.
   */
  public static AuthCommand refreshToken(final Delay delay) {
    return new RefreshToken(delay);
  }

  public static AuthCommand logout() {
    return new Logout();
  }

  public static AuthCommand radioEffectRequest(final RadioCommand radioCommand) {
    return new RadioEffectRequest(radioCommand);
  }

  public static AuthCommand saveToken(final AccessToken token) {
    return new SaveToken(token);
  }

  public static AuthCommand setConnectivity(final Connectivity connectivity) {
    return new SetConnectivity(connectivity);
  }

  public static AuthCommand logLoginToAdjust() {
    return new LogLoginToAdjust();
  }
}
