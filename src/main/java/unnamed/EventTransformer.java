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

  /**
   * Added for the home screen of another version: a station mapper that takes A, maps each value
   * to B with the mapper and hands it to the consumer the given mapper makes.
   */
  public static <A, B, E> StationMapper<A, E> map(
      com.google.common.base.Function<A, B> mapper, StationMapper<B, E> stationMapper) {
    return callback -> {
      EventConsumer<B> consumer = stationMapper.create(callback);
      return new EventConsumer<A>() {
        @Override
        public void accept(A value) {
          consumer.accept(mapper.apply(value));
        }

        @Override
        public void dispose() {
          consumer.dispose();
        }
      };
    };
  }
}
