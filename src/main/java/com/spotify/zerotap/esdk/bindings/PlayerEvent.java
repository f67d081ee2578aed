/*
 * Abstract root of a closed set of six event cases, each a final subclass in this package. Static
 * factories create a case, the isX methods test which case an instance is, and the asX methods
 * cast to it. map and match take one handler per case and run exactly one of them, chosen by the
 * override in the instance's own subclass.
 */
package com.spotify.zerotap.esdk.bindings;

import unnamed.Consumer;
import unnamed.Mapper;

public abstract class PlayerEvent {
    /**
     * Package-private, so only classes in this package can add cases and the set of six stays
     * closed to callers.
     */
    PlayerEvent() {}

    /**
     * Passing null fails with NullPointerException from the subclass constructor's checkNotNull.
     */
    public static PlayerEvent playerStateChanged(PlayerState playerState) {
        return new PlayerEvent$PlayerStateChanged(playerState);
    }

    /**
     * Each call builds a new object, but the data-less cases compare equal regardless, so callers
     * should compare with equals or the isX tests rather than identity.
     */
    public static PlayerEvent permissionLost() {
        return new PlayerEvent$PermissionLost();
    }

    public static PlayerEvent audioFlush() {
        return new PlayerEvent$AudioFlush();
    }

    public static PlayerEvent contextPlaybackFinished() {
        return new PlayerEvent$ContextPlaybackFinished();
    }

    public static PlayerEvent trackDeliveryCompleted() {
        return new PlayerEvent$TrackDeliveryCompleted();
    }

    public static PlayerEvent unknown() {
        return new PlayerEvent$Unknown();
    }

    /**
     * Each isX test is a plain instanceof check, so exactly one of the six is true for any
     * instance.
     */
    public final boolean isPlayerStateChanged() {
        return this instanceof PlayerEvent$PlayerStateChanged;
    }

    public final boolean isPermissionLost() {
        return this instanceof PlayerEvent$PermissionLost;
    }

    public final boolean isAudioFlush() {
        return this instanceof PlayerEvent$AudioFlush;
    }

    public final boolean isContextPlaybackFinished() {
        return this instanceof PlayerEvent$ContextPlaybackFinished;
    }

    public final boolean isTrackDeliveryCompleted() {
        return this instanceof PlayerEvent$TrackDeliveryCompleted;
    }

    public final boolean isUnknown() {
        return this instanceof PlayerEvent$Unknown;
    }

    /**
     * The asX methods cast without checking: calling one on a different case throws
     * ClassCastException, so test with isX first or use map or match.
     */
    public final PlayerEvent$PlayerStateChanged asPlayerStateChanged() {
        return (PlayerEvent$PlayerStateChanged) this;
    }

    public final PlayerEvent$PermissionLost asPermissionLost() {
        return (PlayerEvent$PermissionLost) this;
    }

    public final PlayerEvent$AudioFlush asAudioFlush() {
        return (PlayerEvent$AudioFlush) this;
    }

    public final PlayerEvent$ContextPlaybackFinished asContextPlaybackFinished() {
        return (PlayerEvent$ContextPlaybackFinished) this;
    }

    public final PlayerEvent$TrackDeliveryCompleted asTrackDeliveryCompleted() {
        return (PlayerEvent$TrackDeliveryCompleted) this;
    }

    public final PlayerEvent$Unknown asUnknown() {
        return (PlayerEvent$Unknown) this;
    }

    /**
     * Each case returns the result of the one mapper matching its type and ignores the rest. Every
     * case needs a handler, so adding a case changes this signature and breaks all existing call
     * sites.
     */
    public abstract <R_> R_ map(
            Mapper<PlayerEvent$PlayerStateChanged, R_> playerStateChanged,
            Mapper<PlayerEvent$PermissionLost, R_> permissionLost,
            Mapper<PlayerEvent$AudioFlush, R_> audioFlush,
            Mapper<PlayerEvent$ContextPlaybackFinished, R_> contextPlaybackFinished,
            Mapper<PlayerEvent$TrackDeliveryCompleted, R_> trackDeliveryCompleted,
            Mapper<PlayerEvent$Unknown, R_> unknown);

    /**
     * Side-effecting counterpart of map: invokes exactly one consumer, chosen by the instance's
     * case, and returns nothing.
     */
    public abstract void match(
            Consumer<PlayerEvent$PlayerStateChanged> playerStateChanged,
            Consumer<PlayerEvent$PermissionLost> permissionLost,
            Consumer<PlayerEvent$AudioFlush> audioFlush,
            Consumer<PlayerEvent$ContextPlaybackFinished> contextPlaybackFinished,
            Consumer<PlayerEvent$TrackDeliveryCompleted> trackDeliveryCompleted,
            Consumer<PlayerEvent$Unknown> unknown);
}
