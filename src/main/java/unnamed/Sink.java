package unnamed;

/**
 * One connection to an effect handler: takes effects until disposed.
 */
public interface Sink<F> extends Subscription {
    void accept(F effect);
}
