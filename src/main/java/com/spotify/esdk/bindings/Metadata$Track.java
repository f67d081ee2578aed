package com.spotify.esdk.bindings;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

/**
 * Defines the java equivalent of native track class.
 */
@AutoValue
public abstract class Metadata$Track implements Parcelable {

    /**
     * Get individual track name.
     *
     * @return name of track
     */
    public abstract String name();

    /**
     * Get individual track URI.
     *
     * @return URI of track
     */
    public abstract String uri();

    /**
     * Get individual track album name.
     *
     * @return name of track album
     */
    public abstract String albumName();

    /**
     * Get individual track album URI.
     *
     * @return URI of track album
     */
    public abstract String albumUri();

    /**
     * Get album's cover art url.
     *
     * @return url of album cover art
     */
    public abstract String albumCoverWebUrl();

    /**
     * Returns the artist name.
     *
     * @return Artist name
     */
    public abstract String artistName();

    /**
     * Fetches the estimated bitrate
     *
     * @return estimated bitrate for the track
     */
    public abstract long bitrate();

    /**
     * Fetches the track duration in milliseconds.
     *
     * @return track duration in milliseconds
     */
    public abstract long durationMs();

    /**
     * Gets the index of the track in the context.
     *
     * @return the index of the track in the context
     */
    public abstract long indexInContext();

    /**
     * Gets the original index of the track in the context.
     *
     * @return the original index of the track in the context
     */
    public abstract long originalIndexInContext();

    /**
     * Returns the artist Uri.
     *
     * @return artist Uri
     */
    public abstract String artistUri();

    /**
     * Argument order matches accessor declaration order, as the AutoValue constructor requires.
     * indexesInAlbum and originalIndexesInAlbum are stored as indexInContext and
     * originalIndexInContext, and durationMs is in milliseconds.
     */
    public static Metadata$Track create(String name, String uri, String albumName,
                                        String albumUri, String albumCoverWebUrl, String artistName,
                                        long bitrate, long durationMs, long indexesInAlbum,
                                        long originalIndexesInAlbum, String artistUri) {
        return new AutoValue_Metadata_Track(name, uri, albumName, albumUri,
                                            albumCoverWebUrl, artistName, bitrate, durationMs,
                                            indexesInAlbum, originalIndexesInAlbum, artistUri);
    }
}
