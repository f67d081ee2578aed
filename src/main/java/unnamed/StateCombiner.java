package unnamed;

/**
 * Joins several subscriptions into one that ends them all, in the given order.
 */
public final class StateCombiner {
    private StateCombiner() {
    }

    public static Subscription combine(Subscription... subscriptions) {
        return () -> {
            for (Subscription subscription : subscriptions) {
                subscription.dispose();
            }
        };
    }
}
