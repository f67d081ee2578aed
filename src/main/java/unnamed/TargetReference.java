/*
 * A WeakReference to a target that also carries the RequestAction owning it. It is registered with
 * the given ReferenceQueue, so once the target is collected, whatever reads the queue can still
 * find the action.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

class TargetReference<M> extends WeakReference<M> {
    final RequestAction action;


    public TargetReference(RequestAction action, M referent,
                           ReferenceQueue<? super M> queue) {
        super(referent, queue);
        this.action = action;
    }
}
