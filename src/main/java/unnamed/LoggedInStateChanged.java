/*
 * Reports a boolean logged-in flag as an auth event; being a primitive, the flag needs no null
 * check, and map routes the event to onLoggedInStateChanged.
 */
package unnamed;

public final class LoggedInStateChanged extends AuthEvent {
	
	private final boolean loggedIn;
	
	LoggedInStateChanged(final boolean loggedIn) {
		super();
		this.loggedIn = loggedIn;
	}
	
	public final boolean getLoggedIn() {
		return loggedIn;
	}
	
	@Override
	public boolean equals(final Object object) {
		// Primitive == suffices for the flag, so true matches only true and false only false.
		return (object == this) || (object instanceof LoggedInStateChanged && ((LoggedInStateChanged) object).loggedIn == loggedIn);
	}
	
	@Override
	public int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible events hash
		// to those values.
		return 0 + Boolean.valueOf(loggedIn).hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// The flag prints as true or false, for example LoggedInStateChanged{loggedIn=true}.
		builder.append("LoggedInStateChanged{loggedIn=").append(loggedIn);
		return builder.append('}').toString();
	}
	
	@Override
	public final <R_> R_ map(
		final Mapper<AuthenticationCodeReceived, R_> onAuthenticationCodeReceived,
		final Mapper<RequestTokenRefresh, R_> onRequestTokenRefresh,
		final Mapper<AccessTokenRefreshed, R_> onAccessTokenRefreshed,
		final Mapper<AccessTokenSaved, R_> onAccessTokenSaved,
		final Mapper<LoggedInStateChanged, R_> onLoggedInStateChanged,
		final Mapper<CredentialsLoaded, R_> onCredentialsLoaded,
		final Mapper<CredentialsNotPresent, R_> onCredentialsNotPresent,
		final Mapper<LogoutRequested, R_> onLogoutRequested,
		final Mapper<LoginFailed, R_> onLoginFailed,
		final Mapper<ConnectivityChanged, R_> onConnectivityChanged,
		final Mapper<RadioEventOccurred, R_> onRadioEventOccurred) {
		return onLoggedInStateChanged.apply(this);
	}

}
