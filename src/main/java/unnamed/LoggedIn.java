/*
 * Logged-in AuthState holding a non-null AccessToken; equality and hashing follow the token, and
 * handle and map pass the state to the onLoggedIn callback.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.AccessToken;
import com.google.common.base.Preconditions;

public final class LoggedIn extends AuthState {
	
	private final AccessToken accessToken;
	
	LoggedIn(final AccessToken accessToken) {
		super();
		// This is the one AuthState subclass with a field, and rejecting null here keeps equals
		// and hashCode free of null checks.
		this.accessToken = Preconditions.checkNotNull(accessToken);
	}
	
	@Override
	public boolean equals(final Object object) {
		// Two LoggedIn states with equal tokens are equal, so a state rebuilt from an equal token
		// compares as unchanged.
		return (object == this) || (object instanceof LoggedIn && ((LoggedIn) object).accessToken.equals(accessToken));
	}
	
	@Override
	public int hashCode() {
		return 0 + accessToken.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("LoggedIn{accessToken=").append(accessToken);
		return builder.append('}').toString();
	}
	
	@Override
	public final void handle(
		final Consumer<AwaitingCredentials> onAwaitingCredentials,
		final Consumer<AwaitingOAuthToken> onAwaitingOAuthToken,
		final Consumer<LoggingIn> onLoggingIn,
		final Consumer<LoggedIn> onLoggedIn) {
		onLoggedIn.accept(this);
	}
	
	@Override
	public final <R_> R_ map(
		final Mapper<AwaitingCredentials, R_> onAwaitingCredentials,
		final Mapper<AwaitingOAuthToken, R_> onAwaitingOAuthToken,
		final Mapper<LoggingIn, R_> onLoggingIn,
		final Mapper<LoggedIn, R_> onLoggedIn) {
		return onLoggedIn.apply(this);
	}

}
