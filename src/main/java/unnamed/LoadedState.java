/*
 * Home state for a loaded station list, wrapping one HomeViewModel. Equality and hash defer to
 * that model, so distinctUntilChanged skips a reload that yields an equal model.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class LoadedState extends HomeState
{
    private final HomeViewModel viewModel;

    LoadedState(HomeViewModel viewModel)
    {
        // Rejects null with NullPointerException, so equals and hashCode can call the model
        // without checks.
        this.viewModel = Preconditions.checkNotNull(viewModel);
    }

    public final HomeViewModel getViewModel()
    {
        return viewModel;
    }

    @Override
    public boolean equals(Object o)
    {
        return o == this ||
               (o instanceof LoadedState) && ((LoadedState) o).viewModel.equals(
                       viewModel);
    }

    @Override
    public int hashCode()
    {
        int h = 0;
        h += viewModel.hashCode();
        return h;
    }

    @Override
    public String toString()
    {
        StringBuilder b = new StringBuilder();
        b.append("Loaded").append('{');
        b.append("homeViewModel=").append(viewModel);
        return b.append('}').toString();
    }

    @Override
    public final void dispatch(
            Consumer<LoadingState> loadingStateConsumer,
            Consumer<OfflineState> offlineStateConsumer,
            Consumer<ErrorState> errorStateConsumer,
            Consumer<LoadedState> loadedStateConsumer)
    {
        // Routes to the fourth consumer, the loaded case.
        loadedStateConsumer.accept(this);
    }
}
