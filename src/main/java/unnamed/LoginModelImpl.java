/*
 * An immutable LoginModel whose seven fields are copied from a Builder that refuses nulls, both in
 * each setter and again in build(). Because the constructor is private and only build() calls it,
 * every field is non-null once built. toBuilder() copies all fields back, so an update can change
 * one field and rebuild. equals and hashCode use all seven fields, so models with equal text and
 * flags compare equal by value.
 */
package unnamed;

import com.spotify.zerotap.features.login.domain.LoginModel;

/**
 * The value class behind LoginModel: immutable, every field set through its Builder.
 */
public final class LoginModelImpl extends LoginModel {
  private final String username;
  private final String password;
  private final boolean loading;
  private final boolean rememberMe;
  private final boolean formEnabled;
  private final LoginState state;
  private final String errorMessage;

  /**
   * Reads the builder's fields directly. build() has already checked that they are set, and the
   * boxed Booleans unbox here.
   */
  private LoginModelImpl(Builder b) {
    this.username = b.username;
    this.password = b.password;
    this.loading = b.loading;
    this.rememberMe = b.rememberMe;
    this.formEnabled = b.formEnabled;
    this.state = b.state;
    this.errorMessage = b.errorMessage;
  }

  @Override
  public String getUsername() {
    return username;
  }

  @Override
  public String getPassword() {
    return password;
  }

  @Override
  public boolean isLoading() {
    return loading;
  }

  @Override
  public boolean isRememberMe() {
    return rememberMe;
  }

  @Override
  public boolean isFormEnabled() {
    return formEnabled;
  }

  @Override
  public LoginState getState() {
    return state;
  }

  @Override
  public String getErrorMessage() {
    return errorMessage;
  }

  @Override
  public LoginModel.Builder toBuilder() {
    // Every value goes back through the setters, so their null checks run again. These values
    // passed those checks when this model was built, so rebuilding does not throw.
    return new Builder()
      .setUsername(username)
      .setPassword(password)
      .setLoading(loading)
      .setRememberMe(rememberMe)
      .setFormEnabled(formEnabled)
      .setState(state)
      .setErrorMessage(errorMessage);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LoginModelImpl)) {
      return false;
    }
    LoginModelImpl that = (LoginModelImpl) o;
    // The strings are compared with equals and the state by reference. No null guard is needed
    // because build() checked every field.
    return username.equals(that.username) && password.equals(that.password)
      && loading == that.loading && rememberMe == that.rememberMe
      && formEnabled == that.formEnabled && state == that.state
      && errorMessage.equals(that.errorMessage);
  }

  @Override
  public int hashCode() {
    // The usual multiply-by-31 hash over the same seven fields that equals compares, with each
    // boolean counted as 1 or 0. Equal models therefore hash equally.
    int h = username.hashCode();
    h = 31 * h + password.hashCode();
    h = 31 * h + (loading ? 1 : 0);
    h = 31 * h + (rememberMe ? 1 : 0);
    h = 31 * h + (formEnabled ? 1 : 0);
    h = 31 * h + state.hashCode();
    h = 31 * h + errorMessage.hashCode();
    return h;
  }

  @Override
  public String toString() {
    // The password is left out.
    return "LoginModel{username=" + username + ", loading=" + loading + ", rememberMe=" + rememberMe
      + ", formEnabled=" + formEnabled + ", state=" + state + ", errorMessage=" + errorMessage + "}";
  }

  /**
   * build() fails while a field is still unset.
   */
  public static final class Builder implements LoginModel.Builder {
    private String username;
    private String password;
    /**
     * Boxed so that null can mean "never set". A primitive false could not be told apart from an
     * unset flag, and build() would accept it.
     */
    private Boolean loading;
    private Boolean rememberMe;
    private Boolean formEnabled;
    private LoginState state;
    private String errorMessage;

    @Override
    public Builder setUsername(String username) {
      this.username = requireSet(username, "username");
      return this;
    }

    @Override
    public Builder setPassword(String password) {
      this.password = requireSet(password, "password");
      return this;
    }

    @Override
    public Builder setLoading(boolean loading) {
      this.loading = loading;
      return this;
    }

    @Override
    public Builder setRememberMe(boolean rememberMe) {
      this.rememberMe = rememberMe;
      return this;
    }

    @Override
    public Builder setErrorMessage(String errorMessage) {
      this.errorMessage = requireSet(errorMessage, "errorMessage");
      return this;
    }

    @Override
    public Builder setFormEnabled(boolean formEnabled) {
      this.formEnabled = formEnabled;
      return this;
    }

    @Override
    public Builder setState(LoginState state) {
      this.state = requireSet(state, "state");
      return this;
    }

    @Override
    public LoginModel build() {
      // Checks every field again, because a setter that was never called leaves its field null.
      // For example, new Builder().setUsername("a").build() throws "LoginModel: password is not
      // set".
      requireSet(username, "username");
      requireSet(password, "password");
      requireSet(loading, "loading");
      requireSet(rememberMe, "rememberMe");
      requireSet(formEnabled, "formEnabled");
      requireSet(state, "state");
      requireSet(errorMessage, "errorMessage");
      return new LoginModelImpl(this);
    }

    /**
     * Throws IllegalStateException with the field's name in it, and returns the value so that
     * setters can check and assign in one step.
     */
    private static <T> T requireSet(T value, String name) {
      if (value == null) {
        throw new IllegalStateException("LoginModel: " + name + " is not set");
      }
      return value;
    }
  }
}
