/*
 * SessionEvent variant carrying one foregrounded flag, on which equality and hash depend alone.
 * Its accept returns the result of the third of five mappers.
 */
package unnamed;

public final class UiForegroundStateChanged extends SessionEvent
{
    private final boolean foregrounded;

    public final boolean getForegrounded()
    {
        return foregrounded;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        return (obj == this) ? true : ((obj instanceof UiForegroundStateChanged)) ? ((UiForegroundStateChanged)obj).foregrounded == foregrounded : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        // Boolean hashes are 1231 for true and 1237 for false, so the two states never collide.
        result += java.lang.Boolean.valueOf(foregrounded).hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        // Prints, for example, UiForegroundStateChanged{foregrounded=false}.
        return new StringBuilder().append("UiForegroundStateChanged{").append("foregrounded=").append(foregrounded).append('}').toString();
    }

    UiForegroundStateChanged(final boolean foregrounded)
    {
        this.foregrounded = foregrounded;
    }

    @java.lang.Override
    public final <R> R accept(final Mapper<StartupCompleted, R> mapperStartupCompleted, final Mapper<StartupFailed, R> mapperStartupFailed, final Mapper<UiForegroundStateChanged, R> mapperUiForegroundStateChanged, final Mapper<ShutdownTimerElapsed, R> mapperShutdownTimerElapsed, final Mapper<SessionEventOccurred, R> mapperSessionEventOccurred)
    {
        return mapperUiForegroundStateChanged.apply(this);
    }
}
