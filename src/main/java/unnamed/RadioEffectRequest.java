/*
 * An AuthCommand wrapping a non-null RadioCommand; equality, hash and toString all delegate to
 * that command.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class RadioEffectRequest extends AuthCommand {
	
	private final RadioCommand effect;
	
	RadioEffectRequest(final RadioCommand effect) {
		super();
		// checkNotNull rejects a null RadioCommand at construction, so equals and hashCode can
		// call it directly.
		this.effect = Preconditions.checkNotNull(effect);
	}
	
	public final RadioCommand getEffect() {
		return effect;
	}
	
	@Override
	public boolean equals(final Object object) {
		return (object == this) || (object instanceof RadioEffectRequest && ((RadioEffectRequest) object).effect.equals(effect));
	}
	
	@Override
	public int hashCode() {
		return 0 + effect.hashCode();
	}
	
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("RadioEffectRequest{effect=").append(effect);
		return builder.append('}').toString();
	}

}
