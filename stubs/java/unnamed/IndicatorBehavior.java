package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the maker's paste UI library (not in the tree): what a page indicator shows, the
 * number of items and which of them are active (told to the listener whenever they change, and on
 * request). Default has no items.
 */
public interface IndicatorBehavior {
  IndicatorBehavior Default = new IndicatorBehavior() {
    private Function1<? super Set<Integer>, Unit> listener;

    @Override
    public int itemCount() {
      return 0;
    }

    @Override
    public void setOnActivePositionsChanged(Function1<? super Set<Integer>, Unit> listener) {
      this.listener = listener;
    }

    @Override
    public void requestUpdate() {
      if (listener != null) {
        listener.invoke(Collections.<Integer>emptySet());
      }
    }
  };

  int itemCount();

  void setOnActivePositionsChanged(Function1<? super Set<Integer>, Unit> listener);

  void requestUpdate();
}
