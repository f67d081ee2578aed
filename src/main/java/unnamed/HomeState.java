/*
 * Closed set of home screen states (loading, offline, error and loaded), made through the static
 * factories.
 */
package unnamed;

public abstract class HomeState
{
    /**
     * Package-private, so only classes in this package can extend it.
     */
    HomeState()
    {
    }

    public static HomeState loading()
    {
        return new LoadingState();
    }

    public static HomeState offline(Station station)
    {
        return new OfflineState(station);
    }

    public static HomeState error(Station station)
    {
        return new ErrorState(station);
    }

    public static HomeState loaded(HomeViewModel viewModel)
    {
        return new LoadedState(viewModel);
    }

    /**
     * Calls exactly one consumer, chosen by the concrete state, giving callers a type-safe switch
     * over the four cases.
     */
    public abstract void dispatch(
            Consumer<LoadingState> loadingStateConsumer,
            Consumer<OfflineState> offlineStateConsumer,
            Consumer<ErrorState> errorStateConsumer,
            Consumer<LoadedState> loadedStateConsumer);
}
