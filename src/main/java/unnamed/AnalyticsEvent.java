package unnamed;

/**
 * A page to open in the browser; the payload is its URL.
 */
public final class AnalyticsEvent extends SettingsEffect {
  private final String payload;

  AnalyticsEvent(String payload) {
    this.payload = payload;
  }

  public String payload() {
    return payload;
  }
}
