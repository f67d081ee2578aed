package unnamed;

/**
 * Settings of the radio: the seed for its random start positions, and its clock.
 */
public final class RadioOptions implements Clock {
    private final long seed;

    RadioOptions(long seed) {
        this.seed = seed;
    }

    public long getSeed() {
        return seed;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
