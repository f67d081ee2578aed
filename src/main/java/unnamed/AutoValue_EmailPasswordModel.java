/*
 * Holds the email and password step's state as an immutable value: the two field texts, the email
 * and password checks, the too-short flag and whether the step is enabled. Instances come only
 * from the nested Builder. Its setters record values, and its build() refuses the object if any of
 * the six values was never set, so every field of a built instance is non-null. toBuilder() goes
 * the other way: it copies all six values into a fresh Builder, so a caller can change some of
 * them and build a new instance while this one stays unchanged.
 */
package unnamed;

import com.spotify.signup.domain.EmailPasswordModel;

/**
 * The value class of EmailPasswordModel, as AutoValue would generate it: every property required.
 */
public final class AutoValue_EmailPasswordModel extends EmailPasswordModel {
    private final boolean enabled;
    private final String email;
    private final String password;
    private final EmailState emailState;
    private final PasswordState passwordState;
    private final boolean passwordTooShort;

    /**
     * Private, so build() is the only way to create an instance, and it passes values it has
     * already checked for null.
     */
    private AutoValue_EmailPasswordModel(boolean enabled, String email, String password,
            EmailState emailState, PasswordState passwordState, boolean passwordTooShort) {
        this.enabled = enabled;
        this.email = email;
        this.password = password;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.passwordTooShort = passwordTooShort;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String email() {
        return email;
    }

    @Override
    public String password() {
        return password;
    }

    @Override
    public EmailState emailState() {
        return emailState;
    }

    @Override
    public PasswordState passwordState() {
        return passwordState;
    }

    @Override
    public boolean isPasswordTooShort() {
        return passwordTooShort;
    }

    /**
     * Fills every builder field, so calling build() on the result succeeds even if the caller sets
     * nothing more.
     */
    @Override
    public EmailPasswordModel.Builder toBuilder() {
        return new Builder()
                .email(email)
                .password(password)
                .emailState(emailState)
                .passwordState(passwordState)
                .isPasswordTooShort(passwordTooShort)
                .isEnabled(enabled);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutoValue_EmailPasswordModel)) {
            return false;
        }
        AutoValue_EmailPasswordModel that = (AutoValue_EmailPasswordModel) o;
        // Two models match only when all six properties match; because of the instanceof check
        // above, an instance of another EmailPasswordModel subclass never equals this one.
        return enabled == that.enabled && email.equals(that.email) && password.equals(that.password)
                && emailState.equals(that.emailState) && passwordState == that.passwordState
                && passwordTooShort == that.passwordTooShort;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 31 and adds the next property. For example, enabled true and
        // email "a" give 1, then 31 * 1 + 97 = 128 before the password is folded in. Equal models
        // hash alike because the same six properties are used as in equals.
        int h = enabled ? 1 : 0;
        h = 31 * h + email.hashCode();
        h = 31 * h + password.hashCode();
        h = 31 * h + emailState.hashCode();
        h = 31 * h + passwordState.hashCode();
        return 31 * h + (passwordTooShort ? 1 : 0);
    }

    /**
     * The email state shows only as its class's simple name, not through its own toString.
     */
    @Override
    public String toString() {
        // The password is left out.
        return "EmailPasswordModel{enabled=" + enabled + ", email=" + email + ", emailState="
                + emailState.getClass().getSimpleName() + ", passwordState=" + passwordState
                + ", passwordTooShort=" + passwordTooShort + "}";
    }

    public static final class Builder extends EmailPasswordModel.Builder {
        /**
         * Boxed Boolean fields, so that null can mean a value not yet set, which build() checks.
         */
        private Boolean enabled;
        private String email;
        private String password;
        private EmailState emailState;
        private PasswordState passwordState;
        private Boolean passwordTooShort;

        @Override
        public EmailPasswordModel.Builder email(String email) {
            this.email = email;
            return this;
        }

        @Override
        public EmailPasswordModel.Builder password(String password) {
            this.password = password;
            return this;
        }

        @Override
        public EmailPasswordModel.Builder emailState(EmailState emailState) {
            this.emailState = emailState;
            return this;
        }

        @Override
        public EmailPasswordModel.Builder passwordState(PasswordState passwordState) {
            this.passwordState = passwordState;
            return this;
        }

        @Override
        public EmailPasswordModel.Builder isPasswordTooShort(boolean passwordTooShort) {
            this.passwordTooShort = passwordTooShort;
            return this;
        }

        @Override
        public EmailPasswordModel.Builder isEnabled(boolean isEnabled) {
            this.enabled = isEnabled;
            return this;
        }

        @Override
        public EmailPasswordModel build() {
            // The setters accept null, so a null passed to any of them is caught here, just like a
            // setter that was never called.
            if (enabled == null || email == null || password == null || emailState == null
                    || passwordState == null || passwordTooShort == null) {
                throw new IllegalStateException("EmailPasswordModel: a property is not set");
            }
            return new AutoValue_EmailPasswordModel(enabled, email, password, emailState,
                    passwordState, passwordTooShort);
        }
    }
}
