package unnamed;

/**
 * A request for the home screen's stations, by the account's request key.
 */
public final class RequestBuilder {
  private final String requestKey;

  private RequestBuilder(String requestKey) {
    this.requestKey = requestKey;
  }

  public String requestKey() {
    return requestKey;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String requestKey;

    public Builder requestKey(String requestKey) {
      this.requestKey = requestKey;
      return this;
    }

    public RequestBuilder build() {
      return new RequestBuilder(requestKey);
    }
  }
}
