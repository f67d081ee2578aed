package unnamed;

/**
 * The sign-in screen as the sign-in loop sees it: it can close with the new access token.
 */
public interface LoginView {
  void finishWithAccessToken(String accessToken);
}
