/*
 * Wraps a non-null PlaybackEvent as an auth event, so playback events pass through the same map
 * dispatch as login events and reach the onRadioEventOccurred mapper.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class RadioEventOccurred extends AuthEvent {
	
	private final PlaybackEvent radioEvent;
	
	RadioEventOccurred(final PlaybackEvent radioEvent) {
		super();
		// Null is refused here, which equals and hashCode rely on when they call methods on
		// radioEvent.
		this.radioEvent = Preconditions.checkNotNull(radioEvent);
	}
	
	public final PlaybackEvent getRadioEvent() {
		return radioEvent;
	}
	
	@Override
	public boolean equals(final Object object) {
		// Equality delegates to PlaybackEvent.equals, and the hash below to
		// PlaybackEvent.hashCode, so both follow that class's own definitions.
		return (object == this) || (object instanceof RadioEventOccurred && ((RadioEventOccurred) object).radioEvent.equals(radioEvent));
	}
	
	@Override
	public int hashCode() {
		return 0 + radioEvent.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("RadioEventOccurred{radioEvent=").append(radioEvent);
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
		// Only the last mapper is used; the result is whatever it returns for this event.
		return onRadioEventOccurred.apply(this);
	}

}
