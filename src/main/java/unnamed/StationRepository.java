package unnamed;

/**
 * Where the user's stations are kept.
 */
public interface StationRepository {
}
