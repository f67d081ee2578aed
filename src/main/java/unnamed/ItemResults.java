package unnamed;

/**
 * Written for the inbox screen of another version: turns a click of the inbox view into the inbox
 * action it stands for (retry loads again, the toolbar goes back).
 */
public final class ItemResults {

  private ItemResults() {
  }

  public static InboxActions handle(ViewActions viewAction) {
    return viewAction == ViewActions.RETRY ? InboxActions.retry() : InboxActions.back();
  }
}
