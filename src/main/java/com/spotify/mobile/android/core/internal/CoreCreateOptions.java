/*
 * Plain mutable holder of client, device, scope and version values, with no logic or defaults.
 */
package com.spotify.mobile.android.core.internal;

public class CoreCreateOptions {
    public String clientId;
    public String deduplicationId;
    public String deviceId;
    public String deviceIdLegacy;
    public String[] scopes;
    public String versionName;
    public String versionNameShort;
    public int versionNumber;
}
