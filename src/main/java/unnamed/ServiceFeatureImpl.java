/*
 * Holds the loop behind ServiceFeature and rejects null at construction. Equality and hash depend
 * on the loop alone, so two features over equal loops are equal.
 */
package unnamed;

final class ServiceFeatureImpl extends ServiceFeature {
    private final FeatureLoop<ApplicationModel, SessionEvent, SessionEffect> loop;

    ServiceFeatureImpl(FeatureLoop<ApplicationModel, SessionEvent, SessionEffect> loop) {
        if (loop == null) {
            throw new NullPointerException("Null loop");
        }
        this.loop = loop;
    }

    @Override
    FeatureLoop<ApplicationModel, SessionEvent, SessionEffect> loop() {
        return loop;
    }

    @Override
    public String toString() {
        return "ServiceFeature{"
                + "loop=" + loop
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any ServiceFeature through its loop() accessor.
        if (o instanceof ServiceFeature) {
            ServiceFeature that = (ServiceFeature) o;
            return (this.loop.equals(that.loop()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= loop.hashCode();
        return h$;
    }
}
