/*
 * Stateless AuthState for waiting on credentials: all instances are equal with hash 0, and handle
 * and map pass it to the onAwaitingCredentials callback, ignoring the other three.
 */
package unnamed;

public final class AwaitingCredentials extends AuthState {
	
	AwaitingCredentials() {
		super();
	}
	
	@Override
	public boolean equals(final Object object) {
		return (object instanceof AwaitingCredentials);
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	@Override
	public String toString() {
		return "AwaitingCredentials{}";
	}
	
	@Override
	public final void handle(
		final Consumer<AwaitingCredentials> onAwaitingCredentials,
		final Consumer<AwaitingOAuthToken> onAwaitingOAuthToken,
		final Consumer<LoggingIn> onLoggingIn,
		final Consumer<LoggedIn> onLoggedIn) {
		// Only this consumer runs, so a caller's handle call executes exactly one branch for this
		// state.
		onAwaitingCredentials.accept(this);
	}
	
	@Override
	public final <R_> R_ map(
		final Mapper<AwaitingCredentials, R_> onAwaitingCredentials,
		final Mapper<AwaitingOAuthToken, R_> onAwaitingOAuthToken,
		final Mapper<LoggingIn, R_> onLoggingIn,
		final Mapper<LoggedIn, R_> onLoggedIn) {
		return onAwaitingCredentials.apply(this);
	}

}
