/*
 * Defines the read-only shape of a Connect device as the view layer sees it: an id, a display
 * name, a DeviceType, an integer volume and an active flag. Instances are assembled through the
 * ConnectDeviceBuilder returned by newBuilder, whose with-methods each return the builder so calls
 * chain before build.
 */
package com.spotify.zerotap.connect.model;

import unnamed.ConnectDeviceValue;

/**
 * Represents Connect devices in the view space
 */
public abstract class ConnectDevice {

    public enum DeviceType {
        COMPUTER,
        PHONE,
        SPEAKER,
        TV,
        GOOGLE_CAST_AUDIO,
        GOOGLE_CAST_VIDEO,
        LOCAL,
        UNKNOWN
    }

    public static ConnectDeviceBuilder newBuilder() {
        return new ConnectDeviceValue.Builder();
    }

    public abstract String getId();

    public abstract String getName();

    public abstract DeviceType getType();

    public abstract int getVolume();

    public abstract boolean isActive();

    public interface ConnectDeviceBuilder {
        ConnectDeviceBuilder withId(String id);

        ConnectDeviceBuilder withName(String name);

        ConnectDeviceBuilder withType(DeviceType type);

        ConnectDeviceBuilder withVolume(int volume);

        ConnectDeviceBuilder withActive(boolean active);

        ConnectDevice build();
    }
}
