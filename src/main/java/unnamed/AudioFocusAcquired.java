/*
 * Field-less AudioFocusState variant that AudioFocusState.isAcquired tests for. All instances are
 * equal with hash 0, and the type has no accept method.
 */
package unnamed;

public final class AudioFocusAcquired extends AudioFocusState
{
    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        return (obj instanceof AudioFocusAcquired);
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
        return "Acquired{}";
    }

    AudioFocusAcquired()
    {
    }
}
