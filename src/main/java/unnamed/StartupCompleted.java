/*
 * Field-less SessionEvent variant whose instances are interchangeable and hash to 0. Its accept
 * returns whatever the first of the five mappers yields.
 */
package unnamed;

public final class StartupCompleted extends SessionEvent
{
    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // Any StartupCompleted equals any other, and null fails instanceof.
        return (obj instanceof StartupCompleted);
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        return "StartupCompleted{}";
    }

    StartupCompleted()
    {
    }

    @java.lang.Override
    public final <R> R accept(final Mapper<StartupCompleted, R> mapperStartupCompleted, final Mapper<StartupFailed, R> mapperStartupFailed, final Mapper<UiForegroundStateChanged, R> mapperUiForegroundStateChanged, final Mapper<ShutdownTimerElapsed, R> mapperShutdownTimerElapsed, final Mapper<SessionEventOccurred, R> mapperSessionEventOccurred)
    {
        return mapperStartupCompleted.apply(this);
    }
}
