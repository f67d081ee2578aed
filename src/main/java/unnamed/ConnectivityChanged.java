/*
 * Reports a non-null Connectivity value as an auth event; equality, hash and toString all derive
 * from that value, and map dispatches to onConnectivityChanged.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.Connectivity;
import com.google.common.base.Preconditions;

public final class ConnectivityChanged extends AuthEvent {
	
	private final Connectivity connectivity;
	
	ConnectivityChanged(final Connectivity connectivity) {
		super();
		// Rejecting null here lets equals and hashCode call connectivity methods without checks.
		this.connectivity = Preconditions.checkNotNull(connectivity);
	}
	
	public final Connectivity getConnectivity() {
		return connectivity;
	}
	
	@Override
	public boolean equals(final Object object) {
		// Matches another ConnectivityChanged whose connectivity is equal by Connectivity.equals;
		// the reference check first handles comparing an event with itself.
		return (object == this) || (object instanceof ConnectivityChanged && ((ConnectivityChanged) object).connectivity.equals(connectivity));
	}
	
	@Override
	public int hashCode() {
		// The sum with 0 is the plain connectivity hash, so equal connectivity values give equal
		// event hashes.
		return 0 + connectivity.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		// The connectivity is appended through its own toString, giving
		// ConnectivityChanged{connectivity=...}.
		builder.append("ConnectivityChanged{connectivity=").append(connectivity);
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
		return onConnectivityChanged.apply(this);
	}

}
