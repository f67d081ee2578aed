package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

/**
 * Binds streams to a fragment's view: each bound stream is observed on the main thread from now
 * until the fragment's view is destroyed.
 */
public final class RxBinder {
  private final CompositeDisposable disposables = new CompositeDisposable();

  private RxBinder(Fragment fragment) {
    fragment.getViewLifecycleOwner().getLifecycle().addObserver(
        (LifecycleEventObserver) (owner, event) -> {
          if (event == Lifecycle.Event.ON_DESTROY) {
            disposables.clear();
          }
        });
  }

  public static RxBinder with(Fragment fragment) {
    return new RxBinder(fragment);
  }

  public <T> RxBinder bind(Observable<T> source, Consumer<? super T> consumer) {
    disposables.add(source.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer));
    return this;
  }
}
