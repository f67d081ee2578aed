/*
 * Collects the ten track properties in nullable fields, where null means not yet set, and build
 * checks that all were given before creating a NowPlayingTrack. A new builder starts empty; the
 * copy constructor starts with every field set from an existing model.
 */
package unnamed;

final class TrackModelBuilderImpl extends TrackModelBuilder {
    /**
     * Boxed types let null mark an unset flag or number, which primitives could not do.
     */
    private Boolean paused;
    private String artist;
    private String title;
    private String imageUri;
    private Boolean hearted;
    private Boolean ad;
    private Boolean canHeart;
    private Long timestamp;
    private Long positionInMs;
    private Long durationInMs;

    TrackModelBuilderImpl() {
    }

    TrackModelBuilderImpl(NowPlayingTrackModel source) {
        // Every field is copied, so a build straight after this constructor cannot fail.
        this.paused = source.paused();
        this.artist = source.artist();
        this.title = source.title();
        this.imageUri = source.imageUri();
        this.hearted = source.hearted();
        this.ad = source.ad();
        this.canHeart = source.canHeart();
        this.timestamp = source.timestamp();
        this.positionInMs = source.positionInMs();
        this.durationInMs = source.durationInMs();
    }

    @Override
    public TrackModelBuilder setPaused(boolean paused) {
        this.paused = paused;
        return this;
    }

    @Override
    public TrackModelBuilder setArtist(String artist) {
        // String properties are checked when set, so a null fails at the call site with the
        // field's name rather than later in build.
        if (artist == null) {
            throw new NullPointerException("Null artist");
        }
        this.artist = artist;
        return this;
    }

    @Override
    public TrackModelBuilder setTitle(String title) {
        if (title == null) {
            throw new NullPointerException("Null title");
        }
        this.title = title;
        return this;
    }

    @Override
    public TrackModelBuilder setImageUri(String imageUri) {
        if (imageUri == null) {
            throw new NullPointerException("Null imageUri");
        }
        this.imageUri = imageUri;
        return this;
    }

    @Override
    public TrackModelBuilder setHearted(boolean hearted) {
        this.hearted = hearted;
        return this;
    }

    @Override
    public TrackModelBuilder setAd(boolean ad) {
        this.ad = ad;
        return this;
    }

    @Override
    public TrackModelBuilder setCanHeart(boolean canHeart) {
        this.canHeart = canHeart;
        return this;
    }

    @Override
    public TrackModelBuilder setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    @Override
    public TrackModelBuilder setPositionInMs(long positionInMs) {
        this.positionInMs = positionInMs;
        return this;
    }

    @Override
    public TrackModelBuilder setDurationInMs(long durationInMs) {
        this.durationInMs = durationInMs;
        return this;
    }

    @Override
    public NowPlayingTrackModel build() {
        // Gathers every missing name, each with a leading space, so one exception lists them all.
        // For example, with only artist and title set, the message ends with paused imageUri
        // hearted ad canHeart timestamp positionInMs durationInMs.
        String missing = "";
        if (paused == null) {
            missing += " paused";
        }
        if (artist == null) {
            missing += " artist";
        }
        if (title == null) {
            missing += " title";
        }
        if (imageUri == null) {
            missing += " imageUri";
        }
        if (hearted == null) {
            missing += " hearted";
        }
        if (ad == null) {
            missing += " ad";
        }
        if (canHeart == null) {
            missing += " canHeart";
        }
        if (timestamp == null) {
            missing += " timestamp";
        }
        if (positionInMs == null) {
            missing += " positionInMs";
        }
        if (durationInMs == null) {
            missing += " durationInMs";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        // Unboxes the stored values. build does not reset the builder, so calling it again gives
        // another equal track.
        return new NowPlayingTrack(
            paused,
            artist,
            title,
            imageUri,
            hearted,
            ad,
            canHeart,
            timestamp,
            positionInMs,
            durationInMs);
    }
}
