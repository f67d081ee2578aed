/*
 * Carries non-null UserCredentials as an auth event, defines equality and hashing by those
 * credentials, and sends itself to the onCredentialsLoaded mapper when map is called.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.UserCredentials;
import com.google.common.base.Preconditions;

public final class CredentialsLoaded extends AuthEvent {
	
	private final UserCredentials credentials;
	
	CredentialsLoaded(final UserCredentials credentials) {
		super();
		// A null credentials object fails here with NullPointerException, so equals, hashCode and
		// getCredentials never see null.
		this.credentials = Preconditions.checkNotNull(credentials);
	}
	
	public final UserCredentials getCredentials() {
		return credentials;
	}
	
	@Override
	public boolean equals(final Object object) {
		// Two events are equal exactly when UserCredentials.equals says their credentials are; an
		// event of any other type, or null, gives false.
		return (object == this) || (object instanceof CredentialsLoaded && ((CredentialsLoaded) object).credentials.equals(credentials));
	}
	
	@Override
	public int hashCode() {
		return 0 + credentials.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// The credentials object is rendered by its own toString, so whatever it prints appears in
		// the event's text form.
		builder.append("CredentialsLoaded{credentials=").append(credentials);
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
		return onCredentialsLoaded.apply(this);
	}

}
