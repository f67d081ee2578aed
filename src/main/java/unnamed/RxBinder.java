package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import com.spotify.zerotap.app.features.loggedin.home.EventSource;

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

  /**
   * Added for the inbox screen of another version: the same binder, named for the fragment.
   */
  public static RxBinder bind(Fragment fragment) {
    return new RxBinder(fragment);
  }

  /**
   * Added for the inbox screen of another version: observes both streams on the main thread until
   * the fragment's view is destroyed; what they emit is handled inside the streams.
   */
  public RxBinder connect(Observable<?> first, Observable<?> second) {
    disposables.add(first.observeOn(AndroidSchedulers.mainThread()).subscribe());
    disposables.add(second.observeOn(AndroidSchedulers.mainThread()).subscribe());
    return this;
  }

  /**
   * Added for the home screen of another version: the same binder.
   */
  public static RxBinder of(Fragment fragment) {
    return new RxBinder(fragment);
  }

  /**
   * Added for the home screen of another version: runs the binding's state stream with the
   * events the consumer's callback sends, hands each state to the consumer on the main thread,
   * and disposes the consumer with the fragment's view.
   */
  public <S, E> RxBinder bind(EventSource.Binding<S, E> binding, StationMapper<S, E> mapper) {
    PublishSubject<E> events = PublishSubject.create();
    EventConsumer<S> consumer = mapper.create(events::onNext);
    disposables.add(binding.states(events)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnDispose(consumer::dispose)
        .subscribe(consumer::accept));
    return this;
  }
}
