/*
 * Closed set of four form events, built through static factories and told apart by their concrete
 * subclass. The text events carry the field's new text, and the focus events carry whether the
 * field now has focus.
 */
package unnamed;

/**
 * Input from the email and password fields: text and focus changes.
 */
public abstract class EmailPasswordEvent {

    /**
     * Private, so only the nested classes can extend it and these four cases stay the only ones a
     * handler checks with instanceof.
     */
    private EmailPasswordEvent() {
    }

    public static EmailPasswordEvent emailTextChanged(String text) {
        return new EmailTextChanged(text);
    }

    public static EmailPasswordEvent passwordTextChanged(String text) {
        return new PasswordTextChanged(text);
    }

    public static EmailPasswordEvent emailFocusChanged(boolean hasFocus) {
        return new EmailFocusChanged(hasFocus);
    }

    public static EmailPasswordEvent passwordFocusChanged(boolean hasFocus) {
        return new PasswordFocusChanged(hasFocus);
    }

    public static final class EmailTextChanged extends EmailPasswordEvent {
        public final String text;

        /**
         * Package-private, so code outside the package creates events through the factories.
         */
        EmailTextChanged(String text) {
            this.text = text;
        }
    }

    public static final class PasswordTextChanged extends EmailPasswordEvent {
        public final String text;

        PasswordTextChanged(String text) {
            this.text = text;
        }
    }

    public static final class EmailFocusChanged extends EmailPasswordEvent {
        public final boolean hasFocus;

        EmailFocusChanged(boolean hasFocus) {
            this.hasFocus = hasFocus;
        }
    }

    public static final class PasswordFocusChanged extends EmailPasswordEvent {
        public final boolean hasFocus;

        PasswordFocusChanged(boolean hasFocus) {
            this.hasFocus = hasFocus;
        }
    }
}
