/*
 * Holds the identifying values of a client installation as a data class whose platform is always
 * the ANDROID constant.
 */
package com.spotify.remoteconfig.client

public data class ClientAttributes(
    val clientId: String,
    val clientVersion: String,
    val installationId: String,
    val propertySetId: String
) {
    public val platform: String
        get() = ANDROID

    public companion object {
        public final const val ANDROID: String = "ANDROID"
    }
}
