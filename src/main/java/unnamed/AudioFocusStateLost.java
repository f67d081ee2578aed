/*
 * AudioFocusState variant recording whether a focus loss was transient. It is built through
 * AudioFocusState.lost and reached through asLost.
 */
package unnamed;

public final class AudioFocusStateLost extends AudioFocusState
{
    private final boolean transientLoss;

    public final boolean getTransientLoss()
    {
        return transientLoss;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        return (obj == this) ? true : ((obj instanceof AudioFocusStateLost)) ? ((AudioFocusStateLost)obj).transientLoss == transientLoss : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        // Boolean hashing yields 1231 for true and 1237 for false, so the two values hash apart,
        // matching equals.
        result += java.lang.Boolean.valueOf(transientLoss).hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        return new StringBuilder().append("Lost{").append("transientLoss=").append(transientLoss).append('}').toString();
    }

    AudioFocusStateLost(final boolean transientLoss)
    {
        this.transientLoss = transientLoss;
    }
}
