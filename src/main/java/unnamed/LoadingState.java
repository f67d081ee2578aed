/*
 * Home state shown while the stations are not yet known. It has no fields, so every instance
 * equals every other, all hash to 0, and dispatch calls the first consumer.
 */
package unnamed;

public final class LoadingState extends HomeState
{
    LoadingState()
    {
    }

    @Override
    public boolean equals(Object o)
    {
        // No identity check is needed, since any two LoadingState instances are equal.
        return o instanceof LoadingState;
    }

    @Override
    public int hashCode()
    {
        int h = 0;
        return h;
    }

    @Override
    public String toString()
    {
        return "Loading{}";
    }

    @Override
    public final void dispatch(
            Consumer<LoadingState> loadingStateConsumer,
            Consumer<OfflineState> offlineStateConsumer,
            Consumer<ErrorState> errorStateConsumer,
            Consumer<LoadedState> loadedStateConsumer)
    {
        loadingStateConsumer.accept(this);
    }
}
