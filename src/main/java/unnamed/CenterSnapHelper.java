package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Snaps the dial's nearest child to the centre and emits each child it snaps to to the
 * subscriber (one at a time).
 */
public class CenterSnapHelper extends LinearSnapHelper implements FlowableOnSubscribe<View> {
    private FlowableEmitter<View> emitter;

    @Override
    public void subscribe(FlowableEmitter<View> emitter) {
        this.emitter = emitter;
        emitter.setCancellable(() -> this.emitter = null);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = super.findSnapView(layoutManager);
        if (snapView != null && emitter != null) {
            emitter.onNext(snapView);
        }
        return snapView;
    }
}
