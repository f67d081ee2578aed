/*
 * Maps a sign-up gender to its localized label.
 */
package unnamed;

import android.content.Context;

import com.spotify.signup.domain.BirthdayGenderModel;
import com.spotify.zerotap.R;

/**
 * The label shown for a chosen gender.
 */
public final class GenderLabels {
    private GenderLabels() {
    }

    public static String getLabel(Context context, BirthdayGenderModel.Gender gender) {
        // Male and female each get their own string. Neutral, and any other enum value, gets the
        // neutral label. A null gender throws at the switch before any string is read.
        switch (gender) {
            case MALE:
                return context.getString(R.string.signup_gender_male);
            case FEMALE:
                return context.getString(R.string.signup_gender_female);
            case NEUTRAL:
            default:
                return context.getString(R.string.signup_gender_neutral);
        }
    }
}
