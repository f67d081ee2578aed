/*
 * Closed sum type with three cases, Ok, Error and Unknown, each a final nested subclass; the Ok
 * and Error constructors reject null fields. Callers either test with isOk/isError/isUnknown and
 * cast with asOk/asError/asUnknown, or pass one handler per case to map, which returns that
 * handler's result, or to match, which only runs it. Each subclass calls its own handler and
 * ignores the other two, and equals, hashCode and toString work on the field values.
 */
package com.spotify.signup.api.services.model;

import com.spotify.signup.api.services.SignupErrorStatus;

import java.util.Map;

import unnamed.Mapper;
import unnamed.Consumer;
import static com.google.common.base.Preconditions.checkNotNull;

public abstract class GuestSignupStatus {

    /**
     * Factories return the base type, so callers hold a GuestSignupStatus and reach the case
     * through the is/as methods or map/match.
     */
    public static GuestSignupStatus ok(String username, String loginToken) {
        return new Ok(username, loginToken);
    }
    
    public static GuestSignupStatus error(SignupErrorStatus status, Map<String, String> errors) {
        return new Error(status, errors);
    }

    public static GuestSignupStatus unknown() {
        return new Unknown();
    }

    public final boolean isOk() {
        return this instanceof GuestSignupStatus.Ok;
    }
    public final boolean isError() {
        return this instanceof GuestSignupStatus.Error;
    }
    public final boolean isUnknown() {
        return this instanceof GuestSignupStatus.Unknown;
    }
    /**
     * The as-methods cast without checking, so calling one on the wrong case throws
     * ClassCastException; test with the matching is-method first.
     */
    public final Ok asOk() {
        return (Ok)this;
    }
    public final Error asError() {
        return (Error)this;
    }
    public final Unknown asUnknown() {
        return (Unknown)this;
    }

    /**
     * Each subclass overrides this to apply only the handler for its own case, so the result never
     * depends on the other two handlers.
     */
    public abstract <R_> R_ map(
        Mapper<Ok, R_> onOk,
        Mapper<Error, R_> onError,
        Mapper<Unknown, R_> onUnknown);

    /**
     * Same dispatch as map but for side effects; the two consumers for the other cases are never
     * invoked.
     */
    public abstract void match(
        Consumer<Ok> onOk,
        Consumer<Error> onError,
        Consumer<Unknown> onUnknown);

    public final static class Ok extends GuestSignupStatus {
        private final String username;
        private final String loginToken;

        public Ok(String username, String loginToken) {
            // checkNotNull throws NullPointerException on a null argument, which lets equals and
            // hashCode dereference both fields without null checks.
            this.username = checkNotNull(username);
            this.loginToken = checkNotNull(loginToken);
        }

        @Override
        public final <R_> R_ map(
            Mapper<Ok, R_> onOk,
            Mapper<Error, R_> onError,
            Mapper<Unknown, R_> onUnknown) {
            return onOk.apply(this);
        }

        @Override
        public final void match(
            Consumer<Ok> onOk,
            Consumer<Error> onError,
            Consumer<Unknown> onUnknown) {
            onOk.accept(this);
        }

        public final String username() {
            return this.username;
        }

        public final String loginToken() {
            return this.loginToken;
        }

        @Override
        public boolean equals(final Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Ok)) {
                return false;
            }
            // Starts true and ANDs in each field comparison, so both username and loginToken must
            // match by equals.
            boolean result = true;
            final Ok that = (Ok)other;
            result = result && that.username.equals(this.username);
            result = result && that.loginToken.equals(this.loginToken);
            return result;
        }

        @Override
        public int hashCode() {
            int hc = 0;
            // 31-multiplier fold: with hashes a for username and b for loginToken the result is
            // 31*(31*0 + a) + b = 31*a + b, with int overflow wrapping.
            hc = 31 * hc + username.hashCode();
            hc = 31 * hc + loginToken.hashCode();
            return hc;
        }

        @Override
        public String toString() {
            return "Ok{"
               + "username=" + username
               + ", "
               + "loginToken=" + loginToken
               + "}";
        }
    }

    public final static class Error extends GuestSignupStatus {
        private final SignupErrorStatus status;
        private final Map<String, String> errors;

        public Error(SignupErrorStatus status, Map<String, String> errors) {
            this.status = checkNotNull(status);
            this.errors = checkNotNull(errors);
        }

        @Override
        public final <R_> R_ map(
            Mapper<Ok, R_> onOk,
            Mapper<Error, R_> onError,
            Mapper<Unknown, R_> onUnknown) {
            return onError.apply(this);
        }

        @Override
        public final void match(
            Consumer<Ok> onOk,
            Consumer<Error> onError,
            Consumer<Unknown> onUnknown) {
            onError.accept(this);
        }

        public final SignupErrorStatus status() {
            return this.status;
        }

        public final Map<String, String> errors() {
            return this.errors;
        }

        @Override
        public boolean equals(final Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            boolean result = true;
            final Error that = (Error)other;
            // status is compared by reference with ==, while errors uses Map.equals, so two Error
            // values with equal entries held in different Map implementations are still equal.
            result = result && that.status == this.status;
            result = result && that.errors.equals(this.errors);
            return result;
        }

        @Override
        public int hashCode() {
            int hc = 0;
            hc = 31 * hc + status.hashCode();
            hc = 31 * hc + errors.hashCode();
            return hc;
        }

        @Override
        public String toString() {
            return "Error{"
               + "status=" + status
               + ", "
               + "errors=" + errors
               + "}";
        }
    }

    /**
     * Carries no fields, so every Unknown equals every other and all hash to 0, even though the
     * factory creates a new instance per call.
     */
    public final static class Unknown extends GuestSignupStatus {
        @Override
        public final <R_> R_ map(
            Mapper<Ok, R_> onOk,
            Mapper<Error, R_> onError,
            Mapper<Unknown, R_> onUnknown) {
            return onUnknown.apply(this);
        }

        @Override
        public final void match(
            Consumer<Ok> onOk,
            Consumer<Error> onError,
            Consumer<Unknown> onUnknown) {
            onUnknown.accept(this);
        }

        @Override
        public boolean equals(final Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Unknown)) {
                return false;
            }
            boolean result = true;
            return result;
        }

        @Override
        public int hashCode() {
            int hc = 0;
            return hc;
        }

        @Override
        public String toString() {
            return "Unknown{}";
        }
    }
}
