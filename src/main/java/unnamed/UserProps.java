package unnamed;

/**
 * The user's properties as RadioModel reads them (getUserPropsOrNull). Written from that caller
 * only; nothing in the tree makes one.
 */
public interface UserProps {
    boolean isEnabled();
}
