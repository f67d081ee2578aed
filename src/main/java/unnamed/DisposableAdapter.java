/*
 * Lets an RxJava Cancellable end a Subscription: cancel calls dispose on the wrapped subscription,
 * and instances come only from wrap.
 */
package unnamed;

import io.reactivex.functions.Cancellable;

final class DisposableAdapter implements Cancellable {

    private final Subscription disposable;

    private DisposableAdapter(Subscription disposable) {
        this.disposable = disposable;
    }

    static Cancellable wrap(Subscription disposable) {
        return new DisposableAdapter(disposable);
    }

    @Override
    public void cancel() {
        disposable.dispose();
    }
}
