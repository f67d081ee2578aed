package unnamed;

import com.spotify.zerotap.R;

/**
 * Field backgrounds of the sign-up form: normal and marked as wrong.
 */
public final class Backgrounds {
    public static final int NORMAL = R.drawable.signup_field_background_normal;
    public static final int ERROR = R.drawable.signup_field_background_error;

    private Backgrounds() {
    }
}
