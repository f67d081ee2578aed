/*
 * An AuthCommand holding non-null UserCredentials; equality and hash follow those credentials, and
 * toString embeds their own text form.
 */
package unnamed;

import com.spotify.zerotap.esdk.bindings.UserCredentials;
import com.google.common.base.Preconditions;

public final class SaveCredentials extends AuthCommand {
	
	private final UserCredentials credentials;
	
	SaveCredentials(final UserCredentials credentials) {
		super();
		// Null credentials are refused at construction, which lets equals and hashCode dereference
		// the field freely.
		this.credentials = Preconditions.checkNotNull(credentials);
	}
	
	public final UserCredentials getCredentials() {
		return credentials;
	}
	
	@Override
	public boolean equals(final Object object) {
		return (object == this) || (object instanceof SaveCredentials && ((SaveCredentials) object).credentials.equals(credentials));
	}
	
	@Override
	public int hashCode() {
		return 0 + credentials.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("SaveCredentials{credentials=").append(credentials);
		return builder.append('}').toString();
	}

}
