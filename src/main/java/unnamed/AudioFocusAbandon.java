/*
 * Field-less variant of AudioFocusRequest. Every instance equals every other and all hash to 0,
 * and accept routes to the second consumer of the two.
 */
package unnamed;

public final class AudioFocusAbandon extends AudioFocusRequest
{
    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        return (obj instanceof AudioFocusAbandon);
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
        return "Abandon{}";
    }

    AudioFocusAbandon()
    {
    }

    @java.lang.Override
    public final void accept(final Consumer<AudioFocusAcquire> consumerAcquire, final Consumer<AudioFocusAbandon> consumerAbandon)
    {
        consumerAbandon.accept(this);
    }
}
