/*
 * An AuthCommand holding a non-null AccessToken, compared, hashed and printed through that token.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.AccessToken;
import com.google.common.base.Preconditions;

public final class SaveToken extends AuthCommand {
	
	private final AccessToken token;
	
	SaveToken(final AccessToken token) {
		super();
		// checkNotNull throws on a null token, so the later token.equals and token.hashCode calls
		// cannot fail on null.
		this.token = Preconditions.checkNotNull(token);
	}
	
	public final AccessToken getToken() {
		return token;
	}
	
	@Override
	public boolean equals(final Object object) {
		return (object == this) || (object instanceof SaveToken && ((SaveToken) object).token.equals(token));
	}
	
	@Override
	public int hashCode() {
		return 0 + token.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("SaveToken{token=").append(token);
		return builder.append('}').toString();
	}

}
