/*
 * Turns a loop description into a Feature that starts from the description's initial model. Each
 * call to instance() or create() makes a new object.
 */
package unnamed;

/**
 * Makes startable features from loop descriptions.
 */
public final class FeatureFactory<M, E, F> {
    private FeatureFactory() {
    }

    public static <E, F, M> FeatureFactory<M, E, F> instance() {
        return new FeatureFactory<>();
    }

    public Feature<M, E, F> create(FeatureBuilder<M, E, F> builder) {
        return new Feature<>(builder);
    }
}
