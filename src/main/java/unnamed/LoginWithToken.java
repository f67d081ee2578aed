/*
 * An AuthCommand holding a non-null token string; two commands are equal when their strings are
 * equal, and the hash is the string's own hash.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class LoginWithToken extends AuthCommand {
	
	private final String token;
	
	LoginWithToken(final String token) {
		super();
		this.token = Preconditions.checkNotNull(token);
	}
	
	public final String getToken() {
		return token;
	}
	
	@Override
	public boolean equals(final Object object) {
		// String.equals is case-sensitive, so tokens "a" and "A" give unequal commands.
		return (object == this) || (object instanceof LoginWithToken && ((LoginWithToken) object).token.equals(token));
	}
	
	@Override
	public int hashCode() {
		return 0 + token.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("LoginWithToken{token=").append(token);
		return builder.append('}').toString();
	}

}
