package com.spotify.esdk.bindings;

/**
 * An exception thrown when the player cannot be initialized.
 */
public class PlayerInitializationException extends Exception {
    /**
     * Kept fixed so serialized instances stay compatible with this class.
     */
    private static final long serialVersionUID = 7091719927749567518L;

    public PlayerInitializationException(String message) {
        super(message);
    }

    public PlayerInitializationException(Throwable cause) {
        super(cause);
    }
}
