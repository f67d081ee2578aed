package unnamed;

/**
 * The signed-in account's state as the logged-in screens see it: the key its station requests go
 * by, and the title and subtitle the stations list is labelled with (each null when unknown).
 */
public final class AccountState {
  private final String requestKey;
  private final String title;
  private final String subtitle;

  public AccountState(String requestKey, String title, String subtitle) {
    this.requestKey = requestKey;
    this.title = title;
    this.subtitle = subtitle;
  }

  public String getRequestKey() {
    return requestKey;
  }

  public String getTitle() {
    return title;
  }

  public String getSubtitle() {
    return subtitle;
  }
}
