/*
 * Base for the two audio focus requests, whose package-private constructor keeps subclasses in
 * this package. Factories build AudioFocusAcquire or AudioFocusAbandon, and accept dispatches to
 * one of two consumers.
 */
package unnamed;

import com.spotify.zerotap.app.service.radio.model.AudioFocusRequestReason;

public abstract class AudioFocusRequest
{
    AudioFocusRequest()
    {
    }

    public static AudioFocusRequest acquire(final AudioFocusRequestReason acquireReason)
    {
        return new AudioFocusAcquire(acquireReason);
    }

    public static AudioFocusRequest abandon()
    {
        return new AudioFocusAbandon();
    }

    public abstract void accept(final Consumer<AudioFocusAcquire> consumerAcquire, final Consumer<AudioFocusAbandon> consumerAbandon);
}
