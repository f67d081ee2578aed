package unnamed;

/**
 * The home screen's hint state: the key of the last hint action handled (null at first).
 */
public final class ActionState {
  private final String lastKey;

  public ActionState(String lastKey) {
    this.lastKey = lastKey;
  }

  public String lastKey() {
    return lastKey;
  }
}
