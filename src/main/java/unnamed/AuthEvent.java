/*
 * Defines the auth events as subclasses of AuthEvent, built through the static factories and told
 * apart by calling map with one mapper per subtype. Each subtype in this package overrides map to
 * call its own mapper and return that mapper's result, so a caller can write the whole branch over
 * event kinds as one expression returning R_.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.AccessToken;
import com.spotify.zerotap.esdk.bindings.Connectivity;
import com.spotify.zerotap.esdk.bindings.UserCredentials;

public abstract class AuthEvent {
	
	/**
	 * Package-private, so code outside this package cannot subclass AuthEvent and add kinds that
	 * map has no mapper for.
	 */
	AuthEvent() {
		super();
	}
	
	/**
	 * The factories return the AuthEvent base type, so callers reach the subtypes through map;
	 * null object arguments are rejected by the subtype constructors.
	 */
	public static AuthEvent authenticationCodeReceived(final String code) {
		return new AuthenticationCodeReceived(code);
	}
	
	public static AuthEvent accessTokenRefreshed(final AccessToken token) {
		return new AccessTokenRefreshed(token);
	}
	
	public static AuthEvent accessTokenSaved() {
		return new AccessTokenSaved();
	}
	
	public static AuthEvent loggedInStateChanged(final boolean loggedIn) {
		return new LoggedInStateChanged(loggedIn);
	}
	
	public static AuthEvent credentialsLoaded(final UserCredentials credentials) {
		return new CredentialsLoaded(credentials);
	}
	
	public static AuthEvent credentialsNotPresent() {
		return new CredentialsNotPresent();
	}
	
	public static AuthEvent logoutRequested() {
		return new LogoutRequested();
	}
	
	public static AuthEvent loginFailed() {
		return new LoginFailed();
	}
	
	public static AuthEvent connectivityChanged(final Connectivity connectivity) {
		return new ConnectivityChanged(connectivity);
	}
	
	public static AuthEvent radioEventOccurred(final PlaybackEvent radioEvent) {
		return new RadioEventOccurred(radioEvent);
	}
	
	// Applies the mapper that matches the concrete event type.
	public abstract <R_> R_ map(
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
		final Mapper<RadioEventOccurred, R_> onRadioEventOccurred);

}
