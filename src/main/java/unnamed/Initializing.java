/*
 * Run state holding a set of auth commands. It is equal to another Initializing, and hashes,
 * through the set's own equals and hashCode.
 */
package unnamed;

import java.util.Set;
import com.google.common.base.Preconditions;

public final class Initializing extends RunState {
  private final Set<AuthCommand> pendingEffects;

  Initializing(final Set<AuthCommand> pendingEffects) {
    // A null set throws NullPointerException here. Guava returns the same reference, so the
    // caller's set is kept rather than copied, and later edits to it show through.
    this.pendingEffects = Preconditions.checkNotNull(pendingEffects);
  }

  /**
   * Returns the stored set itself, not a copy.
   */
  public final Set<AuthCommand> getPendingEffects() {
    return pendingEffects;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof Initializing)) {
      return false;
    }
    Initializing that = (Initializing) o;
    return that.pendingEffects.equals(this.pendingEffects);
  }

  @Override
  public int hashCode() {
    // Starting at 0, the multiply leaves 0, so the result is exactly pendingEffects.hashCode().
    int h = 0;
    h *= 1000003;
    h ^= pendingEffects.hashCode();
    return h;
  }

  @Override
  public String toString() {
    StringBuilder b = new StringBuilder();
    b.append("Initializing{");
    b.append("pendingEffects=").append(pendingEffects);
    b.append('}');
    return b.toString();
  }
}
