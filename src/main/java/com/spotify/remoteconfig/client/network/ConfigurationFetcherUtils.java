/*
 * Builds the resolve request sent for a configuration fetch and supplies the RxJava functions that
 * turn a customization-service response into a GranularConfiguration and push it into the core.
 * composeResolveRequest fills the request from ClientAttributes and a FetchType. toGranularConfig
 * maps a response wrapper's resolve-success payload, and injectIntoCore then forwards that result
 * while injecting it into the next core session.
 */
package com.spotify.remoteconfig.client.network;

import com.spotify.rcs.admin.grpc.v0.DynamicContext;
import com.spotify.rcs.resolver.grpc.v0.Context;
import com.spotify.rcs.resolver.grpc.v0.ResolveRequest;
import com.spotify.remoteconfig.client.ClientAttributes;
import com.spotify.remoteconfig.client.RawConfiguration;
import com.spotify.remoteconfig.client.configuration.RawConfigurationUtil;
import com.spotify.remoteconfig.client.cosmos.CoreBridge;
import com.spotify.remoteconfig.client.model.resolve.FetchType;
import com.spotify.remoteconfig.client.model.resolve.GranularConfiguration;
import com.spotify.ucs.proto.v0.UcsResponseWrapper;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class ConfigurationFetcherUtils {
    public static final ConfigurationFetcherUtils INSTANCE = new ConfigurationFetcherUtils();

    private ConfigurationFetcherUtils() {}

    public final ResolveRequest composeResolveRequest(ClientAttributes clientAttributes, FetchType fetchType) {
        // The context carries exactly two entries, the installation id and the client version,
        // each tagged with its KnownContext key so the resolver can tell them apart.
        ResolveRequest.Builder request = ResolveRequest.newBuilder();
        request.setPropertySetId(clientAttributes.getPropertySetId());
        request.setFetchType(fetchType.toProto$client_release());
        Context.Builder context = Context.newBuilder();
        Context.ContextEntry.Builder installationIdEntry = Context.ContextEntry.newBuilder();
        installationIdEntry.setKnownContext(DynamicContext.KnownContext.KNOWN_CONTEXT_INSTALLATION_ID);
        installationIdEntry.setStringValue(clientAttributes.getInstallationId());
        context.addContext(installationIdEntry);
        Context.ContextEntry.Builder versionEntry = Context.ContextEntry.newBuilder();
        versionEntry.setKnownContext(DynamicContext.KnownContext.KNOWN_CONTEXT_VERSION);
        versionEntry.setStringValue(clientAttributes.getClientVersion());
        context.addContext(versionEntry);
        request.setContext(context);
        return request.build();
    }

    /**
     * Injects the fetched configuration, merged with {@code debugConfig}, into the next core session
     * and passes the unchanged fetched configuration on.
     */
    public final Function<GranularConfiguration, Single<GranularConfiguration>> injectIntoCore(CoreBridge coreBridge,
            RawConfiguration debugConfig) {
        // The merged configuration goes only to the core; downstream receives the original fetched
        // configuration once injectNextSession emits, and an error from the injection fails the
        // returned Single.
        return fetchedConfig -> coreBridge.injectNextSession(
                RawConfigurationUtil.INSTANCE.merge(
                        RawConfiguration.Companion.from$client_release(fetchedConfig),
                        debugConfig
                )
        ).map(injected -> fetchedConfig);
    }

    public final Function<UcsResponseWrapper.UcsResponse, GranularConfiguration> toGranularConfig() {
        // Used as a map step, so each response yields one GranularConfiguration converted from its
        // resolve-success configuration proto.
        return it -> GranularConfiguration.Companion.fromProto$client_release(it.getResolveSuccess().getConfiguration());
    }
}
