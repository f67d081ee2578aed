package com.spotify.mobius;

import com.spotify.mobius.disposables.Disposable;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 *
 * <p>Entry points of the core: a loop builder from an update and an effect handler, and a
 * controller that runs a loop for a view. The Rx and Android parts build on these.
 */
public final class Mobius {
  private Mobius() {
  }

  /**
   * A builder with no init (the start model is the first model), no event source and no logger.
   */
  public static <M, E, F> MobiusLoop.Builder<M, E, F> loop(
      Update<M, E, F> update, Connectable<F, E> effectHandler) {
    return new LoopBuilder<>(update, effectHandler, null, null, new MobiusLoop.Logger<M, E, F>() { });
  }

  /**
   * A controller that hands models to the view on the thread that made them.
   */
  public static <M, E, F> MobiusLoop.Controller<M, E> controller(
      MobiusLoop.Factory<M, E, F> loopFactory, M defaultModel) {
    return controller(loopFactory, defaultModel, Runnable::run);
  }

  /**
   * A controller that hands models to the view through the given runner (for instance the main
   * thread).
   */
  public static <M, E, F> MobiusLoop.Controller<M, E> controller(
      MobiusLoop.Factory<M, E, F> loopFactory, M defaultModel, Executor modelRunner) {
    return new LoopController<>(loopFactory, defaultModel, modelRunner);
  }

  private static final class LoopBuilder<M, E, F> implements MobiusLoop.Builder<M, E, F> {
    private final Update<M, E, F> update;
    private final Connectable<F, E> effectHandler;
    private final Init<M, F> init;
    private final EventSource<E> eventSource;
    private final MobiusLoop.Logger<M, E, F> logger;

    LoopBuilder(
        Update<M, E, F> update,
        Connectable<F, E> effectHandler,
        Init<M, F> init,
        EventSource<E> eventSource,
        MobiusLoop.Logger<M, E, F> logger) {
      this.update = update;
      this.effectHandler = effectHandler;
      this.init = init;
      this.eventSource = eventSource;
      this.logger = logger;
    }

    @Override
    public MobiusLoop.Builder<M, E, F> init(Init<M, F> init) {
      return new LoopBuilder<>(update, effectHandler, init, eventSource, logger);
    }

    @Override
    public MobiusLoop.Builder<M, E, F> eventSource(EventSource<E> eventSource) {
      return new LoopBuilder<>(update, effectHandler, init, eventSource, logger);
    }

    @Override
    public MobiusLoop.Builder<M, E, F> logger(MobiusLoop.Logger<M, E, F> logger) {
      return new LoopBuilder<>(update, effectHandler, init, eventSource, logger);
    }

    @Override
    public MobiusLoop<M, E, F> startFrom(M startModel) {
      return new MobiusLoop<>(
          update, init, effectHandler, eventSource, logger, startModel, Collections.<F>emptySet());
    }

    /**
     * The given model and effects take the place of this builder's init.
     */
    @Override
    public MobiusLoop<M, E, F> startFrom(M startModel, Set<F> startEffects) {
      return new MobiusLoop<>(
          update, null, effectHandler, eventSource, logger, startModel, startEffects);
    }
  }

  private static final class LoopController<M, E, F> implements MobiusLoop.Controller<M, E> {
    private final MobiusLoop.Factory<M, E, F> loopFactory;
    private final Executor modelRunner;
    private M model;
    private Connection<M> view;
    private MobiusLoop<M, E, F> loop;
    private Disposable modelObservation;

    LoopController(MobiusLoop.Factory<M, E, F> loopFactory, M defaultModel, Executor modelRunner) {
      this.loopFactory = loopFactory;
      this.model = defaultModel;
      this.modelRunner = modelRunner;
    }

    @Override
    public synchronized boolean isRunning() {
      return loop != null;
    }

    @Override
    public synchronized void connect(Connectable<M, E> view) {
      if (loop != null) {
        throw new IllegalStateException("cannot connect a view while the loop is running");
      }
      if (this.view != null) {
        throw new IllegalStateException("a view is already connected");
      }
      this.view = view.connect(this::dispatchEvent);
    }

    @Override
    public synchronized void disconnect() {
      if (loop != null) {
        throw new IllegalStateException("cannot disconnect the view while the loop is running");
      }
      if (view == null) {
        throw new IllegalStateException("no view is connected");
      }
      view.dispose();
      view = null;
    }

    @Override
    public synchronized void start() {
      if (loop != null) {
        throw new IllegalStateException("the loop is already running");
      }
      if (view == null) {
        throw new IllegalStateException("connect a view before starting");
      }
      final MobiusLoop<M, E, F> started = loopFactory.startFrom(model);
      loop = started;
      modelObservation = started.observe(m -> modelRunner.execute(() -> showModel(started, m)));
    }

    @Override
    public synchronized void stop() {
      if (loop == null) {
        throw new IllegalStateException("the loop is not running");
      }
      model = loop.getMostRecentModel();
      modelObservation.dispose();
      loop.dispose();
      loop = null;
      modelObservation = null;
    }

    @Override
    public synchronized M getModel() {
      return loop != null ? loop.getMostRecentModel() : model;
    }

    /**
     * Events from the view reach the loop only while it runs.
     */
    private void dispatchEvent(E event) {
      MobiusLoop<M, E, F> current;
      synchronized (this) {
        current = loop;
      }
      if (current != null) {
        current.dispatchEvent(event);
      }
    }

    /**
     * A model from a loop that has been stopped since is not shown.
     */
    private void showModel(MobiusLoop<M, E, F> from, M newModel) {
      Connection<M> target;
      synchronized (this) {
        if (loop != from || view == null) {
          return;
        }
        target = view;
      }
      target.accept(newModel);
    }
  }
}
