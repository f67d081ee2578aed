package unnamed;

/**
 * What the email field of the sign-up form shows, as a closed union handled case by case.
 */
public abstract class EmailState {

    private EmailState() {
    }

    /** An empty, untouched field: the hint is shown. */
    public static EmailState empty() {
        return new Empty();
    }

    public static EmailState valid() {
        return new Valid();
    }

    public static EmailState validating() {
        return new Validating();
    }

    public static EmailState invalid() {
        return new Invalid();
    }

    public static EmailState validationFailed() {
        return new ValidationFailed();
    }

    public static EmailState error(String message) {
        return new Error(message);
    }

    /**
     * Exactly one consumer is called: the one of this state's case.
     */
    public final void handle(Consumer<Valid> onValid, Consumer<Empty> onEmpty,
            Consumer<Validating> onValidating, Consumer<Invalid> onInvalid,
            Consumer<ValidationFailed> onValidationFailed, Consumer<Error> onError) {
        if (this instanceof Valid) {
            onValid.accept((Valid) this);
        } else if (this instanceof Empty) {
            onEmpty.accept((Empty) this);
        } else if (this instanceof Validating) {
            onValidating.accept((Validating) this);
        } else if (this instanceof Invalid) {
            onInvalid.accept((Invalid) this);
        } else if (this instanceof ValidationFailed) {
            onValidationFailed.accept((ValidationFailed) this);
        } else {
            onError.accept((Error) this);
        }
    }

    /** Cases without a value are equal to every instance of their own case. */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass();
    }

    @Override
    public int hashCode() {
        return getClass().hashCode();
    }

    public static final class Presets {
        private static final EmailState VALID = new Valid();

        private Presets() {
        }

        public static EmailState valid() {
            return VALID;
        }
    }

    public static final class Valid extends EmailState {
    }

    public static final class Empty extends EmailState {
    }

    /** The address is being checked; the field is left as it is. */
    public static final class Validating extends EmailState {
    }

    public static final class Invalid extends EmailState {
    }

    /** The check could not be made; the field is left as it is. */
    public static final class ValidationFailed extends EmailState {
    }

    /** Refused with a message to show. */
    public static final class Error extends EmailState {
        private final String message;

        Error(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Error && String.valueOf(message).equals(String.valueOf(((Error) other).message));
        }

        @Override
        public int hashCode() {
            return String.valueOf(message).hashCode();
        }
    }
}
