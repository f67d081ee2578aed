package com.spotify.zerotap.app.service;

import static com.spotify.zerotap.app.service.Stubs.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.spotify.zerotap.app.service.radio.model.RadioModel;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import unnamed.AuthState;
import unnamed.NowPlayingBinder;

@RunWith(RobolectricTestRunner.class)
public class ZeroTapServiceTest {
  private ServiceController<ZeroTapService> controller;
  private NowPlayingBinder binder;
  private final AtomicReference<RadioModel> model = new AtomicReference<>();
  private final AtomicReference<AuthState> session = new AtomicReference<>();

  @Before
  public void setUp() throws Exception {
    Stubs.server();
    controller = Robolectric.buildService(ZeroTapService.class).create();
    binder = (NowPlayingBinder) controller.get().onBind(new Intent());
    binder.observeModel(model::set);
    binder.observeSession(session::set);
  }

  @Test
  public void logsInWithACodeAndLoadsTheStations() throws Exception {
    binder.setSession("code-1");
    await(() -> session.get().isLoggedIn() && model.get().getStations() != null);
    assertEquals(4, model.get().getStations().size());
  }
}
