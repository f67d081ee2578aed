/*
 * Turns a serialized configuration payload into a RawConfiguration, caches it, and optionally
 * pushes it to the core bridge merged with the latest debug configuration. inject() reports the
 * outcome as a Single of Boolean. It gives false for an unparsable payload or when both the
 * fetched and debug configurations have no properties, and true when the payload was stored but
 * injection was skipped. Otherwise it gives whatever CoreBridge.injectBootstrap emits.
 * injectBootstrap() skips parsing and caching and forwards an already built configuration.
 */
package com.spotify.remoteconfig.client;

import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.remoteconfig.client.configuration.ConfigurationCache;
import com.spotify.remoteconfig.client.configuration.RawConfigurationUtil;
import com.spotify.remoteconfig.client.cosmos.CoreBridge;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Parses a raw configuration given as a byte array into the corresponding [RawConfiguration],
 * stores it and injects it as a bootstrap configuration through the core bridge.
 */
public final class BootstrapInjectorUtil {
   private final ConfigurationCache configCache;
   private final CoreBridge coreBridge;

   public BootstrapInjectorUtil(ConfigurationCache configCache, CoreBridge coreBridge) {
      Intrinsics.checkNotNullParameter(configCache, "configCache");
      Intrinsics.checkNotNullParameter(coreBridge, "coreBridge");
      this.configCache = configCache;
      this.coreBridge = coreBridge;
   }

   public final Single<Boolean> inject(byte[] byteArray, boolean skipInjection, boolean useResolverFormat) {
      Intrinsics.checkNotNullParameter(byteArray, "byteArray");
      // Read before anything is stored, so the emptiness check below sees the debug configuration
      // as it was on entry.
      boolean debugConfigurationEmpty = this.configCache.latestDebugConfiguration().getConfiguration().getPropertiesList().isEmpty();

      Single<Boolean> result;
      try {
         // The parsing call does not declare this checked exception, so the catch needs a visible throw.
         if (false) {
            throw (InvalidProtocolBufferException) null;
         }
         RawConfiguration configuration = RawConfiguration.Companion.fromConfigurationPayload(byteArray, useResolverFormat);
         // When both are empty, the cache is left untouched and nothing is injected.
         if (configuration.getPropertiesMap().isEmpty() && debugConfigurationEmpty) {
            result = Single.just(false);
            Intrinsics.checkNotNullExpressionValue(result, "Single.just(false)");
            return result;
         }

         // Storing happens before the skipInjection branch, so the fetched configuration is cached
         // whether or not it is injected.
         this.configCache.storeFetchedConfiguration(configuration);
         this.configCache.invalidate();
         if (skipInjection) {
            result = Single.just(true);
            Intrinsics.checkNotNullExpressionValue(result, "Single.just(true)");
         } else {
            // The debug configuration is fetched again after invalidate() and merged with the
            // fetched one; RawConfigurationUtil holds the merge rules.
            RawConfiguration rawConfigurationToInject = RawConfigurationUtil.INSTANCE.merge(configuration,
                                                                                            this.configCache.latestDebugConfiguration());
            result = this.coreBridge.injectBootstrap(rawConfigurationToInject);
         }
      } catch (InvalidProtocolBufferException e) {
         // Logged under the tag RCS. The parse error becomes a false result rather than an error
         // signalled by the Single.
         Timber.tag("RCS").e(e, "Invalid format of configuration.");
         result = Single.just(false);
         Intrinsics.checkNotNullExpressionValue(result, "Single.just(false)");
      }

      return result;
   }

   /**
    * Bypasses the cache and the emptiness check in inject() and sends the given configuration
    * straight to the core bridge.
    */
   public final Single<Boolean> injectBootstrap(RawConfiguration rawConfiguration) {
      Intrinsics.checkNotNullParameter(rawConfiguration, "rawConfiguration");
      return this.coreBridge.injectBootstrap(rawConfiguration);
   }
}
