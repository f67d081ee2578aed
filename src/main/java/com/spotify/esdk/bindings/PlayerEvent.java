/*
 * Represents player events as a set of case subclasses, one class per event. Static factories
 * build each case, the isX methods test the case with instanceof, and the asX methods cast to it
 * once the case is known. In each of the six case classes, map and match dispatch to exactly one
 * handler, chosen by the subclass, so callers can cover every case without casting.
 */
package com.spotify.esdk.bindings;

import unnamed.MatchConsumer;
import unnamed.MatchFunction;

/**
 * Events that can be received from the Player API.
 */
public abstract class PlayerEvent {
    /**
     * The package-private constructor restricts subclasses to this package.
     */
    PlayerEvent() {}

    /**
     * Each factory returns a new instance. Equality is by value, so results of repeated calls with
     * equal arguments compare equal.
     */
    public static PlayerEvent playerStateChanged(final PlayerState playerState) {
        return new PlayerEvent$PlayerStateChanged(playerState);
    }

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
     * Casts without any check, so calling an asX method on the wrong case throws
     * ClassCastException. Test with the matching isX first.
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
     * Handlers are passed in this fixed order. The subclass applies only its own handler and
     * returns that result, so an AudioFlush returns whatever onAudioFlush returns.
     */
    public abstract <R_> R_ map(
            final MatchFunction<PlayerEvent$PlayerStateChanged, R_> onPlayerStateChanged,
            final MatchFunction<PlayerEvent$PermissionLost, R_> onPermissionLost,
            final MatchFunction<PlayerEvent$AudioFlush, R_> onAudioFlush,
            final MatchFunction<PlayerEvent$ContextPlaybackFinished, R_> onContextPlaybackFinished,
            final MatchFunction<PlayerEvent$TrackDeliveryCompleted, R_> onTrackDeliveryCompleted,
            final MatchFunction<PlayerEvent$Unknown, R_> onUnknown
    );

    /**
     * Side-effect counterpart of map: each case calls exactly one consumer and returns nothing.
     */
    public abstract void match(MatchConsumer<PlayerEvent$PlayerStateChanged> onPlayerStateChanged,
                               MatchConsumer<PlayerEvent$PermissionLost> onPermissionLost,
                               MatchConsumer<PlayerEvent$AudioFlush> onAudioFlush,
                               MatchConsumer<PlayerEvent$ContextPlaybackFinished> onContextPlaybackFinished,
                               MatchConsumer<PlayerEvent$TrackDeliveryCompleted> onTrackDeliveryCompleted,
                               MatchConsumer<PlayerEvent$Unknown> onUnknown
    );
}
