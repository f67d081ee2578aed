/*
 * Declares the remote-configuration contract, which extends ConfigurationProvider with local
 * overrides, fetching, snapshot injection, activation and clearing. Its companion factory is the
 * entry point, and every instance it builds is a RemoteConfigurationImpl, so callers depend only
 * on this interface.
 */
package com.spotify.remoteconfig.client

import android.content.Context
import com.spotify.remoteconfig.client.cosmos.ConnectivityBridge
import com.spotify.remoteconfig.client.cosmos.CosmosResolver
import com.spotify.remoteconfig.client.model.resolve.FetchType
import com.spotify.remoteconfig.runtime.ConfigurationProvider
import com.spotify.remoteconfig.runtime.Properties
import com.spotify.remoteconfig.runtime.PropertyFactory
import com.spotify.remoteconfig.runtime.model.PropertyModel
import io.reactivex.Completable
import io.reactivex.x
import unnamed.Call
import unnamed.EventPublisher

/**
 * RemoteConfiguration is the public interface of remote-configuration.
 */
@SuppressWarnings("TooManyFunctions")
public interface RemoteConfiguration : ConfigurationProvider {
    public val clientAttributes: ClientAttributes

    override fun <T : Properties> get(factory: PropertyFactory<T>): T

    public fun overrideCosmosResolver(resolver: CosmosResolver)

    public fun onReconnect(): Completable

    public fun clearWithCore(): Completable

    public fun override(local: PropertyModel)

    public fun override(locals: Set<PropertyModel>)

    public fun clearOverride()

    public fun clearOverride(local: PropertyModel)

    public fun clearOverride(locals: Set<PropertyModel>)

    public fun getLocalOverrides(): Set<String>

    /**
     * Callers that pass no fetch type get FetchType.UNKNOWN.
     */
    public fun fetch(fetchType: FetchType = FetchType.UNKNOWN): Completable

    public fun injectStored(): x<Boolean>

    /**
     * Both flags default to false, so inject(bytes) is the same call as inject(bytes, false,
     * false).
     */
    public fun inject(
        snapshotBytes: ByteArray,
        force: Boolean = false,
        persist: Boolean = false
    ): x<Boolean>

    public fun activateFetched()

    public fun clear()

    public companion object {
        // JvmOverloads gives Java callers extra create overloads that leave out bridge, or both
        // resolver and bridge, which then default to null.
        @JvmOverloads
        public fun create(
            context: Context,
            metadata: AppMetadata,
            callFactory: Call.Factory,
            eventPublisher: EventPublisher,
            resolver: CosmosResolver? = null,
            bridge: ConnectivityBridge? = null
        ): RemoteConfiguration {
            // The application Context is passed instead of the given one, so the created instance
            // keeps no reference to a shorter-lived Context such as an Activity.
            return RemoteConfigurationImpl(
                context.applicationContext,
                metadata,
                callFactory,
                eventPublisher,
                resolver,
                bridge
            )
        }
    }
}
