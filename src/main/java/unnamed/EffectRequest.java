/*
 * Session effect that carries one AuthCommand and compares by that command's value.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class EffectRequest extends SessionEffect {
    private final AuthCommand effect;

    EffectRequest(AuthCommand effect) {
        super();
        // Null is rejected here, so equals, hashCode and toString can use effect without checks.
        this.effect = Preconditions.<AuthCommand>checkNotNull(effect);
    }

    public final AuthCommand getEffect() {
        return effect;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EffectRequest)) {
            return false;
        }
        final EffectRequest other = (EffectRequest) obj;
        return other.effect.equals(effect);
    }

    @Override
    public int hashCode() {
        // Multiplying the starting 0 leaves 0, so the hash equals effect.hashCode().
        int h = 0;
        h *= 1000003;
        h ^= effect.hashCode();
        return h;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("SessionEffectRequest{");
        sb.append("effect=").append(effect);
        sb.append('}');
        return sb.toString();
    }
}
