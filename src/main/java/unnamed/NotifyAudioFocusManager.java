/*
 * RadioCommand variant that wraps an AudioFocusRequest, either an acquire or an abandon. Its
 * accept passes the object to the fifth consumer, whose handler can call the wrapped request's own
 * accept to tell the two apart. Equality and hash delegate to the wrapped request.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class NotifyAudioFocusManager extends RadioCommand
{
    private final AudioFocusRequest command;

    public final AudioFocusRequest getCommand()
    {
        return command;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // Relies on the request's own equals. Two wrappers of AudioFocusAbandon are therefore
        // always equal, and two wrapped acquires are equal when their reasons are.
        return (obj == this) ? true : ((obj instanceof NotifyAudioFocusManager)) ? ((NotifyAudioFocusManager)obj).command.equals(command) : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        result += command.hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        return new StringBuilder().append("NotifyAudioFocusManager{").append("command=").append(command).append('}').toString();
    }

    NotifyAudioFocusManager(final AudioFocusRequest command)
    {
        // A null request throws NullPointerException here, so equals and hashCode need no null
        // checks.
        this.command = Preconditions.checkNotNull(command);
    }

    @java.lang.Override
    public final void accept(final Consumer<LoadRadioState> consumerLoadRadioState, final Consumer<TuneToStation> consumerTuneToStation, final Consumer<StopPlayback> consumerStopPlayback, final Consumer<ResumePlayback> consumerResumePlayback, final Consumer<NotifyAudioFocusManager> consumerNotifyAudioFocusManager, final Consumer<AddToFavorites> consumerAddToFavorites, final Consumer<RemoveFromFavorites> consumerRemoveFromFavorites, final Consumer<SaveStationsList> consumerSaveStationsList)
    {
        consumerNotifyAudioFocusManager.accept(this);
    }
}
