package com.spotify.esdk.bindings;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * Defines the java equivalent of native metadata class.
 */
@AutoValue
public abstract class Metadata implements Parcelable {

    /**
     * Retrieves the context name.
     *
     * @return context name, may be null.
     */
    public abstract String contextName();

    /**
     * Retrieves the context URI.
     *
     * @return context URI, may be null.
     */
    public abstract String contextUri();

    /**
     * Retrieves currently playing metadata track object.
     *
     * @return currently playing metadata track, may be null.
     */
    public abstract Metadata$Track currentTrack();

    /**
     * Retrieves the next metadata track object.
     *
     * @return next metadata track, may be null.
     */
    public abstract Metadata$Track nextTrack();

    /**
     * Retrieves the metadata track last played.
     *
     * @return metadata track last played, may be null.
     */
    public abstract Metadata$Track prevTrack();

    /**
     * Defines the predicates for valid client operations.
     *
     * @return restrictions.
     */
    public abstract Metadata$Restrictions restrictions();

    public static Metadata create(String contextName, String contextUri,
                                  Metadata$Track nowPlayingTrack, Metadata$Track nextTrack,
                                  Metadata$Track previousTrack, Metadata$Restrictions restrictions) {

        // Arguments must stay in the order the accessors are declared, because the
        // AutoValue-generated constructor follows that order. Swapping nextTrack and previousTrack
        // would still compile but would swap the values.
        return new AutoValue_Metadata(contextName, contextUri, nowPlayingTrack, nextTrack,
                                      previousTrack, restrictions);
    }

}
