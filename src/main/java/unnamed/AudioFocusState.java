/*
 * Base for focus states, with factories for AudioFocusAcquired and AudioFocusStateLost and
 * instanceof-based tests in place of an accept method.
 */
package unnamed;

public abstract class AudioFocusState
{
    AudioFocusState()
    {
    }

    public static AudioFocusState acquired()
    {
        return new AudioFocusAcquired();
    }

    public static AudioFocusState lost(final boolean transientLoss)
    {
        return new AudioFocusStateLost(transientLoss);
    }

    public final boolean isAcquired()
    {
        return this instanceof AudioFocusAcquired;
    }

    public final boolean isLost()
    {
        return this instanceof AudioFocusStateLost;
    }

    public final AudioFocusStateLost asLost()
    {
        // Throws ClassCastException unless isLost is true, so callers check isLost first.
        return ((AudioFocusStateLost)this);
    }
}
