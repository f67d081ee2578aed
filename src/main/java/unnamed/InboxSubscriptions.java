package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Action;

/**
 * Written for the inbox screen of another version: gives a named stream whose each emission runs
 * the action (set on the screen from outside; no implementation exists in the tree).
 */
public interface InboxSubscriptions {
  Observable<?> observe(InboxStreams stream, Action onEach);
}
