/*
 * An AuthCommand carrying a non-null Connectivity; two commands are equal when their Connectivity
 * values are equal, and the hash is that value's hash.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.Connectivity;
import com.google.common.base.Preconditions;

public final class SetConnectivity extends AuthCommand {
	
	private final Connectivity connectivity;
	
	SetConnectivity(final Connectivity connectivity) {
		super();
		// Rejecting null here keeps equals, hashCode and getConnectivity from ever dealing with a
		// null connectivity.
		this.connectivity = Preconditions.checkNotNull(connectivity);
	}
	
	public final Connectivity getConnectivity() {
		return connectivity;
	}
	
	@Override
	public boolean equals(final Object object) {
		return (object == this) || (object instanceof SetConnectivity && ((SetConnectivity) object).connectivity.equals(connectivity));
	}
	
	@Override
	public int hashCode() {
		return 0 + connectivity.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("SetConnectivity{connectivity=").append(connectivity);
		return builder.append('}').toString();
	}

}
