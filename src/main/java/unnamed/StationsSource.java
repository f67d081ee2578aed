package unnamed;

import java.util.List;

import io.reactivex.Single;

/**
 * The stations list as StationsListRefreshJob loads it. Written from that caller only; nothing in
 * the tree implements it (app HomeFeature names a StationsSource too, with other members).
 */
public interface StationsSource {
    /**
     * Loads the stations list once; the flag is the caller's (false in its one call).
     */
    Single<List<Station>> load(boolean force);
}
