package unnamed;

/**
 * Base of a player that holds native resources: destroy() frees them once the player has stopped.
 */
public abstract class PlayerBase {
    public abstract void destroy();
}
