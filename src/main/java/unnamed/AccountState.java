package unnamed;

/**
 * The signed-in account's state as the logged-in screens see it.
 */
public final class AccountState {
}
