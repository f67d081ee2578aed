package com.spotify.mobius;

import com.spotify.mobius.disposables.Disposable;
import com.spotify.mobius.functions.Consumer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 *
 * <p>A running loop: it holds the model, runs each event through {@link Update}, tells its
 * observers of each new model, and sends the effects to the effect handler's connection; the
 * events that the handler and the event source send come back in as events. Events are handled
 * one at a time, in the order they arrive, on the thread that sends them (a thread that finds the
 * loop busy leaves its event to the thread at work). Made by a {@link Factory}.
 */
public final class MobiusLoop<M, E, F> implements Disposable {

  /**
   * Makes loops: the same logic, started from a given model.
   */
  public interface Factory<M, E, F> {
    MobiusLoop<M, E, F> startFrom(M startModel);

    /**
     * Starts from a model and effects that an init outside the loop has worked out already.
     */
    default MobiusLoop<M, E, F> startFrom(M startModel, Set<F> startEffects) {
      MobiusLoop<M, E, F> loop = startFrom(startModel);
      loop.runEffects(startEffects);
      return loop;
    }
  }

  /**
   * A {@link Factory} that can still be given an init, an event source and a logger. Each call
   * returns a new builder and leaves this one as it is.
   */
  public interface Builder<M, E, F> extends Factory<M, E, F> {
    Builder<M, E, F> init(Init<M, F> init);

    Builder<M, E, F> eventSource(EventSource<E> eventSource);

    Builder<M, E, F> logger(Logger<M, E, F> logger);
  }

  /**
   * Runs a loop for a view: connect the view, then start and stop as often as the screen comes and
   * goes (each start begins from the model the last stop left), then disconnect.
   */
  public interface Controller<M, E> {
    boolean isRunning();

    void connect(Connectable<M, E> view);

    void disconnect();

    void start();

    void stop();

    M getModel();
  }

  /**
   * Told of each step of a loop. Every method does nothing unless overridden.
   */
  public interface Logger<M, E, F> {
    default void beforeInit(M model) {
    }

    default void afterInit(M model, First<M, F> result) {
    }

    default void exceptionDuringInit(M model, Throwable exception) {
    }

    default void beforeUpdate(M model, E event) {
    }

    default void afterUpdate(M model, E event, Next<M, F> result) {
    }

    default void exceptionDuringUpdate(M model, E event, Throwable exception) {
    }
  }

  private final Update<M, E, F> update;
  private final Logger<M, E, F> logger;
  private final Connection<F> effectConnection;
  private final Disposable eventSourceSubscription;
  private final List<Consumer<M>> observers = new CopyOnWriteArrayList<>();
  private final ArrayDeque<Runnable> work = new ArrayDeque<>();
  // True while a thread is running the queued work; the constructor holds it until start-up ends.
  private boolean draining = true;
  private volatile M model;
  private volatile boolean disposed;

  MobiusLoop(
      Update<M, E, F> update,
      Init<M, F> init,
      Connectable<F, E> effectHandler,
      EventSource<E> eventSource,
      Logger<M, E, F> logger,
      M startModel,
      Set<F> startEffects) {
    this.update = update;
    this.logger = logger;
    this.effectConnection = effectHandler.connect(this::dispatchEvent);

    First<M, F> first;
    if (init != null) {
      logger.beforeInit(startModel);
      try {
        first = init.init(startModel);
      } catch (RuntimeException e) {
        logger.exceptionDuringInit(startModel, e);
        throw e;
      }
      logger.afterInit(startModel, first);
    } else {
      first = First.first(startModel, startEffects);
    }
    model = first.model();
    for (F effect : first.effects()) {
      effectConnection.accept(effect);
    }

    eventSourceSubscription =
        eventSource != null ? eventSource.subscribe(this::dispatchEvent) : () -> { };
    // Events sent while starting were queued; handle them now.
    drain();
  }

  /**
   * Queues an event; it is handled after those sent before it. Events sent after dispose are
   * dropped.
   */
  public void dispatchEvent(E event) {
    if (disposed) {
      return;
    }
    post(() -> handleEvent(event));
  }

  public M getMostRecentModel() {
    return model;
  }

  /**
   * The observer gets the current model, then each new one, until the returned disposable is
   * disposed.
   */
  public Disposable observe(Consumer<M> observer) {
    observers.add(observer);
    post(() -> {
      if (!disposed && observers.contains(observer)) {
        observer.accept(model);
      }
    });
    return () -> observers.remove(observer);
  }

  @Override
  public void dispose() {
    if (disposed) {
      return;
    }
    disposed = true;
    eventSourceSubscription.dispose();
    effectConnection.dispose();
    observers.clear();
  }

  void runEffects(Set<F> effects) {
    for (F effect : effects) {
      post(() -> {
        if (!disposed) {
          effectConnection.accept(effect);
        }
      });
    }
  }

  private void handleEvent(E event) {
    if (disposed) {
      return;
    }
    M current = model;
    logger.beforeUpdate(current, event);
    Next<M, F> next;
    try {
      next = update.update(current, event);
    } catch (RuntimeException e) {
      logger.exceptionDuringUpdate(current, event, e);
      throw e;
    }
    logger.afterUpdate(current, event, next);

    if (next.hasModel()) {
      model = next.modelUnsafe();
      for (Consumer<M> observer : observers) {
        observer.accept(model);
      }
    }
    for (F effect : next.effects()) {
      effectConnection.accept(effect);
    }
  }

  private void post(Runnable runnable) {
    synchronized (work) {
      work.add(runnable);
      if (draining) {
        return;
      }
      draining = true;
    }
    drain();
  }

  private void drain() {
    while (true) {
      Runnable next;
      synchronized (work) {
        next = work.poll();
        if (next == null) {
          draining = false;
          return;
        }
      }
      try {
        next.run();
      } catch (RuntimeException e) {
        synchronized (work) {
          draining = false;
        }
        throw e;
      }
    }
  }
}
