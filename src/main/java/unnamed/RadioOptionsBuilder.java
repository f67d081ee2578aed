package unnamed;

/**
 * Builds the radio's options; the seed is taken from the clock when built.
 */
public final class RadioOptionsBuilder {
    public RadioOptions build() {
        return new RadioOptions(System.nanoTime());
    }
}
