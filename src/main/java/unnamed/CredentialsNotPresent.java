/*
 * Signals, without data, that no credentials are present: all instances equal each other, hash to
 * 0, and map passes this event only to onCredentialsNotPresent.
 */
package unnamed;

public final class CredentialsNotPresent extends AuthEvent {
	
	CredentialsNotPresent() {
		super();
	}
	
	@Override
	public boolean equals(final Object object) {
		// Type decides equality since there is no field; a null argument or any other event type
		// yields false, matching the constant hash below.
		return (object instanceof CredentialsNotPresent);
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	@Override
	public String toString() {
		return "CredentialsNotPresent{}";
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
		return onCredentialsNotPresent.apply(this);
	}

}
