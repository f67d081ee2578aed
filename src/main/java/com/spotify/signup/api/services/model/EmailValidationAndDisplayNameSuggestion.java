/*
 * Closed result type for an email check. The private constructor lets only the nested classes
 * extend it, and both are final, so every instance is either an Ok carrying a display-name
 * suggestion or an Error carrying a status and a map of errors. Callers build them through ok and
 * error and tell them apart with instanceof.
 */
package com.spotify.signup.api.services.model;

import java.util.Map;

/**
 * The outcome of an email check with a display-name suggestion: Ok or Error (the union of
 * EmailValidationAndDisplayNameSuggestionResponse's spec).
 */
public abstract class EmailValidationAndDisplayNameSuggestion {

    private EmailValidationAndDisplayNameSuggestion() {
    }

    public static EmailValidationAndDisplayNameSuggestion ok(String displayNameSuggestion) {
        return new Ok(displayNameSuggestion);
    }

    public static EmailValidationAndDisplayNameSuggestion error(int status, Map<String, String> errors) {
        return new Error(status, errors);
    }

    public static final class Ok extends EmailValidationAndDisplayNameSuggestion {
        private final String displayNameSuggestion;

        Ok(String displayNameSuggestion) {
            this.displayNameSuggestion = displayNameSuggestion;
        }

        public String displayNameSuggestion() {
            return displayNameSuggestion;
        }
    }

    public static final class Error extends EmailValidationAndDisplayNameSuggestion {
        private final int status;
        private final Map<String, String> errors;

        /**
         * Neither the status nor the map is checked; the map is kept as the same reference the
         * caller passed.
         */
        Error(int status, Map<String, String> errors) {
            this.status = status;
            this.errors = errors;
        }

        public int status() {
            return status;
        }

        public Map<String, String> errors() {
            return errors;
        }
    }
}
