package com.spotify.zerotap.app;

import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.spotify.zerotap.R;
import com.spotify.zerotap.app.service.Stubs;
import com.spotify.zerotap.app.service.ZeroTapService;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.AuthState;

/**
 * What Android does for the app, under Robolectric: the stand-in server runs, the playback service
 * is created for the screens that bind it, and the intents that start it reach it.
 */
public final class Host {
  private final Application app = RuntimeEnvironment.getApplication();
  private final ServiceController<ZeroTapService> service;
  private final ActivityController<MainActivity> activity;
  private final AtomicReference<RadioModel> model = new AtomicReference<>();
  private final List<AuthState> sessions = new CopyOnWriteArrayList<>();
  private int startId;

  public Host() throws Exception {
    // Animations off, as in the developer setting: they end at once instead of running on.
    ValueAnimator.class.getMethod("setDurationScale", float.class).invoke(null, 0f);
    Stubs.server();
    service = Robolectric.buildService(ZeroTapService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, ZeroTapService.class), service.get().onBind(new Intent()));
    ZeroTapService.getController(service.get()).observeModel(model::set);
    ZeroTapService.getController(service.get()).observeSession(session -> sessions.add(session.getSessionState()));
    activity = Robolectric.buildActivity(MainActivity.class).setup();
  }

  /** The service's radio model, as the screens see it. */
  public RadioModel model() {
    return model.get();
  }

  /** The session states the service went through, in order. */
  public List<AuthState> sessions() {
    return sessions;
  }

  /** The views on screen, in drawing order. */
  public List<View> visibleViews() {
    List<View> views = new ArrayList<>();
    collect(activity.get().getWindow().getDecorView(), views);
    return views;
  }

  private static void collect(View view, List<View> into) {
    if (!view.isShown()) {
      return;
    }
    into.add(view);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (!covered(group, i)) {
          collect(group.getChildAt(i), into);
        }
      }
    }
  }

  /** Screens opened from home stack up in MainFragment's container; only the last one shows. */
  private static boolean covered(ViewGroup group, int index) {
    return group.getId() == R.id.fragment_container && index < group.getChildCount() - 1;
  }

  /** The visible view showing this text (or described by it), or null. */
  public View find(String text) {
    for (View view : visibleViews()) {
      CharSequence shown = view instanceof TextView ? ((TextView) view).getText() : null;
      if (text.equals(String.valueOf(shown)) || text.equals(String.valueOf(view.getContentDescription()))) {
        return view;
      }
    }
    return null;
  }

  /** Taps the view with this text, or the view with this id name, as a finger would. */
  public void tap(String textOrId) {
    View view = find(textOrId);
    if (view == null) {
      int id = app.getResources().getIdentifier(textOrId, "id", app.getPackageName());
      view = activity.get().findViewById(id);
    }
    if (view == null) {
      throw new IllegalArgumentException("Nothing on screen is " + textOrId);
    }
    int[] at = new int[2];
    view.getLocationInWindow(at);
    float x = at[0] + view.getWidth() / 2f;
    float y = at[1] + view.getHeight() / 2f;
    long now = SystemClock.uptimeMillis();
    View window = activity.get().getWindow().getDecorView();
    window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
  }

  /** Puts the device on or off the network (Wi-Fi) and tells the app, as Android would. */
  public void setOnline(boolean online) {
    ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
    shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
        online ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true,
        online ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
  }

  /** Recreates the activity, as a rotation does. */
  public void recreate() {
    activity.recreate();
  }

  public MainActivity activity() {
    return activity.get();
  }

  public ZeroTapService service() {
    return service.get();
  }

  /** Runs the app until the condition holds, delivering the service's start intents on the way. */
  public void await(Stubs.Condition condition) throws Exception {
    Stubs.await(() -> {
      for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
        service.withIntent(intent).startCommand(0, ++startId);
      }
      return condition.holds();
    });
  }

  /** Lets the app run on for a while, as a person would wait and look. */
  public void settle(long millis) throws Exception {
    long until = System.currentTimeMillis() + millis;
    await(() -> System.currentTimeMillis() >= until);
  }

  public void close() {
    activity.pause().stop().destroy();
    service.destroy();
  }
}
