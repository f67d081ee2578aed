/*
 * Base of the three run states. Callers build them through the factories and test them with the
 * instance checks below.
 */
package unnamed;

import java.util.Set;

public abstract class RunState {
  RunState() {
  }

  public static RunState notRunning() {
    return new NotRunning();
  }

  public static RunState running() {
    return new Running();
  }

  public static RunState initializing(final Set<AuthCommand> pendingEffects) {
    return new Initializing(pendingEffects);
  }

  public final boolean isRunning() {
    return this instanceof Running;
  }

  public final boolean isInitializing() {
    return this instanceof Initializing;
  }

  /**
   * Casts without a check. On NotRunning or Running it throws ClassCastException, so call
   * isInitializing first.
   */
  public final Initializing asInitializing() {
    return (Initializing) this;
  }
}
