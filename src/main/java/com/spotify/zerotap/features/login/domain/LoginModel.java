package com.spotify.zerotap.features.login.domain;

import unnamed.LoginModelImpl;

/**
 * Login form state. Changes go through toBuilder, and callers must use the returned model.
 */
public abstract class LoginModel {

  /**
   * Shows the state of the entire user login process.
   */
  public enum LoginState {
    /**
     * Default login state - no previous login has been attempted.
     */
    NOT_LOGGED_IN,

    /**
     * Currently sending user credentials.
     */
    LOGGING_IN,

    /**
     * Failed to login.
     */
    LOGIN_FAILED,

    /**
     * User successfully logged-in.
     */
    LOGIN_SUCCESS;
  }

  public abstract String getUsername();

  public abstract String getPassword();

  public abstract boolean isLoading();

  public abstract boolean isRememberMe();

  public abstract boolean isFormEnabled();

  public abstract LoginState getState();

  public abstract String getErrorMessage();

  public abstract Builder toBuilder();

  /**
   * Create a model always initialized with default values.
   */
  public static LoginModel createDefault() {
    return newBuilder().build();
  }

  public static Builder newBuilder() {
    // Sets every field, so build() always has a value for each. The form starts enabled, with
    // empty strings and NOT_LOGGED_IN.
    return new LoginModelImpl.Builder()
      .setUsername("")
      .setLoading(false)
      .setPassword("")
      .setRememberMe(false)
      .setFormEnabled(true)
      .setState(LoginState.NOT_LOGGED_IN)
      .setErrorMessage("");
  }

  public interface Builder {
    Builder setUsername(String username);

    Builder setPassword(String password);

    Builder setLoading(boolean loading);

    Builder setRememberMe(boolean rememberMe);

    Builder setErrorMessage(String errorMessage);

    Builder setFormEnabled(boolean formEnabled);

    Builder setState(LoginState state);

    LoginModel build();
  }

  /**
   * @return true if a login process can be started.
   */
  public boolean isLoginAvailable() {
    // A login can start only from NOT_LOGGED_IN or LOGIN_FAILED. It cannot start while LOGGING_IN
    // or after LOGIN_SUCCESS.
    return getState() == LoginState.NOT_LOGGED_IN || getState() == LoginState.LOGIN_FAILED;
  }

  public LoginModel withFormEnabled(boolean enabled) {
    // Only formEnabled differs from this model in the result.
    return toBuilder().setFormEnabled(enabled).build();
  }

  public LoginModel withState(LoginState state) {
    return toBuilder().setState(state).build();
  }
}
