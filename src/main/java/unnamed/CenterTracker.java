/*
 * Turns a dial's settled scrolls into a stream of adapter positions. The emitter is held only
 * between subscribe and cancellation. attach adds a scroll listener that, on each idle state, asks
 * the DialLayoutManager for its centre view and emits that child's position. It works on the
 * support library RecyclerView.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

/**
 * Emits the adapter position of the child at the centre of a dial each time its scrolling
 * settles.
 */
public class CenterTracker implements FlowableOnSubscribe<Integer> {
    private FlowableEmitter<Integer> emitter;

    @Override
    public void subscribe(FlowableEmitter<Integer> emitter) {
        this.emitter = emitter;
        emitter.setCancellable(() -> this.emitter = null);
    }

    public void attach(RecyclerView view) {
        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    emitCenter(recyclerView);
                }
            }
        });
    }

    private void emitCenter(RecyclerView view) {
        if (emitter == null || !(view.getLayoutManager() instanceof DialLayoutManager)) {
            return;
        }
        View center = ((DialLayoutManager) view.getLayoutManager()).getCenterView();
        // With no centre child, or a centre child that has no adapter position, nothing is
        // emitted; with no subscriber or another layout manager the method has already returned.
        int position = center == null ? RecyclerView.NO_POSITION : view.getChildAdapterPosition(center);
        if (position != RecyclerView.NO_POSITION) {
            emitter.onNext(position);
        }
    }
}
