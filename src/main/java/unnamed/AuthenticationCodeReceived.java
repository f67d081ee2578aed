/*
 * Holds a non-null authentication code string as an auth event, compares and hashes by that
 * string, and routes itself through map to the onAuthenticationCodeReceived mapper.
 */
package unnamed;

import com.google.common.base.Preconditions;

/**
 * Event carrying an authentication code. The class is final, so the instanceof check in equals is
 * symmetric.
 */
public final class AuthenticationCodeReceived extends AuthEvent {
	
	private final String code;
	
	AuthenticationCodeReceived(final String code) {
		super();
		// code must be non-null, because equals and hashCode dereference it.
		this.code = Preconditions.checkNotNull(code);
	}
	
	public final String getAuthenticationCode() {
		return code;
	}
	
	@Override
	public boolean equals(final Object object) {
		// Equality is by String.equals, so two events made from "abc" and "abc" are equal even
		// when the strings are distinct objects, while "abc" and "ABC" are not.
		return (object == this) || (object instanceof AuthenticationCodeReceived && ((AuthenticationCodeReceived) object).code.equals(code));
	}
	
	@Override
	public int hashCode() {
		// Adding 0 leaves the value unchanged, so the hash is exactly code.hashCode(), consistent
		// with equals comparing code alone.
		return 0 + code.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// The raw code is placed between braces, for example AuthenticationCodeReceived{code=abc}.
		builder.append("AuthenticationCodeReceived{code=").append(code);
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
		return onAuthenticationCodeReceived.apply(this);
	}

}
