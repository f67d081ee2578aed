package com.spotify.mobius.android;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import com.spotify.mobius.First;
import com.spotify.mobius.Init;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.disposables.Disposable;
import com.spotify.mobius.functions.Consumer;
import com.spotify.mobius.functions.Function;

/**
 * Stand-in for the maker's Mobius loop library, written from this project's callers only.
 *
 * <p>A view model that runs one loop for as long as it lives (across configuration changes). The
 * loop is made by a function that gets the consumer of view effects (one-off things for the view
 * to do, such as closing the screen); the loop starts from the init applied to the given model.
 * Models and view effects reach the view on the main thread: models as a live value, view effects
 * once each, to the observers present when they are sent.
 */
public class MobiusLoopViewModel<M, E, F, V> extends ViewModel {
  private final Handler mainThread = new Handler(Looper.getMainLooper());
  private final MutableLiveData<M> models = new MutableLiveData<>();
  private final ViewEffects<V> effects = new ViewEffects<>();
  private final MobiusLoop<M, E, F> loop;
  private final Disposable modelObservation;

  protected MobiusLoopViewModel(
      Function<Consumer<V>, ? extends MobiusLoop.Factory<M, E, F>> loopFactoryProvider,
      M modelToStartFrom,
      Init<M, F> init) {
    MobiusLoop.Factory<M, E, F> loopFactory =
        loopFactoryProvider.apply(effect -> mainThread.post(() -> effects.send(effect)));
    First<M, F> first = init.init(modelToStartFrom);
    loop = loopFactory.startFrom(first.model(), first.effects());
    modelObservation = loop.observe(model -> mainThread.post(() -> models.setValue(model)));
  }

  public static <M, E, F, V> MobiusLoopViewModel<M, E, F, V> create(
      Function<Consumer<V>, ? extends MobiusLoop.Factory<M, E, F>> loopFactoryProvider,
      M modelToStartFrom,
      Init<M, F> init) {
    return new MobiusLoopViewModel<>(loopFactoryProvider, modelToStartFrom, init);
  }

  public final LiveData<M> getModels() {
    return models;
  }

  public final LiveData<V> getEffects() {
    return effects;
  }

  public final M getModel() {
    return loop.getMostRecentModel();
  }

  public final void dispatch(E event) {
    loop.dispatchEvent(event);
  }

  @Override
  protected void onCleared() {
    modelObservation.dispose();
    loop.dispose();
  }

  /**
   * A live value whose observers only get the values sent after they started observing, so a view
   * made anew does not repeat an old view effect.
   */
  private static final class ViewEffects<V> extends LiveData<V> {
    private int sent;

    void send(V effect) {
      sent++;
      setValue(effect);
    }

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super V> observer) {
      final int sentBefore = sent;
      super.observe(
          owner,
          new Observer<V>() {
            private int seen = sentBefore;

            @Override
            public void onChanged(V effect) {
              if (sent > seen) {
                seen = sent;
                observer.onChanged(effect);
              }
            }
          });
    }
  }
}
