package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a feature for a screen while it is started: each model is mapped to a view state and
 * handed to the holder on the main thread, and the screen's events go into the loop.
 */
public final class MviPresenter<M, S, E, F> {
    private final Feature<M, E, F> feature;
    private final Mapper<M, S> mapper;
    private final ModelHolder<S> holder;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private FeatureLoop<M, E, F> loop;
    private Subscription models;

    public MviPresenter(Feature<M, E, F> feature, Observer<M> observer, Mapper<M, S> mapper, ModelHolder<S> holder) {
        this.feature = feature;
        this.mapper = mapper;
        this.holder = holder;
    }

    public void start() {
        if (loop != null) {
            return;
        }
        loop = feature.start();
        models = loop.observe(model -> {
            S state = mapper.apply(model);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                holder.accept(state);
            } else {
                mainThread.post(() -> holder.accept(state));
            }
        });
    }

    /**
     * Sends an event from the screen into the loop; ignored while stopped.
     */
    public void accept(E event) {
        if (loop != null) {
            loop.dispatch(event);
        }
    }

    public void stop() {
        if (loop == null) {
            return;
        }
        models.dispose();
        loop.dispose();
        loop = null;
        mainThread.removeCallbacksAndMessages(null);
    }
}
