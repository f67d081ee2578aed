/*
 * Closed result of a Facebook sign-up: only the two final nested classes can extend it, so a value
 * is either an Ok with a user name or an Error with a message and a status. The factories ok and
 * error are the public way to make them, and no argument is checked for null.
 */
package com.spotify.signup.api.services.model;

/**
 * The outcome of a Facebook sign-up: Ok or Error (the union of FacebookSignupResponse's spec).
 */
public abstract class FacebookSignupStatus {

    private FacebookSignupStatus() {
    }

    public static FacebookSignupStatus ok(String userName) {
        return new Ok(userName);
    }

    public static FacebookSignupStatus error(String message, int status) {
        return new Error(message, status);
    }

    public static final class Ok extends FacebookSignupStatus {
        private final String userName;

        Ok(String userName) {
            this.userName = userName;
        }

        public String userName() {
            return userName;
        }
    }

    public static final class Error extends FacebookSignupStatus {
        private final String message;
        private final int status;

        Error(String message, int status) {
            this.message = message;
            this.status = status;
        }

        public String message() {
            return message;
        }

        public int status() {
            return status;
        }
    }
}
