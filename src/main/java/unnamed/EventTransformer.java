package unnamed;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Written for the inbox screen of another version: passes each event of a stream through a
 * function.
 */
public final class EventTransformer {

  private EventTransformer() {
  }

  public static <T, R> Observable<R> compose(Function<? super T, ? extends R> function,
      Observable<T> events) {
    return events.map(function);
  }
}
