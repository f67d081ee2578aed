/*
 * Base class for one image request bound to a target. It holds the request, the Picasso instance,
 * the memory and network policies, the error fallback, a key, a tag and the fade flag. Subclasses
 * decide what complete and error do with the outcome. The target is held only weakly, so a pending
 * action does not keep it alive.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

public abstract class RequestAction<T> {

    /**
     * Only cancel sets this flag. Nothing in this class reads it except isCancelled.
     */
    boolean cancelled;
    boolean willReplay;
    public final int memoryPolicy;
    public final Request request;
    /**
     * Null when the constructor received no target. Otherwise it is a TargetReference that also
     * points back to this action.
     */
    final WeakReference<T> target;
    final int errorResId;
    final Drawable errorDrawable;
    final String key;
    final Object tag;
    public final Picasso picasso;
    final int networkPolicy;
    final boolean noFade;


    RequestAction(Picasso picasso, T target, Request request, int memoryPolicy,
                  int networkPolicy, int errorResId, Drawable errorDrawable, String key, Object tag,
                  boolean noFade) {
        this.picasso = picasso;
        this.request = request;
        // Wrapping the target in TargetReference ties the weak reference to this action.
        this.target = target == null ? null : new TargetReference<>(this, target, picasso.i);
        this.memoryPolicy = memoryPolicy;
        this.networkPolicy = networkPolicy;
        this.noFade = noFade;
        this.errorResId = errorResId;
        this.errorDrawable = errorDrawable;
        this.key = key;
        // A null tag falls back to the action itself, so getTag never returns null.
        this.tag = (tag != null ? tag : this);
    }

    public abstract void complete(Bitmap result, Picasso.LoadedFrom from);

    public abstract void error();

    public void cancel() {
        cancelled = true;
    }

    Request getRequest() {
        return request;
    }

    public T getTarget() {
        // Returns null when no target was given, and also after the weakly held target has been
        // garbage-collected.
        return target == null ? null : target.get();
    }

    public String getKey() {
        return key;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean willReplay() {
        return willReplay;
    }

    int getMemoryPolicy() {
        return memoryPolicy;
    }

    int getNetworkPolicy() {
        return networkPolicy;
    }

    public Picasso getPicasso() {
        return picasso;
    }

    Picasso.Priority getPriority() {
        return request.priority;
    }

    Object getTag() {
        return tag;
    }

}
