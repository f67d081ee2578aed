/*
 * Keeps two configuration stores, one for fetched values and one for debug overrides, and serves a
 * merged view of them that activate builds and caches. The store and clear methods change only the
 * stores, and the cached view picks up those changes only when activate runs again. All methods
 * except the two latest readers lock on this instance, so activation and reads of the cache never
 * interleave.
 */
package com.spotify.remoteconfig.client.configuration;

import com.spotify.remoteconfig.client.RawConfiguration;
import com.spotify.remoteconfig.client.storage.ConfigurationStore;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * This implementation holds a mutable reference to a *cached* merged configuration of the fetched
 * and debug stores, rebuilt on activation.
 */
public final class ConfigurationCacheImpl implements ConfigurationCache {

  private final ConfigurationStore fetchedStore;

  private final ConfigurationStore debugStore;

  /**
   * Null until the first activate and again after invalidate, and get falls back to an uncached
   * merge while it is null.
   */
  private RawConfiguration cachedMerged;

  public ConfigurationCacheImpl(
      ConfigurationStore fetchedStore,
      ConfigurationStore debugStore) {
    Intrinsics.checkNotNullParameter(fetchedStore, "fetchedStore");
    Intrinsics.checkNotNullParameter(debugStore, "debugStore");

    this.fetchedStore = fetchedStore;
    this.debugStore = debugStore;
  }

  @Override
  public synchronized Pair<RawConfiguration, RawConfigurationMetadata> activate() {
    // The metadata is built from the fetched configuration alone, so debug overrides never appear
    // in it.
    RawConfiguration fetchedConfig = fetchedStore.latest();
    RawConfiguration merged = RawConfigurationUtil.INSTANCE.merge(fetchedConfig, debugStore.latest());
    this.cachedMerged = merged;
    return TuplesKt.to(merged, new RawConfigurationMetadata(fetchedConfig));
  }

  @Override
  public synchronized void clearDebugConfiguration() {
    debugStore.clear();
  }

  @Override
  public synchronized void clearFetchedConfiguration() {
    fetchedStore.clear();
  }

  @Override
  public synchronized RawConfiguration get() {
    RawConfiguration config = this.cachedMerged;
    if (config == null) {
      // Nothing activated yet: merge on the fly without caching the result.
      config = RawConfigurationUtil.INSTANCE.merge(fetchedStore.latest(), debugStore.latest());
      // Logged on every such call, because the cache stays null until activate runs.
      Timber.tag("RCS").e("Accessing remote config before its stable state.");
    }
    return config;
  }

  @Override
  public synchronized void invalidate() {
    this.cachedMerged = null;
  }

  @Override
  public RawConfiguration latestDebugConfiguration() {
    // Reads the store directly, so it bypasses both the cached merge and the instance lock.
    return debugStore.latest();
  }

  @Override
  public RawConfiguration latestFetchedConfiguration() {
    return fetchedStore.latest();
  }

  @Override
  public synchronized void reloadDebugProperties() {
    // Clears the cache and then rebuilds it from both stores, so debug values stored since the
    // last activation take effect.
    invalidate();
    activate();
  }

  @Override
  public synchronized void storeDebugConfiguration(
      RawConfiguration configuration) {
    Intrinsics.checkNotNullParameter(configuration, "configuration");

    debugStore.store(configuration);
  }

  @Override
  public synchronized void storeFetchedConfiguration(
      RawConfiguration configuration) {
    Intrinsics.checkNotNullParameter(configuration, "configuration");

    fetchedStore.store(configuration);
  }
}
