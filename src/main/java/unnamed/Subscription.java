package unnamed;

/**
 * Something that can be ended: a subscription, a connection, a running loop.
 */
public interface Subscription {
    void dispose();
}
