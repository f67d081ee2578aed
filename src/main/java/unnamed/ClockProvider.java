package unnamed;

/**
 * Hands out the clock that players and playback use.
 */
public interface ClockProvider {
    Clock get();
}
