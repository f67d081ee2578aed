package unnamed;

import androidx.fragment.app.Fragment;

import com.spotify.mobius.Connectable;
import com.spotify.mobius.MobiusLoop;
import com.spotify.zerotap.utils.mobius.MobiusLifecycleObserver;

/**
 * Ties a Mobius controller to a fragment's view. Call bind from onViewCreated: it connects the
 * view at once; from then on the loop starts and stops with the view (onStart, onStop), and the
 * view is disconnected when it is destroyed (MobiusLifecycleObserver on the view's lifecycle).
 * One binder may bind several controllers.
 */
public final class ControllerBinder {

  private final Fragment fragment;

  private ControllerBinder(Fragment fragment) {
    this.fragment = fragment;
  }

  public static ControllerBinder from(Fragment fragment) {
    return new ControllerBinder(fragment);
  }

  public static ControllerBinder forFragment(Fragment fragment) {
    return from(fragment);
  }

  public <M, E> void bind(MobiusLoop.Controller<M, E> controller, Connectable<M, E> view) {
    controller.connect(view);
    MobiusLifecycleObserver.attach(controller, fragment.getViewLifecycleOwner().getLifecycle());
  }
}
