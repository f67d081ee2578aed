package unnamed;

/**
 * Reads the clock the player stamps its states with (System.currentTimeMillis, see
 * com.spotify.zerotap.esdk.Spotify), so a saved position can be moved on by the time elapsed
 * since.
 */
public final class ElapsedClock {
    public Reading now() {
        return new Reading(System.currentTimeMillis());
    }

    public static final class Reading {
        private final long millis;

        Reading(long millis) {
            this.millis = millis;
        }

        public long millis() {
            return millis;
        }
    }
}
