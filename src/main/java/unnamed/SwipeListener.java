package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Written for the favourites details view of another version: swipe-to-dismiss for a list's rows,
 * attached with attachToRecyclerView. Subclasses give the swipe directions (ItemTouchHelper's
 * LEFT, RIGHT ... flags), whether swiping is on, and what a swipe of the row at a position does.
 */
public abstract class SwipeListener extends ItemTouchHelper {

  protected SwipeListener() {
    this(new SwipeCallback());
  }

  private SwipeListener(SwipeCallback callback) {
    super(callback);
    callback.owner = this;
  }

  public abstract void onSwiped(int position, int direction);

  public abstract int getSwipeDirections();

  public abstract boolean isEnabled();

  private static final class SwipeCallback extends Callback {
    SwipeListener owner;

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
        @NonNull RecyclerView.ViewHolder viewHolder) {
      return makeMovementFlags(0, owner.getSwipeDirections());
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
      return owner.isEnabled();
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView,
        @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
      return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
      owner.onSwiped(viewHolder.getAdapterPosition(), direction);
    }
  }
}
