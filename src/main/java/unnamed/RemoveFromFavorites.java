/*
 * Immutable command holding a non-null URI, equal by URI, mirroring AddToFavorites. Its accept
 * hands the object to the seventh of eight consumers.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class RemoveFromFavorites extends RadioCommand
{
    private final String uri;

    public final String getUri()
    {
        return uri;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // An AddToFavorites with the same URI is not equal, because instanceof requires this exact
        // type.
        return (obj == this) ? true : ((obj instanceof RemoveFromFavorites)) ? ((RemoveFromFavorites)obj).uri.equals(uri) : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        result += uri.hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        return new StringBuilder().append("RemoveFromFavorites{").append("uri=").append(uri).append('}').toString();
    }

    RemoveFromFavorites(final String uri)
    {
        // A null URI throws NullPointerException, so equals and hashCode can call uri's methods
        // without null checks.
        this.uri = Preconditions.checkNotNull(uri);
    }

    @java.lang.Override
    public final void accept(final Consumer<LoadRadioState> consumerLoadRadioState, final Consumer<TuneToStation> consumerTuneToStation, final Consumer<StopPlayback> consumerStopPlayback, final Consumer<ResumePlayback> consumerResumePlayback, final Consumer<NotifyAudioFocusManager> consumerNotifyAudioFocusManager, final Consumer<AddToFavorites> consumerAddToFavorites, final Consumer<RemoveFromFavorites> consumerRemoveFromFavorites, final Consumer<SaveStationsList> consumerSaveStationsList)
    {
        consumerRemoveFromFavorites.accept(this);
    }
}
