package unnamed;

import com.spotify.zerotap.R;

/**
 * View ids of the sign-up form views.
 */
public final class Ids {
    public static final int EMAIL_FIELD = R.id.signup_email;
    public static final int PASSWORD_FIELD = R.id.signup_password;
    public static final int EMAIL_ERROR_TEXT = R.id.signup_email_error;
    public static final int PASSWORD_ERROR_TEXT = R.id.signup_password_error;
    public static final int BIRTHDAY_TEXT = R.id.signup_birthday;
    public static final int GENDER_TEXT = R.id.signup_gender;
    public static final int ERROR_TEXT = R.id.signup_birthday_error;
    public static final int BIRTHDAY_LINK = R.id.signup_birthday_link;
    public static final int GENDER_LINK = R.id.signup_gender_link;

    private Ids() {
    }
}
