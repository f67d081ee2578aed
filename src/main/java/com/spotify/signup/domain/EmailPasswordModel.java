/*
 * Immutable signup form state for an email and a password. Instances come from newBuilder, which
 * seeds empty defaults, and each "with" method returns a changed copy through toBuilder, so a
 * caller replaces the model rather than mutating it. isValid combines the email state and the
 * password state into the one validity check.
 */
package com.spotify.signup.domain;

import unnamed.AutoValue_EmailPasswordModel;
import unnamed.EmailState;
import unnamed.Validatable;

public abstract class EmailPasswordModel implements Validatable {

    public enum PasswordState {
        VALID,
        VALID_LENGTH,
        TOO_SHORT,
        TOO_WEAK,
    }

    @Override
    public boolean isValid() {
        // Both parts must pass: the email state must equal the valid preset (compared with equals,
        // not identity), and the password state must be exactly VALID, so VALID_LENGTH alone still
        // fails.
        return emailState().equals(EmailState.Presets.valid())
                && passwordState() == PasswordState.VALID;
    }

    public abstract boolean isEnabled();

    public abstract String email();

    public abstract String password();

    public abstract EmailState emailState();

    public abstract PasswordState passwordState();

    public abstract boolean isPasswordTooShort();

    public abstract Builder toBuilder();

    public static Builder newBuilder() {
        // A fresh model has empty strings, an empty email state and a TOO_SHORT password state, so
        // isValid is false until both states are updated.
        return new AutoValue_EmailPasswordModel.Builder()
                .email("")
                .password("")
                .emailState(EmailState.empty())
                .passwordState(PasswordState.TOO_SHORT)
                .isPasswordTooShort(false)
                .isEnabled(false);
    }

    /**
     * Copy whose isEnabled flag takes the focus value; all other fields are carried over
     * unchanged.
     */
    public EmailPasswordModel withEmailFocus(boolean hasFocus) {
        return toBuilder()
                .isEnabled(hasFocus)
                .build();
    }

    /**
     * Copy whose isPasswordTooShort flag takes the focus value; the password state itself is left
     * as it was.
     */
    public EmailPasswordModel withPasswordFocus(boolean hasFocus) {
        return toBuilder().isPasswordTooShort(hasFocus).build();
    }

    public abstract static class Builder {

        public abstract Builder email(String email);

        public abstract Builder password(String password);

        public abstract Builder emailState(EmailState emailState);

        public abstract Builder passwordState(PasswordState passwordState);

        public abstract Builder isPasswordTooShort(boolean passwordTooShort);

        public abstract Builder isEnabled(boolean isEnabled);

        public abstract EmailPasswordModel build();
    }
}
