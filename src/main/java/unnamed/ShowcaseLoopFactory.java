package unnamed;

import com.spotify.mobius.Connection;
import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.Next;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The loop of a multi-page showcase: a swipe shows that page; next shows the following page, and
 * on the last page finishes the showcase (the callback runs on the thread of the click).
 */
public final class ShowcaseLoopFactory {

  private ShowcaseLoopFactory() {
  }

  public static MobiusLoop.Factory<ShowcaseModel, ShowcaseEvent, ShowcaseEffect> createLoopFactory(
      final Function0<Unit> showcaseFinishedCallback) {
    return Mobius.loop(ShowcaseLoopFactory::update, output -> new Connection<ShowcaseEffect>() {
      @Override
      public void accept(ShowcaseEffect effect) {
        showcaseFinishedCallback.invoke();
      }

      @Override
      public void dispose() {
      }
    });
  }

  static Next<ShowcaseModel, ShowcaseEffect> update(ShowcaseModel model, ShowcaseEvent event) {
    if (event instanceof ShowcaseEvent.PageSelected) {
      int page = ((ShowcaseEvent.PageSelected) event).page;
      return page == model.currentPage() ? Next.noChange() : Next.next(model.withCurrentPage(page));
    }
    if (model.isLastPage()) {
      return Next.dispatch(Collections.singleton(ShowcaseEffect.FINISH));
    }
    return Next.next(model.withCurrentPage(model.currentPage() + 1));
  }
}
