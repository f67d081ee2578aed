package unnamed;

/**
 * Whether a car is connected, as RadioModel holds it; RadioModel only starts it as unknown.
 */
public final class CarConnectionState {
    private static final CarConnectionState UNKNOWN = new CarConnectionState();

    private CarConnectionState() {
    }

    public static CarConnectionState unknown() {
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return "CarConnectionState{unknown}";
    }
}
