/*
 * Wires remote configuration for the app: one ConfigurationCache sits over two file stores, one
 * for fetched configuration and one for local debug overrides, and that cache and a CoreBridge are
 * shared with a bootstrap injector and a UCS fetcher. Reads such as get and injectStored go
 * through configCache.get(), while fetch and onReconnect first read the current SdkProperties from
 * that cache and pass them to the fetcher. activateFetched promotes fetched data and logs the
 * applied metadata. The override methods rewrite the debug store and then reload debug properties,
 * so overrides are kept apart from fetched data and clear() leaves them in place.
 */
package com.spotify.remoteconfig.client;

import android.content.Context;

import com.spotify.remoteconfig.client.configuration.ConfigurationCache;
import com.spotify.remoteconfig.client.configuration.ConfigurationCacheImpl;
import com.spotify.remoteconfig.client.configuration.RawConfigurationMetadata;
import com.spotify.remoteconfig.client.cosmos.ConnectivityBridge;
import com.spotify.remoteconfig.client.cosmos.CoreBridge;
import com.spotify.remoteconfig.client.cosmos.CoreBridgeImpl;
import com.spotify.remoteconfig.client.cosmos.CosmosResolver;
import com.spotify.remoteconfig.client.logging.EventLogger;
import com.spotify.remoteconfig.client.logging.InstrumentationEventLogger;
import com.spotify.remoteconfig.client.model.PropertyModelParserFactory;
import com.spotify.remoteconfig.client.model.resolve.AssignedPropertyValue;
import com.spotify.remoteconfig.client.model.resolve.FetchType;
import com.spotify.remoteconfig.client.model.resolve.GranularConfiguration;
import com.spotify.remoteconfig.client.network.Clock;
import com.spotify.remoteconfig.client.network.ClockImpl;
import com.spotify.remoteconfig.client.network.ConfigurationFetcher;
import com.spotify.remoteconfig.client.network.ConfigurationUCSFetcher;
import com.spotify.remoteconfig.client.network.ResolverService;
import com.spotify.remoteconfig.client.network.RetrofitBuilder;
import com.spotify.remoteconfig.client.storage.AndroidFileConfigurationStore;
import com.spotify.remoteconfig.client.storage.ConfigurationStore;
import com.spotify.remoteconfig.runtime.Properties;
import com.spotify.remoteconfig.runtime.PropertyFactory;
import com.spotify.remoteconfig.runtime.model.PropertyModel;

import io.reactivex.a;
import io.reactivex.x;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.EventPublisher;
import unnamed.dm8;
import unnamed.fm8;
import unnamed.mm8;
import unnamed.mo8;
import unnamed.po8;
import unnamed.sm8;
import unnamed.tq8;

public final class RemoteConfigurationImpl implements RemoteConfiguration {
    private final ClientAttributes clientAttributes;
    /**
     * Built once per instance and shared with bootstrapInjector and ucsFetcher, so data injected,
     * fetched or overridden through any of them is seen by the others.
     */
    private final ConfigurationCache configCache;
    private final BootstrapInjectorUtil bootstrapInjector;
    /**
     * Shared with the injector and the fetcher, so overrideCosmosResolver changes the resolver
     * they all use.
     */
    private final CoreBridge coreBridge;
    private final ConfigurationFetcher ucsFetcher;
    private final EventLogger logger;

    public RemoteConfigurationImpl(
            final ClientAttributes clientAttributes,
            final ResolverService resolverService,
            final EventLogger logger,
            final CosmosResolver cosmosResolver,
            final ConnectivityBridge connectivityBridge,
            final ConfigurationStore fetchedConfigStore,
            final ConfigurationStore debugConfigStore,
            final Clock clock) {
        // cosmosResolver and connectivityBridge are not checked, which is what lets the mask
        // constructors pass null for them.
        po8.e(clientAttributes, "clientAttributes");
        po8.e(resolverService, "resolverService");
        po8.e(logger, "logger");
        po8.e(fetchedConfigStore, "fetchedConfigStore");
        po8.e(debugConfigStore, "debugConfigStore");
        po8.e(clock, "clock");
        this.clientAttributes = clientAttributes;
        this.logger = logger;
        // The cache and bridge must be built before the injector and fetcher, which take them as
        // arguments.
        this.coreBridge = new CoreBridgeImpl(cosmosResolver);
        this.configCache = new ConfigurationCacheImpl(fetchedConfigStore, debugConfigStore);
        this.bootstrapInjector = new BootstrapInjectorUtil(configCache, coreBridge);
        // getClientAttributes() is safe to call here only because clientAttributes was assigned
        // above.
        this.ucsFetcher = new ConfigurationUCSFetcher(getClientAttributes(), resolverService, logger,
            clock, configCache, coreBridge, connectivityBridge);
    }

    // Default-argument constructor: bits 0x08 and 0x10 of mask replace the resolver and bridge with null.
    public RemoteConfigurationImpl(
            final ClientAttributes clientAttributes,
            final ResolverService resolverService,
            final EventLogger logger,
            final CosmosResolver cosmosResolver,
            final ConnectivityBridge connectivityBridge,
            final ConfigurationStore fetchedConfigStore,
            final ConfigurationStore debugConfigStore,
            final Clock clock,
            final int mask,
            final mo8 defaults) {
        // For example mask 0x18 nulls both the resolver and the bridge, 0x08 nulls only the
        // resolver, and 0 passes both through.
        this(
            clientAttributes,
            resolverService,
            logger,
            (mask & 8) != 0 ? null : cosmosResolver,
            (mask & 0x10) != 0 ? null : connectivityBridge,
            fetchedConfigStore,
            debugConfigStore,
            clock
        );
    }

    public RemoteConfigurationImpl(final Context context,
                                   final AppMetadata appMetadata,
                                   final tq8.a callFactory,
                                   final EventPublisher eventPublisher,
                                   final CosmosResolver cosmosResolver,
                                   final ConnectivityBridge connectivityBridge) {
        // Fetched and debug data get separate files, so clearing one store leaves the other
        // intact.
        this(
                createClientAttributes(context, appMetadata),
                createResolverService(callFactory),
                createLogger(eventPublisher),
                cosmosResolver,
                connectivityBridge,
                createStore(context, "remote-config-fetched.pb"),
                createStore(context, "remote-config-debug.pb"),
                new ClockImpl()
        );
    }

    // Default-argument constructor: bits 0x10 and 0x20 of mask replace the resolver and bridge with null.
    public RemoteConfigurationImpl(final Context context,
                                   final AppMetadata appMetadata,
                                   final tq8.a callFactory,
                                   final EventPublisher eventPublisher,
                                   final CosmosResolver cosmosResolver,
                                   final ConnectivityBridge connectivityBridge,
                                   final int mask,
                                   final mo8 defaults) {
        this(
                context,
                appMetadata,
                callFactory,
                eventPublisher,
                (mask & 0x10) != 0 ? null : cosmosResolver,
                (mask & 0x20) != 0 ? null : connectivityBridge
        );
    }

    @Override
    public ClientAttributes getClientAttributes() {
        return clientAttributes;
    }

    @Override
    public void override(PropertyModel propertyModel) {
        po8.e(propertyModel, "propertyModel");
        // A single model is wrapped in a set and handled by the set overload.
        override(new HashSet<>(dm8.b(propertyModel)));
    }

    @Override
    public void overrideCosmosResolver(CosmosResolver cosmosResolver) {
        coreBridge.overrideCosmosResolver(cosmosResolver);
    }

    @Override
    public void override(Set<? extends PropertyModel> propertyModels) {
        po8.e(propertyModels, "propertyModels");

        // Models whose parser returns null are dropped without error, so they never become
        // overrides.
        final List<AssignedPropertyValue> assignedProperties = new ArrayList<>();
        for (PropertyModel propertyModel : propertyModels) {
            final AssignedPropertyValue override =
                PropertyModelParserFactory.INSTANCE.create(propertyModel).parse();
            if (override != null) {
                assignedProperties.add(override);
            }
        }


        final Map<String, AssignedPropertyValue> fetchState =
            configCache.latestFetchedConfiguration().getPropertiesMap();

        final List<AssignedPropertyValue> validatedProperties = new ArrayList<>();
        for (final AssignedPropertyValue property : assignedProperties) {
            // The same generated key indexes the fetched map here and is used by clearOverride and
            // getLocalOverrides.
            final String propertyKey = RawConfiguration.Companion.generateKey$client_release(property);
            final boolean isSameType;
            if (fetchState.containsKey(propertyKey)) {
                final AssignedPropertyValue val = fetchState.get(propertyKey);
                // For example, an override whose type differs from the fetched value stored under
                // the same key is rejected.
                isSameType = (val != null ? val.getType() : null) == property.getType();
            } else {
                // When nothing is fetched under the key, the override is accepted whatever its
                // type.
                isSameType = true;
            }

            // Overrides must always have the same type as fetched properties.
            if (isSameType) {
                validatedProperties.add(property);
            }
        }

        RawConfiguration oldOverridesRaw = configCache.latestDebugConfiguration();
        GranularConfiguration oldOverrides = oldOverridesRaw.getConfiguration();

        // The new list is built from the stored overrides together with the newly validated ones.
        List<AssignedPropertyValue> propertiesList =
            mm8.r(
                mm8.p(oldOverrides.getPropertiesList(), validatedProperties)
            );

        // copy keeps the stored assignment id and fetch time and replaces only the property list.
        GranularConfiguration granularConfiguration =
            oldOverrides.copy(
                oldOverrides.getConfigurationAssignmentId(),
                oldOverrides.getRcsFetchTime(),
                propertiesList);

        RawConfiguration rawConfigurationToStore =
            RawConfiguration.Companion.from$client_release(granularConfiguration);
        // Storing must come before the reload, otherwise the reload would pick up the previous
        // overrides.
        configCache.storeDebugConfiguration(rawConfigurationToStore);
        configCache.reloadDebugProperties();
    }


    @Override
    public void clearOverride(PropertyModel propertyModel) {
        po8.e(propertyModel, "propertyModel");
        // A single model is turned into a set and handled by the set overload.
        clearOverride(sm8.a(propertyModel));
    }

    @Override
    public void clearOverride(Set<? extends PropertyModel> propertyModels) {
        po8.e(propertyModels, "propertyModels");

        List<String> keysToClear = new ArrayList<>();
        for (PropertyModel propertyModel : mm8.r(propertyModels)) {
            AssignedPropertyValue appv = PropertyModelParserFactory.INSTANCE
                .create(propertyModel)
                .parse();
            // Models that fail to parse produce no key, so nothing is cleared for them.
            if (appv != null) {
                keysToClear.add(RawConfiguration.Companion.generateKey$client_release(appv));
            }
        }

        Map<String, AssignedPropertyValue> oldOverrides = configCache.latestDebugConfiguration()
            .getPropertiesMap();
        // A LinkedHashMap keeps the remaining overrides in their stored order, e.g. clearing B
        // from A, B, C leaves A then C.
        Map<String, AssignedPropertyValue> newOverrides = new LinkedHashMap<>();
        for (Map.Entry<String, AssignedPropertyValue> entry : oldOverrides.entrySet()) {
            if (!keysToClear.contains(entry.getKey())) {
                newOverrides.put(entry.getKey(), entry.getValue());
            }
        }
        // Unlike override, this builds a fresh configuration from the remaining properties instead
        // of copying the stored assignment id and fetch time.
        GranularConfiguration granularConfiguration =
            GranularConfiguration.Companion.fromProperties$client_release(new ArrayList<>(newOverrides.values()));

        RawConfiguration rawConfigurationToStore =
            RawConfiguration.Companion.from$client_release(granularConfiguration);
        configCache.storeDebugConfiguration(rawConfigurationToStore);
        configCache.reloadDebugProperties();
    }

    @Override
    public void clearOverride() {
        ConfigurationCache cfg = configCache;
        // Reloading after the clear keeps the cached debug properties from still reflecting the
        // removed overrides.
        cfg.clearDebugConfiguration();
        cfg.reloadDebugProperties();
    }

    @Override
    public Set<String> getLocalOverrides() {
        RawConfiguration configuration = configCache.latestDebugConfiguration();
        GranularConfiguration granularConfiguration = configuration.getConfiguration();
        List<AssignedPropertyValue> properties = granularConfiguration.getPropertiesList();
        // The fm8 result only sets the list's initial capacity.
        Collection<String> keys = new ArrayList<>(
            fm8.h(properties, 10)
        );
        for (AssignedPropertyValue prop : properties) {
            keys.add(RawConfiguration.Companion.generateKey$client_release(prop));
        }
        // Keys come from the debug list only, and they are returned as a set.
        return mm8.u(keys);
    }

    @Override
    public a fetch(FetchType fetchType) {
        po8.e(fetchType, "fetchType");
        // SdkProperties is read from the cache on every call, so the fetcher always gets the
        // settings currently resolved.
        SdkProperties sdkProperties = getSdkProperties();
        return ucsFetcher.fetch(fetchType, sdkProperties);
    }

    @Override
    public x<Boolean> inject(byte[] configBytes, boolean isAuth, boolean isPremiumSubscriber) {
        po8.e(configBytes, "configuration");
        // Only the bytes are null-checked; the auth and premium flags are passed through
        // unchanged.
        return bootstrapInjector.inject(configBytes, isAuth, isPremiumSubscriber);
    }

    @Override
    public x<Boolean> injectStored() {
        // Re-injects whatever the cache currently resolves rather than reading a file directly.
        RawConfiguration fromDisk = getFromCache();
        return bootstrapInjector.injectBootstrap(fromDisk);
    }

    @Override
    public void activateFetched() {
        RawConfigurationMetadata metadata = (RawConfigurationMetadata) configCache.activate().b();
        // The metadata from activation is logged together with this client's attributes.
        logger.logConfigurationApplied(getClientAttributes(), metadata);
    }

    @Override
    public a clearWithCore() {
        // Combines the local clear with the core bridge's storage clear into one returned value.
        return a.o(() -> this.clear())
            .b(coreBridge.clearStorage());
    }

    @Override
    public <T extends Properties> T get(PropertyFactory<T> propertyFactory) {
        po8.e(propertyFactory, "propertyFactory");
        RawConfiguration raw = getFromCache();
        // The factory turns the cached raw configuration into its concrete Properties type.
        return raw.toConcreteType(propertyFactory);
    }

    @Override
    public a onReconnect() {
        // Same path as fetch, but with FetchType.RECONNECT fixed.
        return ucsFetcher.fetch(FetchType.RECONNECT, getSdkProperties());
    }

    @Override
    public void clear() {
        ConfigurationCache cfg = configCache;
        // Only fetched configuration is cleared and the cache invalidated, so debug overrides
        // survive.
        cfg.clearFetchedConfiguration();
        cfg.invalidate();
    }

    private SdkProperties getSdkProperties() {
        RawConfiguration configuration = getFromCache();
        // The cast relies on SdkPropertiesFactory.create returning SdkProperties.
        return (SdkProperties) configuration.toConcreteType(SdkPropertiesFactory.INSTANCE);
    }

    private RawConfiguration getFromCache() {
        return configCache.get();
    }

    private static ClientAttributes createClientAttributes(final Context context, final AppMetadata appMetadata) {
        po8.e(context, "context");
        po8.e(appMetadata, "metadata");
        // The installation id comes from the context, while the other three attributes come from
        // the app metadata.
        return new ClientAttributes(appMetadata.getClientId(), appMetadata.getClientVersion(),
            InstallationIdProvider.INSTANCE.provide(context), appMetadata.getPropertySetId());
    }

    private static ResolverService createResolverService(final tq8.a callFactory) {
        po8.e(callFactory, "callFactory");
        return ResolverService.Companion.create$client_release(RetrofitBuilder.INSTANCE.webgateProduction(callFactory));
    }

    private static EventLogger createLogger(final EventPublisher eventPublisher) {
        po8.e(eventPublisher, "eventPublisher");
        return new InstrumentationEventLogger(eventPublisher, "9.0.0");
    }

    private static AndroidFileConfigurationStore createStore(final Context context, final String filename) {
        // Stores are tied to the application context, not to the caller's context.
        final Context applicationContext = context.getApplicationContext();
        po8.d(applicationContext, "context.applicationContext");
        return AndroidFileConfigurationStore.Companion.forContext(applicationContext, filename);
    }

}
