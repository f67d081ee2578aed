/*
 * Hosts the inbox screen as a fragment. It inflates a layout whose root must be an InboxView and
 * connects the items stream from subscriptions to that view through RxBinder, with showSnackbar as
 * a side effect. Item taps and back presses become InboxActions handed to actionHandler. Pause and
 * stop are reported to lifecycleHandler before the superclass handles them. The public fields
 * actionHandler, lifecycleHandler and subscriptions must be set before the view is created,
 * because onViewCreated and the callbacks use them without null checks.
 */
package com.spotify.zerotap.app.features.loggedin.inbox;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.zerotap.R;
import com.spotify.zerotap.app.features.loggedin.inbox.view.InboxView;

import unnamed.ActionHandler;
import unnamed.BackPressHandler;
import unnamed.BaseFragment;
import unnamed.EventTransformer;
import unnamed.InboxActions;
import unnamed.InboxStreams;
import unnamed.InboxSubscriptions;
import unnamed.ItemResults;
import unnamed.LifecycleHandler;
import unnamed.RxBinder;
import unnamed.ViewActions;

public class InboxFeature extends BaseFragment implements BackPressHandler {

  public ActionHandler actionHandler;
  public LifecycleHandler lifecycleHandler;

  public InboxSubscriptions subscriptions;

  public static InboxFeature newInstance() {
    return new InboxFeature();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.inbox_feature, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // The cast only succeeds because the inflated layout's root is an InboxView; any other root
    // type throws ClassCastException here.
    final InboxView inboxView = (InboxView) view;

    RxBinder.bind(this)
        .connect(subscriptions.observe(InboxStreams.items, inboxView::showSnackbar),
            EventTransformer.compose(ItemResults::handle, ViewActions.fromView(inboxView)));
    inboxView.setItemCallback(this::openItem);
  }

  /**
   * position is unboxed with intValue, so a null position from the adapter callback throws
   * NullPointerException before any action is sent.
   */
  private void openItem(String uri, Integer position) {
    actionHandler.handle(InboxActions.openItem(uri, position.intValue()));
  }

  @Override
  public void onPause() {
    lifecycleHandler.pause();
    super.onPause();
  }

  @Override
  public void onStop() {
    lifecycleHandler.stop();
    super.onStop();
  }

  @Override
  public boolean onBackPressed() {
    actionHandler.handle(InboxActions.back());
    return false;
  }
}
