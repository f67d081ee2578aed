package unnamed;

/**
 * Controls playback for the home screen's sources.
 */
public interface PlaybackController {
}
