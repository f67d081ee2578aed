package unnamed;

/**
 * The user's station limit as RadioModel reads it (getUserProps). Written from that caller only;
 * nothing in the tree makes one.
 */
public interface UserPropsDetails {
    int getStationLimit();

    boolean isStationLimited();
}
