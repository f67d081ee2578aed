/*
 * Models the four login states as subclasses of AuthState, offering map to compute a value per
 * state, handle to run a side effect per state, and isLoggedIn as a shortcut.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.AccessToken;

public abstract class AuthState {

	AuthState() {
		super();
	}

	public static AuthState awaitingCredentials() {
		return new AwaitingCredentials();
	}

	public static AuthState awaitingOAuthToken() {
		return new AwaitingOAuthToken();
	}

	public static AuthState loggingIn() {
		return new LoggingIn();
	}

	public static AuthState loggedIn(final AccessToken accessToken) {
		return new LoggedIn(accessToken);
	}

	/**
	 * True only for a LoggedIn instance; any other subclass, including the awaiting and logging-in
	 * states, yields false.
	 */
	public final boolean isLoggedIn() {
		return (this instanceof LoggedIn);
	}

	// Applies the mapper that matches the concrete state type.
	public abstract <R_> R_ map(
			final Mapper<AwaitingCredentials, R_> onAwaitingCredentials,
			final Mapper<AwaitingOAuthToken, R_> onAwaitingOAuthToken,
			final Mapper<LoggingIn, R_> onLoggingIn,
			final Mapper<LoggedIn, R_> onLoggedIn);

	// Passes this state to the consumer that matches its concrete type.
	public abstract void handle(
			final Consumer<AwaitingCredentials> onAwaitingCredentials,
			final Consumer<AwaitingOAuthToken> onAwaitingOAuthToken,
			final Consumer<LoggingIn> onLoggingIn,
			final Consumer<LoggedIn> onLoggedIn);

}
