package unnamed;

import com.spotify.zerotap.R;

/**
 * Layouts of the sign-up form views.
 */
public final class Layouts {
    public static final int EMAIL_PASSWORD = R.layout.signup_email_password;
    public static final int BIRTHDAY_GENDER = R.layout.signup_birthday_gender;

    private Layouts() {
    }
}
