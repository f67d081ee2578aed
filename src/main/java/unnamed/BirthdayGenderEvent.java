package unnamed;

import com.spotify.signup.domain.BirthdayGenderModel;

import java.util.Calendar;

/**
 * Input from the birthday and gender step: clicks on its fields and the pickers' choices.
 */
public abstract class BirthdayGenderEvent {

    private BirthdayGenderEvent() {
    }

    public static BirthdayGenderEvent birthdayClicked() {
        return new BirthdayClicked();
    }

    public static BirthdayGenderEvent genderClicked() {
        return new GenderClicked();
    }

    public static BirthdayGenderEvent birthdaySelected(Calendar birthday, Calendar now) {
        return new BirthdaySelected(birthday, now);
    }

    public static BirthdayGenderEvent genderSelected(BirthdayGenderModel.Gender gender) {
        return new GenderSelected(gender);
    }

    public static final class BirthdayClicked extends BirthdayGenderEvent {
    }

    public static final class GenderClicked extends BirthdayGenderEvent {
    }

    /** A date chosen in the picker, with the time it was chosen (for the age check). */
    public static final class BirthdaySelected extends BirthdayGenderEvent {
        public final Calendar birthday;
        public final Calendar now;

        BirthdaySelected(Calendar birthday, Calendar now) {
            this.birthday = birthday;
            this.now = now;
        }
    }

    public static final class GenderSelected extends BirthdayGenderEvent {
        public final BirthdayGenderModel.Gender gender;

        GenderSelected(BirthdayGenderModel.Gender gender) {
            this.gender = gender;
        }
    }
}
