/*
 * Field-free auth event: all instances are equal and hash to 0, and map passes the event to the
 * onRequestTokenRefresh mapper.
 */
package unnamed;

public final class RequestTokenRefresh extends AuthEvent {
	
	private RequestTokenRefresh() {
		super();
	}
	
	@Override
	public boolean equals(final Object object) {
		// Equality rests on type alone, so it stays consistent with the constant hash; null or
		// other events yield false.
		return (object instanceof RequestTokenRefresh);
	}
	
	@Override
	public int hashCode() {
		return 0;
	}
	
	@Override
	public String toString() {
		return "RequestTokenRefresh{}";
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
		// Only the second mapper is applied; the other ten are ignored and the mapper's result is
		// returned unchanged.
		return onRequestTokenRefresh.apply(this);
	}

}
