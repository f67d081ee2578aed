/*
 * A vertical RecyclerView that owns a ConnectDeviceAdapter and passes items and the selection
 * listener straight through to it.
 */
package com.spotify.zerotap.app.features.connect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;

import unnamed.ConnectDeviceAdapter;
import unnamed.ConnectDeviceItem;
import unnamed.ConnectDeviceList;

public class ConnectDeviceListView extends RecyclerView implements ConnectDeviceList {

  private ConnectDeviceAdapter deviceAdapter;

  public ConnectDeviceListView(Context context) {
    // The shorter constructors chain to the three-argument one, so initViews runs exactly once
    // whichever constructor is used.
    this(context, null);
  }

  public ConnectDeviceListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ConnectDeviceListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  private void initViews() {
    setLayoutManager(new LinearLayoutManager(getContext()));
    // The adapter is created once here and kept, since setItems and setDeviceListener both
    // dereference it.
    deviceAdapter = new ConnectDeviceAdapter(LayoutInflater.from(getContext()));
    setAdapter(deviceAdapter);
  }

  public void setItems(ImmutableList<ConnectDeviceItem> items) {
    deviceAdapter.setItems(items);
  }

  public void setDeviceListener(Listener deviceListener) {
    deviceAdapter.setListener(deviceListener);
  }

}
