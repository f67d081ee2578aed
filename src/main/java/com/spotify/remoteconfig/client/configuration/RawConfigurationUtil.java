/*
 * Combines a fetched configuration with an overriding one into a single RawConfiguration, and is
 * reached through the INSTANCE singleton.
 */
package com.spotify.remoteconfig.client.configuration;

import com.spotify.remoteconfig.client.RawConfiguration;
import com.spotify.remoteconfig.client.model.resolve.GranularConfiguration;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RawConfigurationUtil {

  public static final RawConfigurationUtil INSTANCE = new RawConfigurationUtil();

  private RawConfigurationUtil() {
  }

  public final RawConfiguration merge(
      RawConfiguration fetchedConfig,
      RawConfiguration overriddenConfig) {
    Intrinsics.checkNotNullParameter(fetchedConfig, "fetchedConfig");
    Intrinsics.checkNotNullParameter(overriddenConfig, "overriddenConfig");

    // Kotlin's map plus keeps the second map's entry when keys clash, so an override replaces the
    // fetched property under the same key, and keys found on only one side survive.
    Map entries =
        MapsKt.plus(fetchedConfig.getPropertiesMap(), overriddenConfig.getPropertiesMap());
    GranularConfiguration mergedGranular =
        GranularConfiguration.Companion.fromProperties$client_release(CollectionsKt.toList(entries.values()));

    return RawConfiguration.Companion.from$client_release(mergedGranular);
  }
}
