/*
 * Collects one transformer per effect class, and build() joins them into a single transformer
 * handed to ActionHandlerFactory. Within each sink the effect stream is published once and
 * filtered per class, and all handlers' events are merged into one output.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Effect handlers that route each effect by its class to the handler added for that class. A
 * handler whose stream fails is reported and starts again for the effects that follow.
 */
public final class ActionHandlersBuilder<F, E> {
    /**
     * Keeps insertion order. Adding a class a second time replaces its handler but keeps its first
     * position.
     */
    private final Map<Class<?>, ObservableTransformer<?, E>> handlers = new LinkedHashMap<>();

    private ActionHandlersBuilder() {
    }

    public static <F, E> ActionHandlersBuilder<F, E> create() {
        return new ActionHandlersBuilder<>();
    }

    public static <F, E> ActionHandlersBuilder<F, E> builder() {
        return create();
    }

    public <G extends F> ActionHandlersBuilder<F, E> add(Class<G> effectClass, ObservableTransformer<G, E> handler) {
        handlers.put(effectClass, handler);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ActionHandlers<F, E> build() {
        // Copied so that classes added after build() do not change the handlers already built.
        Map<Class<?>, ObservableTransformer<?, E>> routes = new LinkedHashMap<>(handlers);
        return ActionHandlerFactory.create(effects -> effects.publish(shared -> {
            Observable<E>[] outputs = new Observable[routes.size()];
            int i = 0;
            for (Map.Entry<Class<?>, ObservableTransformer<?, E>> route : routes.entrySet()) {
                ObservableTransformer<Object, E> handler = (ObservableTransformer<Object, E>) route.getValue();
                // An effect matching several classes, such as a subclass and its parent, goes to
                // every matching handler. retry resubscribes only the handler that failed, and the
                // effect it failed on is not replayed.
                outputs[i++] = shared.filter(route.getKey()::isInstance).map(effect -> (Object) effect).compose(handler)
                        .doOnError(ErrorReporter::onError)
                        .retry();
            }
            // An effect that matches no class becomes an IllegalArgumentException. That error is
            // not retried, so it ends the merged stream for that sink.
            Observable<F> unhandled = shared.filter(effect -> !isRouted(routes, effect));
            return Observable.mergeArray(outputs).mergeWith(unhandled.map(effect -> {
                throw new IllegalArgumentException("No handler for effect " + effect);
            }));
        }));
    }

    private static boolean isRouted(Map<Class<?>, ?> routes, Object effect) {
        for (Class<?> effectClass : routes.keySet()) {
            if (effectClass.isInstance(effect)) {
                return true;
            }
        }
        return false;
    }
}
