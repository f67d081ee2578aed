package unnamed;

/**
 * Closed set of session effects. The package-private constructor keeps subclasses in this package.
 */
public abstract class SessionEffect {
    SessionEffect() {
    }

    public static SessionEffect startup() {
        return new PerformStartup();
    }

    public static SessionEffect shutdown() {
        return new PerformShutdown();
    }

    public static SessionEffect shutdownTimer(boolean active) {
        return new SetShutdownTimerActive(active);
    }

    public static SessionEffect effectRequest(AuthCommand effect) {
        return new EffectRequest(effect);
    }

    public static SessionEffect startForeground() {
        return new StartForeground();
    }

    public static SessionEffect stopForeground() {
        return new StopForeground();
    }
}
