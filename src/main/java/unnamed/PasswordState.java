package unnamed;

/**
 * What the password field of the sign-up form shows, as a closed union handled case by case.
 */
public abstract class PasswordState {

    private PasswordState() {
    }

    public static PasswordState valid() {
        return new Valid();
    }

    /** An empty or untouched field: the hint is shown. */
    public static PasswordState empty() {
        return new Empty();
    }

    /** Long enough, not yet checked for strength: the field is left as it is. */
    public static PasswordState validLength() {
        return new ValidLength();
    }

    public static PasswordState tooShort() {
        return new TooShort();
    }

    public static PasswordState unchanged() {
        return new Unchanged();
    }

    /** Refused, with the string resource of the message to show. */
    public static PasswordState error(int message) {
        return new Error(message);
    }

    /**
     * Exactly one consumer is called: the one of this state's case.
     */
    public final void handle(Consumer<Valid> onValid, Consumer<Empty> onEmpty,
            Consumer<ValidLength> onValidLength, Consumer<TooShort> onTooShort,
            Consumer<Unchanged> onUnchanged, Consumer<Error> onError) {
        if (this instanceof Valid) {
            onValid.accept((Valid) this);
        } else if (this instanceof Empty) {
            onEmpty.accept((Empty) this);
        } else if (this instanceof ValidLength) {
            onValidLength.accept((ValidLength) this);
        } else if (this instanceof TooShort) {
            onTooShort.accept((TooShort) this);
        } else if (this instanceof Unchanged) {
            onUnchanged.accept((Unchanged) this);
        } else {
            onError.accept((Error) this);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public static final class Valid extends PasswordState {
    }

    public static final class Empty extends PasswordState {
    }

    public static final class ValidLength extends PasswordState {
    }

    public static final class TooShort extends PasswordState {
    }

    public static final class Unchanged extends PasswordState {
    }

    public static final class Error extends PasswordState {
        private final int message;

        Error(int message) {
            this.message = message;
        }

        public int getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Error && ((Error) other).message == message;
        }

        @Override
        public int hashCode() {
            return message;
        }
    }
}
