/*
 * Immutable view state that pairs an email state with a password error kind for rendering. It is
 * created only through the generated builder returned by newBuilder, which sets both values before
 * build.
 */
package com.spotify.signup.view;

import unnamed.AutoValue_EmailPasswordViewModel;
import unnamed.EmailState;
import unnamed.PasswordErrorKind;

public abstract class EmailPasswordViewModel {

    public static Builder newBuilder() {
        return new AutoValue_EmailPasswordViewModel.Builder();
    }

    public abstract EmailState emailState();

    public abstract PasswordErrorKind passwordError();

    public enum PasswordError {
        TOO_SHORT,
        TOO_WEAK
    }

    public abstract static class Builder{
        public abstract Builder emailState(EmailState emailState);

        public abstract Builder passwordError(PasswordErrorKind errorKind);

        public abstract EmailPasswordViewModel build();
    }
}
