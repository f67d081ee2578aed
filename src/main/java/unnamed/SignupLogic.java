/*
 * Combines a pure update function with its wiring. update takes the model and an event and returns
 * a new model and effects. createLoopFactory connects those effects to ViewCallbacks and to the
 * SignupEffects calls, whose results return as events. The submitting flag is set on
 * LicensesAccepted and cleared on success or failure, which keeps a repeated acceptance from
 * starting a second sign-up. Email and password validity are recomputed on every text change, and
 * age validity whenever a birthday is picked.
 */
package unnamed;

import com.spotify.mobius.Effects;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.Next;
import com.spotify.mobius.rx2.RxEventSources;
import com.spotify.mobius.rx2.RxMobius;
import com.spotify.signup.api.services.SignupService;
import com.spotify.signup.api.services.model.SignupConfigurationResponse;
import com.spotify.signup.domain.BirthdayGenderModel;
import com.spotify.signup.domain.EmailPasswordModel;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;
import java.util.regex.Pattern;

/**
 * The sign-up loop. The form's input updates the model; "sign up" on a complete form fetches the
 * configuration and asks for the licences; once they are accepted the form is sent, and the
 * answer closes the screen with the token or shows an error. Back cancels.
 */
public final class SignupLogic {

    /**
     * A password of 7 characters is TOO_SHORT and one of 8 is VALID.
     */
    private static final int MIN_PASSWORD_LENGTH = 8;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** What the loop asks of the screen. */
    public interface ViewCallbacks {
        /**
         * Each method is called through the effect handler on the main-thread scheduler, so
         * implementations can touch views. onCancelled follows a back press.
         */
        void onCancelled();

        void onCompleted(String accessToken);

        void showError(String message);

        /**
         * Receives the fetched configuration so the screen can show the licences. The sign-up only
         * proceeds once the screen sends SignupEvent.licensesAccepted().
         */
        void onConfigurationLoaded(SignupConfigurationResponse signupConfigurationResponse);

        void showGenderPicker();

        void showBirthdayPicker(Calendar date);

        void showInfoMessage();
    }

    private SignupLogic() {
    }

    /**
     * Starts from the empty models of both builders, with false as the third argument, before any
     * input.
     */
    public static SignupModel initialModel() {
        return new SignupModel(EmailPasswordModel.newBuilder().build(),
                BirthdayGenderModel.newBuilder().build(), false);
    }

    /**
     * The activity result handler is taken for the sign-up's started activities; this email
     * sign-up starts none.
     */
    public static MobiusLoop.Factory<SignupModel, SignupEvent, SignupEffect> createLoopFactory(
            ViewCallbacks callbacks,
            SignupService signupService,
            SignupParams params,
            PublishSubject<Boolean> backPressed,
            SignupEffects effects,
            ActivityResultHandler activityResultHandler) {
        final Scheduler main = AndroidSchedulers.mainThread();
        // Each effect class has one route. LoadConfiguration uses switchMapSingle, so a newer load
        // drops the result of a pending one, and a failed load becomes signupFailed(null), which
        // shows an error. SignUp uses switchMap, and update dispatches it only while no sign-up is
        // submitting. The back-press subject is an extra event source: every emission, true or
        // false, becomes BackPressed.
        return RxMobius.loop(SignupLogic::update,
                RxMobius.<SignupEffect, SignupEvent>subtypeEffectHandler()
                        .addAction(SignupEffect.ShowGenderPicker.class, callbacks::showGenderPicker, main)
                        .addConsumer(SignupEffect.ShowBirthdayPicker.class,
                                effect -> callbacks.showBirthdayPicker(effect.date), main)
                        .addAction(SignupEffect.ShowInfoMessage.class, callbacks::showInfoMessage, main)
                        .addConsumer(SignupEffect.PresentLicenses.class,
                                effect -> callbacks.onConfigurationLoaded(effect.configuration), main)
                        .addConsumer(SignupEffect.ShowError.class,
                                effect -> callbacks.showError(effect.message), main)
                        .addConsumer(SignupEffect.Complete.class,
                                effect -> callbacks.onCompleted(effect.accessToken), main)
                        .addAction(SignupEffect.Cancel.class, callbacks::onCancelled, main)
                        .addTransformer(SignupEffect.LoadConfiguration.class,
                                loads -> loads.switchMapSingle(load -> effects.configuration()
                                        .map(SignupEvent::configurationLoaded)
                                        .onErrorReturn(error -> SignupEvent.signupFailed(null))))
                        .addTransformer(SignupEffect.SignUp.class,
                                signUps -> signUps.switchMap(signUp -> effects.signUp(signupService, signUp.model)))
                        .build())
                .eventSource(RxEventSources.fromObservables(backPressed.map(pressed -> SignupEvent.backPressed())));
    }

    /**
     * Tests the event type in order and returns on the first match; any other event gives
     * noChange.
     */
    static Next<SignupModel, SignupEffect> update(SignupModel model, SignupEvent event) {
        if (event instanceof SignupEvent.EmailPassword) {
            // Always returns next, even when the event left the email/password model as it was.
            return Next.next(model.withEmailPassword(
                    updateEmailPassword(model.emailPassword(), ((SignupEvent.EmailPassword) event).event)));
        }
        if (event instanceof SignupEvent.BirthdayGender) {
            return updateBirthdayGender(model, ((SignupEvent.BirthdayGender) event).event);
        }
        if (event instanceof SignupEvent.SignupClicked) {
            // Only emits an effect and never changes the model. A complete form starts the
            // configuration load, and an incomplete one shows the info message.
            return Next.dispatch(Effects.effects(
                    model.isComplete() ? SignupEffect.loadConfiguration() : SignupEffect.showInfoMessage()));
        }
        if (event instanceof SignupEvent.ConfigurationLoaded) {
            return Next.dispatch(Effects.effects(
                    SignupEffect.presentLicenses(((SignupEvent.ConfigurationLoaded) event).configuration)));
        }
        if (event instanceof SignupEvent.LicensesAccepted) {
            // Drops an acceptance for an incomplete form, and a repeated one while a sign-up is in
            // flight.
            if (!model.isComplete() || model.isSubmitting()) {
                return Next.noChange();
            }
            // The SignUp effect carries the model from before withSubmitting(true); formFields
            // reads only its form parts.
            return Next.next(model.withSubmitting(true), Effects.effects(SignupEffect.signUp(model)));
        }
        if (event instanceof SignupEvent.SignupSucceeded) {
            // Clears submitting, as the failure branch below also does, so the user can try again
            // after an error.
            return Next.next(model.withSubmitting(false),
                    Effects.effects(SignupEffect.complete(((SignupEvent.SignupSucceeded) event).accessToken)));
        }
        if (event instanceof SignupEvent.SignupFailed) {
            return Next.next(model.withSubmitting(false),
                    Effects.effects(SignupEffect.showError(((SignupEvent.SignupFailed) event).message)));
        }
        if (event instanceof SignupEvent.BackPressed) {
            // Cancels even while a sign-up is submitting.
            return Next.dispatch(Effects.effects(SignupEffect.cancel()));
        }
        return Next.noChange();
    }

    private static EmailPasswordModel updateEmailPassword(EmailPasswordModel model, EmailPasswordEvent event) {
        if (event instanceof EmailPasswordEvent.EmailTextChanged) {
            final String email = ((EmailPasswordEvent.EmailTextChanged) event).text;
            // An empty field gets EmailState.empty() before the pattern is tried; otherwise the
            // pattern decides between valid and invalid.
            final EmailState state = email.isEmpty() ? EmailState.empty()
                    : EMAIL.matcher(email).matches() ? EmailState.Presets.valid() : EmailState.invalid();
            return model.toBuilder().email(email).emailState(state).build();
        }
        if (event instanceof EmailPasswordEvent.PasswordTextChanged) {
            final String password = ((EmailPasswordEvent.PasswordTextChanged) event).text;
            return model.toBuilder()
                    .password(password)
                    .passwordState(password.length() >= MIN_PASSWORD_LENGTH
                            ? EmailPasswordModel.PasswordState.VALID
                            : EmailPasswordModel.PasswordState.TOO_SHORT)
                    .build();
        }
        if (event instanceof EmailPasswordEvent.EmailFocusChanged) {
            // Focus changes only set the flag; the text and its validity stay as they were.
            return model.withEmailFocus(((EmailPasswordEvent.EmailFocusChanged) event).hasFocus);
        }
        if (event instanceof EmailPasswordEvent.PasswordFocusChanged) {
            return model.withPasswordFocus(((EmailPasswordEvent.PasswordFocusChanged) event).hasFocus);
        }
        return model;
    }

    private static Next<SignupModel, SignupEffect> updateBirthdayGender(SignupModel model, BirthdayGenderEvent event) {
        final BirthdayGenderModel birthdayGender = model.birthdayGender();
        if (event instanceof BirthdayGenderEvent.BirthdayClicked) {
            // The picker opens at the stored birthday; the model does not change until
            // BirthdaySelected arrives.
            return Next.dispatch(Effects.effects(SignupEffect.showBirthdayPicker(birthdayGender.getBirthday())));
        }
        if (event instanceof BirthdayGenderEvent.GenderClicked) {
            return Next.dispatch(Effects.effects(SignupEffect.showGenderPicker()));
        }
        if (event instanceof BirthdayGenderEvent.BirthdaySelected) {
            final BirthdayGenderEvent.BirthdaySelected selected = (BirthdayGenderEvent.BirthdaySelected) event;
            // Age validity is computed against the now carried by the event, not the clock, so
            // update stays a pure function. An age of 18 with a minimum age of 18 is valid.
            return Next.next(model.withBirthdayGender(birthdayGender.toBuilder()
                    .setBirthday(selected.birthday)
                    .setAgeValid(age(selected.birthday, selected.now) >= birthdayGender.getMinimumAge())
                    .build()));
        }
        if (event instanceof BirthdayGenderEvent.GenderSelected) {
            return Next.next(model.withBirthdayGender(
                    birthdayGender.withGender(((BirthdayGenderEvent.GenderSelected) event).gender)));
        }
        return Next.noChange();
    }

    /** Whole years from the birthday to now. */
    private static int age(Calendar birthday, Calendar now) {
        // Takes the year difference, minus one if this year's birthday has not come yet. Someone
        // born 15 June 2000 is 18 - 1 = 17 on 14 June 2018, and 18 on 15 June 2018.
        int age = now.get(Calendar.YEAR) - birthday.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birthday.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birthday.get(Calendar.MONTH)
                        && now.get(Calendar.DAY_OF_MONTH) < birthday.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }
}
