package unnamed;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Function;

import java.util.concurrent.Callable;

/**
 * The result of a call that may give nothing: a null result, or a call that fails, gives no value.
 * As a stream it emits its value only when there is one.
 */
public final class OptionalResult<T> implements ObservableSource<T> {
    private final Maybe<T> value;

    private OptionalResult(Maybe<T> value) {
        this.value = value;
    }

    public static <T> OptionalResult<T> fromCallable(Callable<T> callable) {
        return new OptionalResult<>(Maybe.fromCallable(callable).onErrorComplete());
    }

    public <R> OptionalResult<R> map(Function<? super T, ? extends R> mapper) {
        return new OptionalResult<>(value.map(mapper));
    }

    public Observable<T> orElse(T fallback) {
        return value.defaultIfEmpty(fallback).toObservable();
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        value.toObservable().subscribe(observer);
    }
}
