/*
 * Vertical device list that owns its DeviceListAdapter: both constructors end in initialize, which
 * installs a LinearLayoutManager and the adapter, and setDevices and setListener then forward
 * straight to that adapter. Because adapter is only assigned in initialize, those forwarding calls
 * rely on construction having completed.
 */
package com.spotify.zerotap.connect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;

import unnamed.DeviceItem;
import unnamed.DeviceListAdapter;
import unnamed.OnDeviceSelectedListener;

/**
 * A {@link RecyclerView} which shows the Connect devices.
 */
public class ConnectDeviceListView extends RecyclerView {

    public DeviceListAdapter adapter;

    public ConnectDeviceListView(Context context, AttributeSet attrs) {
        // Passing 0 for defStyleAttr means no default style attribute is applied beyond what attrs
        // supplies.
        this(context, attrs, 0);
    }

    public ConnectDeviceListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public final void initialize() {
        setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new DeviceListAdapter(LayoutInflater.from(getContext()));
        setAdapter(adapter);
    }

    public void setDevices(ImmutableList<DeviceItem> devices) {
        adapter.setDevices(devices);
    }

    public void setListener(OnDeviceSelectedListener listener) {
        adapter.setListener(listener);
    }
}
