/*
 * Turns plain callbacks into effect-stream transformers: each incoming item runs the callback on
 * the delivering thread, and the returned stream emits nothing, only completing or failing.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ActionEffects {
    /**
     * The item itself is ignored; an exception thrown by the action ends the returned stream with
     * that error.
     */
    public static <F, E> ObservableTransformer<F, E> fromAction(Action action) {
        return actionStream -> actionStream
                .flatMapCompletable(effect -> Completable.fromAction(action))
                .toObservable();
    }

    /**
     * Each item is passed to the consumer.
     */
    public static <F, E> ObservableTransformer<F, E> fromSupplier(Consumer<F> action) {
        return actionStream -> actionStream
                .flatMapCompletable(effect -> Completable.fromAction(() -> action.accept(effect)))
                .toObservable();
    }
}
