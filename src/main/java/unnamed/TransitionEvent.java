package unnamed;

/**
 * Whether the seek buttons are to be shown (in place of the thumbs buttons) or hidden.
 */
public abstract class TransitionEvent {

  private TransitionEvent() {
  }

  public static TransitionEvent show() {
    return new ShowEvent();
  }

  public static TransitionEvent hide() {
    return new HideEvent();
  }

  public abstract void match(Consumer<ShowEvent> show, Consumer<HideEvent> hide);

  public static final class ShowEvent extends TransitionEvent {

    @Override
    public void match(Consumer<ShowEvent> show, Consumer<HideEvent> hide) {
      show.accept(this);
    }
  }

  public static final class HideEvent extends TransitionEvent {

    @Override
    public void match(Consumer<ShowEvent> show, Consumer<HideEvent> hide) {
      hide.accept(this);
    }
  }
}
