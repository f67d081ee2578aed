package com.spotify.mobius.rx2;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.Connection;
import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.Update;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.PublishSubject;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 *
 * <p>Loops whose effect handler is an Rx transformer from the stream of effects to a stream of
 * events, and a builder that makes such a transformer from one handler per effect class.
 */
public final class RxMobius {
  private RxMobius() {
  }

  public static <M, E, F> MobiusLoop.Builder<M, E, F> loop(
      Update<M, E, F> update, ObservableTransformer<F, E> effectHandler) {
    return Mobius.loop(update, fromTransformer(effectHandler));
  }

  public static <F, E> SubtypeEffectHandlerBuilder<F, E> subtypeEffectHandler() {
    return new SubtypeEffectHandlerBuilder<>();
  }

  /**
   * Each connection feeds its own stream of effects through the transformer and sends what comes
   * out to the loop; an error in the stream goes to RxJava's error handler.
   */
  private static <F, E> Connectable<F, E> fromTransformer(
      final ObservableTransformer<F, E> transformer) {
    return output -> {
      final PublishSubject<F> effects = PublishSubject.create();
      final io.reactivex.disposables.Disposable subscription =
          effects.compose(transformer).subscribe(output::accept, RxJavaPlugins::onError);
      return new Connection<F>() {
        @Override
        public void accept(F effect) {
          effects.onNext(effect);
        }

        @Override
        public void dispose() {
          subscription.dispose();
        }
      };
    };
  }

  /**
   * One handler per effect class; each effect goes to the handlers whose class it is an instance
   * of. An effect that no handler takes is an error. Actions and consumers send no events.
   */
  public static final class SubtypeEffectHandlerBuilder<F, E> {
    private final List<Class<?>> effectClasses = new ArrayList<>();
    private final List<ObservableTransformer<F, E>> routes = new ArrayList<>();

    SubtypeEffectHandlerBuilder() {
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addTransformer(
        final Class<G> effectClass, final ObservableTransformer<G, E> handler) {
      effectClasses.add(effectClass);
      routes.add(effects -> effects.ofType(effectClass).compose(handler));
      return this;
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addAction(
        Class<G> effectClass, final Action action) {
      return addConsumer(effectClass, effect -> action.run());
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addAction(
        Class<G> effectClass, final Action action, final Scheduler scheduler) {
      return addConsumer(effectClass, effect -> action.run(), scheduler);
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addConsumer(
        Class<G> effectClass, final Consumer<G> consumer) {
      return addTransformer(
          effectClass, effects -> effects.doOnNext(consumer).ignoreElements().<E>toObservable());
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addConsumer(
        Class<G> effectClass, final Consumer<G> consumer, final Scheduler scheduler) {
      return addTransformer(
          effectClass,
          effects ->
              effects.observeOn(scheduler).doOnNext(consumer).ignoreElements().<E>toObservable());
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addFunction(
        Class<G> effectClass, final Function<G, E> function) {
      return addTransformer(effectClass, effects -> effects.map(function));
    }

    public <G extends F> SubtypeEffectHandlerBuilder<F, E> addFunction(
        Class<G> effectClass, final Function<G, E> function, final Scheduler scheduler) {
      return addTransformer(effectClass, effects -> effects.observeOn(scheduler).map(function));
    }

    public ObservableTransformer<F, E> build() {
      final List<Class<?>> classes = new ArrayList<>(effectClasses);
      final List<ObservableTransformer<F, E>> handlers = new ArrayList<>(routes);
      return upstream ->
          upstream.publish(
              shared -> {
                List<ObservableSource<E>> outputs = new ArrayList<>();
                for (ObservableTransformer<F, E> handler : handlers) {
                  outputs.add(handler.apply(shared));
                }
                outputs.add(
                    shared
                        .filter(effect -> !isHandled(classes, effect))
                        .<E>map(
                            effect -> {
                              throw new IllegalArgumentException(
                                  "no handler for effect " + effect);
                            }));
                return Observable.merge(outputs);
              });
    }

    private static boolean isHandled(List<Class<?>> classes, Object effect) {
      for (Class<?> effectClass : classes) {
        if (effectClass.isInstance(effect)) {
          return true;
        }
      }
      return false;
    }
  }
}
