/*
 * An AuthCommand carrying a non-null Delay named behavior; the command's equality, hash and
 * toString are those of that Delay.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class RefreshToken extends AuthCommand {
	
	private final Delay behavior;
	
	RefreshToken(final Delay behavior) {
		super();
		// A null Delay fails here with NullPointerException, so equals and hashCode need no null
		// handling.
		this.behavior = Preconditions.checkNotNull(behavior);
	}
	
	public final Delay getBehavior() {
		return behavior;
	}
	
	@Override
	public boolean equals(final Object object) {
		return (object == this) || (object instanceof RefreshToken && ((RefreshToken) object).behavior.equals(behavior));
	}
	
	@Override
	public int hashCode() {
		return 0 + behavior.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("RefreshToken{behavior=").append(behavior);
		return builder.append('}').toString();
	}

}
