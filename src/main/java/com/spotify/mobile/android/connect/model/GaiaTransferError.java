/*
 * Holds a device transfer error read from JSON, with a numeric code mapped to a
 * ConnectDevice.DeviceTransferError and the device id, both fixed at construction.
 */
package com.spotify.mobile.android.connect.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.spotify.mobile.android.cosmos.JacksonModel;

/**
 * Unknown JSON fields are skipped rather than failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GaiaTransferError implements JacksonModel {
    private final ConnectDevice.DeviceTransferError mErrorCode;
    private final String mDeviceId;

    @JsonCreator
    public GaiaTransferError(@JsonProperty("code") int errorCode, @JsonProperty("device") String deviceId) {
        // Jackson passes the raw "code" integer, which is converted once here, so getErrorCode
        // returns the enum and not the number.
        mErrorCode = ConnectDevice.DeviceTransferError.fromCode(errorCode);
        mDeviceId = deviceId;
    }

    public ConnectDevice.DeviceTransferError getErrorCode() {
        return mErrorCode;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    @Override
    public String toString() {
        return "GaiaTransferError{"
                + "mDeviceId='" + mDeviceId + '\''
                + ", mErrorCode=" + mErrorCode
                + '}';
    }
}
