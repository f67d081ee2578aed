/*
 * Checked exception for player setup failures, built either from a message or by wrapping an
 * underlying cause.
 */
package com.spotify.zerotap.esdk.bindings;

public class PlayerInitializationException extends Exception {

    private static final long serialVersionUID = 7091719927749567518L;

    public PlayerInitializationException(String message) {
        super(message);
    }

    public PlayerInitializationException(Throwable cause) {
        super(cause);
    }
}
