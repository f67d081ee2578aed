package com.spotify.zerotap.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import com.spotify.zerotap.app.service.Stubs;
import com.spotify.zerotap.app.service.ZeroTapService;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * What Android does for the app, under Robolectric: the stand-in server runs, the playback service
 * is created for the screens that bind it, and the intents that start it reach it.
 */
public final class Host {
  private final Application app = RuntimeEnvironment.getApplication();
  private final ServiceController<ZeroTapService> service;
  private final ActivityController<MainActivity> activity;
  private int startId;

  public Host() throws Exception {
    Stubs.server();
    service = Robolectric.buildService(ZeroTapService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindService(
        new ComponentName(app, ZeroTapService.class), service.get().onBind(new Intent()));
    activity = Robolectric.buildActivity(MainActivity.class).setup();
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

  public void close() {
    activity.pause().stop().destroy();
    service.destroy();
  }
}
