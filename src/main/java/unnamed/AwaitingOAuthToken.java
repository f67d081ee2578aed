/*
 * Stateless AuthState for waiting on an OAuth token; any two instances are equal and hash to 0,
 * and both handle and map dispatch only to the onAwaitingOAuthToken callback.
 */
package unnamed;

public final class AwaitingOAuthToken extends AuthState {
	
	AwaitingOAuthToken() {
		super();
	}
	
	@Override
	public boolean equals(final Object object) {
		// Equality depends on type alone because there are no fields, so equals agrees with the
		// constant hash.
		return (object instanceof AwaitingOAuthToken);
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	@Override
	public String toString() {
		return "AwaitingOAuthToken{}";
	}
	
	@Override
	public final void handle(
		final Consumer<AwaitingCredentials> onAwaitingCredentials,
		final Consumer<AwaitingOAuthToken> onAwaitingOAuthToken,
		final Consumer<LoggingIn> onLoggingIn,
		final Consumer<LoggedIn> onLoggedIn) {
		onAwaitingOAuthToken.accept(this);
	}
	
	@Override
	public final <R_> R_ map(
		final Mapper<AwaitingCredentials, R_> onAwaitingCredentials,
		final Mapper<AwaitingOAuthToken, R_> onAwaitingOAuthToken,
		final Mapper<LoggingIn, R_> onLoggingIn,
		final Mapper<LoggedIn, R_> onLoggedIn) {
		return onAwaitingOAuthToken.apply(this);
	}

}
