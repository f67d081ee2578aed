package unnamed;

import com.spotify.zerotap.R;

/**
 * String resources of the sign-up form views.
 */
public final class Strings {
    public static final int EMAIL_BLANK = R.string.signup_email_blank;
    public static final int EMAIL_HINT = R.string.signup_email_hint;
    public static final int PASSWORD_ERROR = R.string.signup_password_error;
    public static final int PASSWORD_HINT = R.string.signup_password_hint;
    public static final int BIRTHDAY_ERROR = R.string.signup_birthday_error;
    public static final int BIRTHDAY_LINK_TEXT = R.string.signup_birthday_link_text;
    public static final int GENDER_LINK_TEXT = R.string.signup_gender_link_text;

    private Strings() {
    }
}
