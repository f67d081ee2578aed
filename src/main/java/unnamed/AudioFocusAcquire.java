/*
 * Immutable AudioFocusRequest variant holding a non-null reason. Its accept passes the object to
 * the first of the two consumers, while AudioFocusAbandon takes the second.
 */
package unnamed;

import com.spotify.zerotap.app.service.radio.model.AudioFocusRequestReason;
import com.google.common.base.Preconditions;

public final class AudioFocusAcquire extends AudioFocusRequest
{
    private final AudioFocusRequestReason reason;

    public final AudioFocusRequestReason getReason()
    {
        return reason;
    }

    @java.lang.Override
    public boolean equals(java.lang.Object obj)
    {
        // Two instances are equal exactly when their reasons are equal. A null or foreign argument
        // gives false.
        return (obj == this) ? true : ((obj instanceof AudioFocusAcquire)) ? ((AudioFocusAcquire)obj).reason.equals(reason) : false;
    }

    @java.lang.Override
    public int hashCode()
    {
        int result = 0;
        result += reason.hashCode();
        return result;
    }

    @java.lang.Override
    public java.lang.String toString()
    {
        return new StringBuilder().append("Acquire{").append("reason=").append(reason).append('}').toString();
    }

    AudioFocusAcquire(final AudioFocusRequestReason reason)
    {
        // A null reason fails fast with NullPointerException, which lets equals and hashCode
        // dereference reason without checks.
        this.reason = Preconditions.checkNotNull(reason);
    }

    @java.lang.Override
    public final void accept(final Consumer<AudioFocusAcquire> consumerAcquire, final Consumer<AudioFocusAbandon> consumerAbandon)
    {
        consumerAcquire.accept(this);
    }
}
