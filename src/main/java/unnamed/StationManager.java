package unnamed;

import io.reactivex.Completable;

/**
 * Changes the user's stations: feedback on a station's tracks, with an undo of the last change.
 */
public interface StationManager {

  Completable setLiked(String stationUri, String trackUri, boolean liked);

  Completable setBanned(String stationUri, String trackUri, boolean banned);

  Completable undo();

  Completable cancelUndo();
}
