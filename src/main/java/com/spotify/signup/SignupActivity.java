/*
 * Hosts the signup flow as a Mobius loop. onCreate builds the view, the gender and birthdate
 * pickers and the license presenter, then creates the loop controller from SignupLogic's factory
 * and its initial model. bind links them both ways: picker and license callbacks turn into
 * SignupEvents, and each model is passed on to the view's connection. The loop calls back through
 * ViewCallbacks to show pickers, errors and messages, or to finish with a result. The loop is
 * started in onStart, stopped in onStop and disconnected in onDestroy, and back presses go to it
 * through backPressedSubject.
 */
package com.spotify.signup;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobius.Connection;
import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.functions.Consumer;
import com.spotify.signup.api.services.SignupService;
import com.spotify.signup.api.services.model.SignupConfigurationResponse;

import io.reactivex.subjects.PublishSubject;

import java.util.Calendar;

import unnamed.SignupEvent;
import unnamed.SignupModel;
import unnamed.SignupEffects;
import unnamed.BirthdatePickerFragment;
import unnamed.LicensePresenter;
import unnamed.LicenseModel;
import unnamed.DeviceInfo;
import unnamed.SignupView;
import unnamed.DateProvider;
import unnamed.GenderPickerFragment;
import unnamed.SignupParams;
import unnamed.SignupParamsFactory;
import unnamed.SignupEvents;
import com.spotify.zerotap.R;
import unnamed.BaseActivity;
import unnamed.ActivityUtils;
import unnamed.ActivityResultHandler;
import unnamed.SignupRepository;
import unnamed.SignupLogic;

public class SignupActivity
    extends BaseActivity {
  /**
   * Created with the field, so it already exists when onCreate hands it to the loop factory. Being
   * a PublishSubject, it delivers a press only to subscribers present at that moment.
   */
  public final PublishSubject<Boolean> backPressedSubject = PublishSubject.create();

  public MobiusLoop.Controller<SignupModel, SignupEvent> loop;
  public SignupView signupView;
  public GenderPickerFragment genderPicker;
  public BirthdatePickerFragment birthdatePicker;
  public LicensePresenter licensePresenter;
  public ActivityResultHandler activityResultHandler;
  public SignupService signupService;
  public SignupRepository signupRepository;
  public DeviceInfo deviceInfo;
  public DateProvider dateProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This is null when the launching intent has no such extra, and it is passed on into the
    // signup params unchanged.
    String creationPoint = getIntent().getStringExtra("EXTRA_CREATION_POINT");
    signupView =
        new SignupView(LayoutInflater.from(this), (ViewGroup) ActivityUtils.requireViewById(this, android.R.id.content));
    genderPicker = GenderPickerFragment.newInstance();
    birthdatePicker = BirthdatePickerFragment.newInstance();
    licensePresenter = new LicensePresenter(this);

    // deviceInfo, signupRepository, signupService, activityResultHandler and dateProvider are not
    // assigned in this class. deviceInfo is dereferenced here, so it must be set before onCreate
    // runs.
    SignupParams params =
        SignupParamsFactory.create(signupRepository,
                                             deviceInfo.getDeviceId(),
                                             creationPoint);

    loop = Mobius.controller(
        SignupLogic.createLoopFactory(
            createViewCallbacks(),
            signupService,
            params,
            backPressedSubject,
            SignupEffects.create(params),
            activityResultHandler),
        SignupLogic.initialModel());
    // Passing bind makes it the loop's connectable: Mobius supplies the event consumer, and the
    // returned Connection receives each new model.
    loop.connect(this::bind);

    // The on-screen back button goes through onBackPressed, so it follows the same loop path as
    // the system back key.
    signupView.getBackButton().setOnClickListener(this::onBackClicked);
  }

  private void emitBirthdate(Consumer consumer, Calendar d) {
    // The chosen date is sent together with dateProvider.now(), so the event carries the current
    // date as well as the selection.
    consumer.accept(SignupEvent.birthdayGender(SignupEvents.birthdaySelected(d, dateProvider.now())));
  }

  /**
   * Every source of user input is wired to the same consumer, and the view's own connection
   * handles rendering of models.
   */
  public final Connection<SignupModel> bind(final Consumer<SignupEvent> consumer) {

    genderPicker.setOnGenderSelectedListener(g -> consumer.accept(SignupEvent.birthdayGender(SignupEvents.genderSelected(g))));
    birthdatePicker.setOnDateSelectedListener(d -> emitBirthdate(consumer, d));
    licensePresenter.setListener(new LicensePresenter.Listener() {
      @Override
      public void onShown() {
      }

      @Override
      public void onAccepted() {
        consumer.accept(SignupEvent.licensesAccepted());
      }

      @Override
      public void onDismissed() {
      }
    });

    final Connection<SignupModel> connection = this.signupView.connect(consumer);

    return new Connection<SignupModel>() {
      @Override
      public void accept(SignupModel value) {
        connection.accept(value);
      }

      // The picker and license listeners are cleared before the view connection is disposed, so
      // late callbacks cannot push events into a consumer that is no longer connected.
      @Override
      public void dispose() {
        genderPicker.setOnGenderSelectedListener(null);
        birthdatePicker.setOnDateSelectedListener(null);
        licensePresenter.setListener(null);
        connection.dispose();
      }
    };
  }

  private void onBackClicked(View v) {
    onBackPressed();
  }

  public final SignupLogic.ViewCallbacks createViewCallbacks() {
    return new SignupLogic.ViewCallbacks() {
      @Override
      public void onCancelled() {
        SignupActivity.this.setResult(RESULT_CANCELED);
        SignupActivity.this.finish();
      }

      @Override
      public void onCompleted(String accessToken) {
        // On success, the access token goes back to the caller as the RESULT_ACCESS_TOKEN extra
        // with RESULT_OK. A cancel returns RESULT_CANCELED with no data.
        Intent intent = new Intent().putExtra("RESULT_ACCESS_TOKEN", accessToken);
        SignupActivity.this.setResult(RESULT_OK, intent);
        SignupActivity.this.finish();
      }

      @Override
      public void showError(String message) {
        String errorMessage;
        // A null message falls back to the generic error string, so a toast is always shown.
        if (message != null) {
          errorMessage = message;
        } else {
          errorMessage = getResources().getString(R.string.generic_error);
        }
        Toast.makeText(SignupActivity.this, errorMessage, Toast.LENGTH_LONG).show();
      }

      @Override
      public void onConfigurationLoaded(SignupConfigurationResponse signupConfigurationResponse) {
        LicensePresenter presenter = licensePresenter;
        // Copies three license flags from the configuration response into the model the license
        // presenter works from.
        LicenseModel licenseModel = LicenseModel.create(
            signupConfigurationResponse.canImplicitlyAcceptTermsAndCondition,
            signupConfigurationResponse.canAcceptLicensesInOneStep,
            signupConfigurationResponse.requiresSpecificLicenses);
        presenter.setModel(licenseModel);
      }

      @Override
      public void showGenderPicker() {
        // A dialog fragment that is already added cannot be shown again, because FragmentManager
        // rejects adding the same fragment twice. A repeated request is therefore logged and
        // ignored.
        if (genderPicker.isAdded()) {
          Logger.warning("Gender picker already added, aborting...");
          return;
        }
        genderPicker.show(SignupActivity.this.getSupportFragmentManager(),
            "FRAGMENT_GENDER_PICKER");
        Logger.debug("Gender picker requested.");
      }

      @Override
      public void showBirthdayPicker(Calendar date) {
        if (birthdatePicker.isAdded()) {
          Logger.warning("Birthday picker already added, aborting...");
          return;
        }

        // A known date is preset on the picker. With null, the fragment's arguments are cleared
        // instead of setting a date.
        if (date != null) {
          birthdatePicker.setDate(date);
        } else {
          birthdatePicker.setArguments(null);
        }

        birthdatePicker.show(SignupActivity.this.getSupportFragmentManager(),
            "FRAGMENT_BIRTHDATE_PICKER");
        Logger.debug("Birthday picker requested.");
      }

      @Override
      public void showInfoMessage() {
        Toast.makeText(SignupActivity.this,
            getResources().getString(R.string.info_message),
            Toast.LENGTH_LONG).show();
      }
    };
  }

  @Override
  public void onStart() {
    super.onStart();
    // The loop runs only while the activity is started. onStop pauses it again, so effects and
    // events are not processed while the activity is in the background.
    loop.start();
  }

  @Override
  public void onStop() {
    super.onStop();
    loop.stop();
  }

  @Override
  public void onDestroy() {
    // Disconnect is called here because onStop has already stopped the loop, and Mobius allows
    // disconnecting only a stopped loop. It runs before super.onDestroy.
    loop.disconnect();
    super.onDestroy();
  }

  // Back presses are handed to the loop instead of finishing the activity directly.
  @Override
  public void onBackPressed() {
    // The value true is only a signal. super.onBackPressed is not called, so the activity finishes
    // only if the loop reacts, for example by calling onCancelled.
    backPressedSubject.onNext(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results are forwarded after the superclass handling, so the handler passed into the loop
    // factory sees every result this activity receives.
    activityResultHandler.onActivityResult(requestCode, resultCode, data);
  }
}
