/*
 * Wraps a non-null AccessToken as an auth event whose equality, hash and text form all follow that
 * token, and whose map call routes it to the onAccessTokenRefreshed mapper.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.AccessToken;
import com.google.common.base.Preconditions;

public final class AccessTokenRefreshed extends AuthEvent {
	
	private final AccessToken token;
	
	AccessTokenRefreshed(final AccessToken token) {
		super();
		// checkNotNull throws NullPointerException on a null token, which keeps equals and
		// hashCode from dereferencing null later.
		this.token = Preconditions.checkNotNull(token);
	}
	
	public final AccessToken getAccessToken() {
		return token;
	}
	
	@Override
	public boolean equals(final Object object) {
		// Two events are equal when their tokens are equal by AccessToken.equals; the identity
		// test short-circuits the comparison of an event with itself.
		return (object == this) || (object instanceof AccessTokenRefreshed && ((AccessTokenRefreshed) object).token.equals(token));
	}
	
	@Override
	public int hashCode() {
		return 0 + token.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("AccessTokenRefreshed{token=").append(token);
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
		return onAccessTokenRefreshed.apply(this);
	}

}
