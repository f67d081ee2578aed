package unnamed;

import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A running loop. Events and initial effects are processed one at a time, in arrival order,
 * whichever thread sends them; an event sent while one is processed waits its turn. Observers get
 * the current model when they subscribe and every new model after it.
 */
public final class FeatureLoop<M, E, F> implements Subscription {
    private final Reducer<M, E, F> reducer;
    private final Queue<Runnable> work = new ConcurrentLinkedQueue<>();
    private final AtomicInteger pending = new AtomicInteger();
    private final CopyOnWriteArrayList<ValueCallback<M>> observers = new CopyOnWriteArrayList<>();
    private final Sink<F> effects;
    private final Subscription events;
    private volatile M model;
    private volatile boolean disposed;

    FeatureLoop(FeatureBuilder<M, E, F> feature, M startModel) {
        reducer = feature.getReducer();
        Next<M, F> first = feature.getInit().init(startModel);
        model = first.applyTo(startModel);
        effects = feature.getEffectHandlers().createSink(this::dispatch);
        run(() -> send(first.getEffects()));
        events = feature.getEventSource().subscribe(this::dispatch);
    }

    public static <M, E, F> FeatureLoop<M, E, F> start(FeatureBuilder<M, E, F> feature) {
        return new FeatureLoop<>(feature, feature.getInitialState());
    }

    public void dispatch(E event) {
        run(() -> {
            Next<M, F> next = reducer.reduce(model, event);
            if (next.hasModel()) {
                model = next.applyTo(model);
                for (ValueCallback<M> observer : observers) {
                    observer.onValue(model);
                }
            }
            send(next.getEffects());
        });
    }

    private void send(Set<F> commands) {
        for (F command : commands) {
            effects.accept(command);
        }
    }

    public M getModel() {
        return model;
    }

    /**
     * The observer joins in turn with the events, so that no newer model reaches it before the
     * current one.
     */
    public Subscription observe(ValueCallback<M> observer) {
        AtomicBoolean active = new AtomicBoolean(true);
        ValueCallback<M> guarded = value -> {
            if (active.get()) {
                observer.onValue(value);
            }
        };
        run(() -> {
            observers.add(guarded);
            guarded.onValue(model);
        });
        return () -> {
            active.set(false);
            observers.remove(guarded);
        };
    }

    @Override
    public void dispose() {
        disposed = true;
        observers.clear();
        events.dispose();
        effects.dispose();
    }

    private void run(Runnable task) {
        work.add(task);
        if (pending.getAndIncrement() != 0) {
            return;
        }
        do {
            Runnable next = work.poll();
            if (!disposed) {
                next.run();
            }
        } while (pending.decrementAndGet() != 0);
    }
}
