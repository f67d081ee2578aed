/*
 * Bundles an overall connection status: three flags, a nullable onboarding device string, a
 * nullable list of ConnectDevice and a nullable TransferError. Unlike ConnectDevice, the
 * constructor and copy store every argument without any po8.e check. Parceling nests:
 * writeToParcel hands each device to ConnectDevice.writeToParcel and the error to TransferError,
 * and ConnectStateCreator reads the same sequence back through their CREATOR fields. This class,
 * ConnectDevice and TransferError must therefore agree on field order.
 */
package com.spotify.libs.connect.model.v2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.fb8;
import unnamed.hb8;
import unnamed.po8;

@hb8(generateAdapter = true)
public final class ConnectState implements Parcelable
{
    public static final Creator<ConnectState> CREATOR;
    
    public final boolean isActive;
    public final String onboardingDevice;
    public final boolean shouldUseLocalPlayback;
    public final boolean isActiveOnSameDevice;
    public final List<ConnectDevice> devices;
    public final TransferError transferError;
    
    /**
     * The devices list is stored by reference, so later changes a caller makes to it alter this
     * object's equals and hashCode results.
     */
    public ConnectState(@fb8(name = "is_active") final boolean isActive, @fb8(name = "onboarding_device") final String onboardingDevice, @fb8(name = "should_use_local_playback") final boolean shouldUseLocalPlayback, @fb8(name = "is_active_on_same_device") final boolean isActiveOnSameDevice, @fb8(name = "devices") final List<ConnectDevice> devices, @fb8(name = "transfer_error") final TransferError transferError) {
        super();
        this.isActive = isActive;
        this.onboardingDevice = onboardingDevice;
        this.shouldUseLocalPlayback = shouldUseLocalPlayback;
        this.isActiveOnSameDevice = isActiveOnSameDevice;
        this.devices = devices;
        this.transferError = transferError;
    }
    
    /**
     * Builds a new instance entirely from its arguments; none of this instance's fields are read.
     */
    public final ConnectState copy(@fb8(name = "is_active") final boolean isActive, @fb8(name = "onboarding_device") final String onboardingDevice, @fb8(name = "should_use_local_playback") final boolean shouldUseLocalPlayback, @fb8(name = "is_active_on_same_device") final boolean isActiveOnSameDevice, @fb8(name = "devices") final List<ConnectDevice> devices, @fb8(name = "transfer_error") final TransferError transferError) {
        return new ConnectState(isActive, onboardingDevice, shouldUseLocalPlayback, isActiveOnSameDevice, devices, transferError);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof ConnectState) {
                final ConnectState connectState = (ConnectState)o;
                // Any single mismatch returns false. Otherwise control falls through to the final
                // true.
                if (this.isActive != connectState.isActive || !po8.a(this.onboardingDevice, connectState.onboardingDevice) || this.shouldUseLocalPlayback != connectState.shouldUseLocalPlayback || this.isActiveOnSameDevice != connectState.isActiveOnSameDevice || !po8.a(this.devices, connectState.devices) || !po8.a(this.transferError, connectState.transferError)) {
                    return false;
                }
            }
            else {
                // Null or any other type ends here.
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        final boolean isActive = this.isActive;
        // Starts true and is cleared below when isActiveOnSameDevice is false, so it contributes 1
        // or 0 like the other booleans.
        boolean activeOnSameDevice = true;
        final int isActiveValue = isActive ? 1 : 0;
        int isActiveHash;
        if ((isActiveHash = isActiveValue) != 0) {
            isActiveHash = 1;
        }
        // With isActive true and every other field false or null, the value goes 31, 961, 29791,
        // 923521, 28629151, and the final add of 0 leaves 28629151.
        final int withIsActive = isActiveHash * 31;
        final String onboardingDevice = this.onboardingDevice;
        int onboardingDeviceHash;
        if (onboardingDevice != null) {
            onboardingDeviceHash = onboardingDevice.hashCode();
        }
        else {
            onboardingDeviceHash = 0;
        }
        final int withOnboardingDevice = (withIsActive + onboardingDeviceHash) * 31;
        int shouldUseLocalPlaybackHash;
        if ((shouldUseLocalPlaybackHash = (this.shouldUseLocalPlayback ? 1 : 0)) != 0) {
            shouldUseLocalPlaybackHash = 1;
        }
        final int withShouldUseLocalPlayback = (withOnboardingDevice + shouldUseLocalPlaybackHash) * 31;
        if (!this.isActiveOnSameDevice) {
            activeOnSameDevice = false;
        }
        final int withIsActiveOnSameDevice = (withShouldUseLocalPlayback + (activeOnSameDevice ? 1 : 0)) * 31;
        final List<ConnectDevice> devices = this.devices;
        int devicesHash;
        if (devices != null) {
            devicesHash = devices.hashCode();
        }
        else {
            devicesHash = 0;
        }
        final int withDevices = (withIsActiveOnSameDevice + devicesHash) * 31;
        final TransferError transferError = this.transferError;
        int transferErrorHash;
        if (transferError != null) {
            transferErrorHash = transferError.hashCode();
        }
        else {
            transferErrorHash = 0;
        }
        // The last term is added without a further multiply by 31, the same as in ConnectDevice.
        return withDevices + transferErrorHash;
    }
    
    @Override
    public String toString() {
        return "ConnectState(isActive=" + this.isActive + ", onBoardingDevice=" + this.onboardingDevice + ", shouldUseLocalPlayback=" + this.shouldUseLocalPlayback + ", isActiveOnSameDevice=" + this.isActiveOnSameDevice + ", devices=" + this.devices + ", transferError=" + this.transferError + ")";
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        po8.e(parcel, "parcel");
        // The write order is isActive, onboardingDevice, shouldUseLocalPlayback,
        // isActiveOnSameDevice, devices, transferError. createFromParcel reads in this same order.
        parcel.writeInt((int)(this.isActive ? 1 : 0));
        parcel.writeString(this.onboardingDevice);
        parcel.writeInt((int)(this.shouldUseLocalPlayback ? 1 : 0));
        parcel.writeInt((int)(this.isActiveOnSameDevice ? 1 : 0));
        // Uses the same presence-int, size, elements layout as ConnectDevice's lists, so null and
        // empty device lists stay distinct.
        final List<ConnectDevice> devices = this.devices;
        if (devices != null) {
            parcel.writeInt(1);
            final int deviceFlags = 0;
            parcel.writeInt(devices.size());
            final Iterator<ConnectDevice> iterator = devices.iterator();
            while (iterator.hasNext()) {
                iterator.next().writeToParcel(parcel, deviceFlags);
            }
        }
        else {
            parcel.writeInt(0);
        }
        final TransferError transferError = this.transferError;
        // A single nested object needs only a presence int of 1 or 0 and no count.
        if (transferError != null) {
            parcel.writeInt(1);
            transferError.writeToParcel(parcel, 0);
        }
        else {
            parcel.writeInt(0);
        }
    }
    
    static {
        CREATOR = new ConnectStateCreator();
    }
    
    public static final class ConnectStateCreator implements Parcelable.Creator<ConnectState> {
        @Override
        public final ConnectState createFromParcel(final Parcel parcel) {
            po8.e(parcel, "in");
            final boolean isActive = parcel.readInt() != 0;
            final String onboardingDevice = parcel.readString();
            // Equivalent to reading readInt() != 0 directly.
            boolean shouldUseLocalPlayback = false;
            if (parcel.readInt() != 0) {
                shouldUseLocalPlayback = true;
            }
            final boolean isActiveOnSameDevice = parcel.readInt() != 0;
            List<ConnectDevice> devices;
            if (parcel.readInt() != 0) {
                final int deviceCount = parcel.readInt();
                devices = new ArrayList<ConnectDevice>(deviceCount);
                int i = deviceCount;
                // Reads exactly the stored count of devices, each through ConnectDevice.CREATOR,
                // which consumes that device's full nested layout.
                while (i != 0) {
                    devices.add(ConnectDevice.CREATOR.createFromParcel(parcel));
                    --i;
                }
            }
            else {
                devices = null;
            }
            TransferError transferError;
            // A 0 flag means no TransferError data was written, so nothing further is read.
            if (parcel.readInt() != 0) {
                transferError = TransferError.CREATOR.createFromParcel(parcel);
            }
            else {
                transferError = null;
            }
            return new ConnectState(isActive, onboardingDevice, shouldUseLocalPlayback, isActiveOnSameDevice, devices, transferError);
        }
        
        @Override
        public final ConnectState[] newArray(final int size) {
            return new ConnectState[size];
        }
    }
}
