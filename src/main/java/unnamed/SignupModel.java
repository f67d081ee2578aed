/*
 * Immutable sign-up state. Each with-method builds a new model that copies the other two fields
 * and replaces one, so a caller's existing model never changes. isComplete asks both step models
 * whether they are valid and ignores the submitting flag.
 */
package unnamed;

import com.spotify.signup.domain.BirthdayGenderModel;
import com.spotify.signup.domain.EmailPasswordModel;

/**
 * The sign-up form: the email and password step, the birthday and gender step, and whether a
 * sign-up is under way.
 */
public final class SignupModel {
    private final EmailPasswordModel emailPassword;
    private final BirthdayGenderModel birthdayGender;
    private final boolean submitting;

    public SignupModel(EmailPasswordModel emailPassword, BirthdayGenderModel birthdayGender,
            boolean submitting) {
        this.emailPassword = emailPassword;
        this.birthdayGender = birthdayGender;
        this.submitting = submitting;
    }

    public EmailPasswordModel emailPassword() {
        return emailPassword;
    }

    public BirthdayGenderModel birthdayGender() {
        return birthdayGender;
    }

    public boolean isSubmitting() {
        return submitting;
    }

    /**
     * Both steps must report valid. The constructor stores its arguments unchecked, so a null step
     * model would throw here.
     */
    public boolean isComplete() {
        return emailPassword.isValid() && birthdayGender.isValid();
    }

    public SignupModel withEmailPassword(EmailPasswordModel emailPassword) {
        return new SignupModel(emailPassword, birthdayGender, submitting);
    }

    public SignupModel withBirthdayGender(BirthdayGenderModel birthdayGender) {
        return new SignupModel(emailPassword, birthdayGender, submitting);
    }

    public SignupModel withSubmitting(boolean submitting) {
        return new SignupModel(emailPassword, birthdayGender, submitting);
    }
}
