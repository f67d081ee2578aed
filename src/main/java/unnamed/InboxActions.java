package unnamed;

/**
 * Written for the inbox screen of another version: what the user asks of the inbox (open an item,
 * go back, load again), handed to its ActionHandler.
 */
public abstract class InboxActions {

  private InboxActions() {
  }

  public static InboxActions openItem(String uri, int position) {
    return new OpenItem(uri, position);
  }

  public static InboxActions back() {
    return new Back();
  }

  public static InboxActions retry() {
    return new Retry();
  }

  public static final class OpenItem extends InboxActions {
    public final String uri;
    public final int position;

    OpenItem(String uri, int position) {
      this.uri = uri;
      this.position = position;
    }
  }

  public static final class Back extends InboxActions {
  }

  public static final class Retry extends InboxActions {
  }
}
