package unnamed;

/**
 * One item of the encore profile quick action. Written from its one built caller
 * (encore quickactions.profile.Profile), which uses no member of it.
 */
public interface ProfileItem {
}
