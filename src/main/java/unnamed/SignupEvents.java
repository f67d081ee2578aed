package unnamed;

import com.spotify.signup.domain.BirthdayGenderModel;

import java.util.Calendar;

/**
 * The pickers' choices as events of the birthday and gender step.
 */
public final class SignupEvents {

    private SignupEvents() {
    }

    public static BirthdayGenderEvent birthdaySelected(Calendar birthday, Calendar now) {
        return BirthdayGenderEvent.birthdaySelected(birthday, now);
    }

    public static BirthdayGenderEvent genderSelected(BirthdayGenderModel.Gender gender) {
        return BirthdayGenderEvent.genderSelected(gender);
    }
}
