package com.spotify.esdk.bindings;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * Defines the java equivalent to native metadata restrictions class.
 */
@AutoValue
public abstract class Metadata$Restrictions implements Parcelable {

    /**
     * Each flag is a distinct bit, so several reasons fit in one long. Test a reason with (reasons
     * & flag) != 0.
     */
    private static final long SP_PLAYBACK_RESTRICTION_ALREADY_PAUSED = 0x1;
    private static final long SP_PLAYBACK_RESTRICTION_NOT_PAUSED = 0x2;

    /**
     * For example, 0x4 | 0x8 = 0xC means both the license and the ad flag are set. A value of 0
     * has no flag set.
     */
    private static final long SP_PLAYBACK_RESTRICTION_LICENSE_DISALLOW = 0x4;
    private static final long SP_PLAYBACK_RESTRICTION_AD_DISALLOW = 0x8;
    private static final long SP_PLAYBACK_RESTRICTION_NO_PREV_TRACK = 0x10;
    private static final long SP_PLAYBACK_RESTRICTION_NO_NEXT_TRACK = 0x20;
    private static final long SP_PLAYBACK_RESTRICTION_UNKNOWN = 0x40;

    /**
     * gets instance flagged for pause restriction.
     *
     * @return bit predicate
     */
    @Metadata$Restrictions$RestrictionFlags
    public abstract long disallowPausingReasons();

    /**
     * gets instance flagged for resume restriction.
     *
     * @return bit predicate
     */
    @Metadata$Restrictions$RestrictionFlags
    public abstract long disallowResumingReasons();

    /**
     * gets instance flagged for seek restriction.
     *
     * @return bit predicate
     */
    @Metadata$Restrictions$RestrictionFlags
    public abstract long disallowSeekingReasons();

    /**
     * gets instance flagged for peek previous restriction.
     *
     * @return bit predicate
     */
    @Metadata$Restrictions$RestrictionFlags
    public abstract long disallowPeekingPrevReasons();

    /**
     * gets instance flagged for peek next restriction.
     *
     * @return bit predicate
     */
    @Metadata$Restrictions$RestrictionFlags
    public abstract long disallowPeekingNextReasons();

    /**
     * gets instance flagged for skip previous restriction.
     *
     * @return bit predicate
     */
    @Metadata$Restrictions$RestrictionFlags
    public abstract long disallowSkippingPrevReasons();

    /**
     * gets instance flagged for skip next restriction.
     *
     * @return bit predicate
     */
    @Metadata$Restrictions$RestrictionFlags
    public abstract long disallowSkippingNextReasons();

    /**
     * Each argument is a bit set of the flags above, taken from native code and stored unchanged.
     */
    public static Metadata$Restrictions create(long pausingReasons,
                                               long peekingNextReasons,
                                               long peekingPrevReasons,
                                               long resumingReasons,
                                               long seekingReasons,
                                               long skippingNextReasons,
                                               long skippingPrevReasons) {

        return new AutoValue_Metadata_Restrictions(pausingReasons, resumingReasons,
                                                   seekingReasons, peekingPrevReasons, peekingNextReasons,
                                                   skippingPrevReasons, skippingNextReasons);
    }
}
