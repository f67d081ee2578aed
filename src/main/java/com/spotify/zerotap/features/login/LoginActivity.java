/*
 * Login screen that hosts an injected Mobius loop. onCreate wires the form views and LoginLogic to
 * the loop, onStart and onStop start and stop it, and onDestroy disconnects it, keeping the
 * connect, start, stop, disconnect order a loop controller requires. On success,
 * finishWithAccessToken returns the token to the caller as a RESULT_OK extra and closes the
 * activity. Activity results are passed on to an injected delegate.
 */
package com.spotify.zerotap.features.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.spotify.mobius.MobiusLoop;
import com.spotify.zerotap.features.login.domain.LoginModel;

import unnamed.ActivityResultDelegate;
import unnamed.BaseActivity;
import unnamed.Connectables;
import unnamed.LoginEvent;
import com.spotify.zerotap.R;
import unnamed.LoginLogic;
import unnamed.LoginView;
import unnamed.LoginViews;
import unnamed.ViewUtils;

public class LoginActivity extends BaseActivity implements LoginView {

  public MobiusLoop.Controller<LoginModel, LoginEvent> loop;
  public ActivityResultDelegate resultDelegate;

  @Override
  public void finishWithAccessToken(String accessToken) {
    final Intent intent = new Intent();
    // Callers read the token under the key RESULT_ACCESS_TOKEN.
    intent.putExtra("RESULT_ACCESS_TOKEN", accessToken);
    setResult(RESULT_OK, intent);
    finish();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    resultDelegate.handleActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.login_activity);
    final LoginViews views =
      new LoginViews((EditText) findViewById(R.id.username_field),
        (EditText) findViewById(R.id.password_field),
        (TextView) findViewById(R.id.error_view),
        (Button) findViewById(R.id.login_button),
        (TextView) findViewById(R.id.remember_me_check_box));

    ViewUtils.requireView(this, R.id.back_button).setOnClickListener(this::onBackClick);

    // Must happen before onStart calls loop.start, since the loop needs its view connection first.
    loop.connect(Connectables.create(new LoginLogic(), views));
  }

  @Override
  public void onStart() {
    super.onStart();
    loop.start();
  }

  @Override
  public void onStop() {
    loop.stop();
    super.onStop();
  }

  @Override
  public void onDestroy() {
    // Disconnecting needs a stopped loop, which holds here because onStop runs before onDestroy.
    loop.disconnect();
    super.onDestroy();
  }

  private void onBackClick(View view) {
    onBackPressed();
  }
}
