/*
 * Resolves host names to raw IP address bytes without blocking the caller. The first lookup call
 * for a name queues a Lookup on the executor, and later calls poll it, getting a pending result
 * until the resolver returns, throws or the timeout passes. Once a finished result is handed out,
 * the name leaves the pending map, so the next call for that name starts a fresh resolution. The
 * Lookup's own monitor guards its stopwatch, which both the worker thread and polling threads
 * touch.
 */
package com.spotify.esdk.dns;

import com.spotify.base.java.logging.Logger;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.base.Stopwatch;

import io.reactivex.functions.Function;

public class DnsLookup {

  /**
   * Holds at most one in-flight or unclaimed Lookup per hostname.
   */
  private final Map<String, Lookup> mPending = new ConcurrentHashMap<>(1);
  private final Executor mExecutor;

  final Function<String, InetAddress> mLookupFunction;

  DnsLookup(
      Executor executor,
      Function<String, InetAddress> lookupFunction) {
    mExecutor = executor;
    mLookupFunction = lookupFunction;
  }

  public static DnsLookup create(Executor executor) {
    return new DnsLookup(executor, InetAddress::getByName);
  }

  /**
   * Synchronized so the check, start and remove steps for a name cannot interleave; without this,
   * two callers could both start a Lookup for the same name.
   */
  public synchronized DnsLookupResult lookup(String hostname) {
    if (!mPending.containsKey(hostname)) {
      Logger.debug("DnsLookup: start %s", hostname);
      final Lookup lookup = new Lookup(hostname);
      mPending.put(hostname, lookup);
      mExecutor.execute(lookup);
    }

    DnsLookupResult result = mPending.get(hostname).getResult();
    // A pending result leaves the entry for the next poll, while an ok or error result is
    // delivered once and then forgotten.
    if (!result.isPending()) {
      mPending.remove(hostname);
    }

    return result;
  }

  class Lookup implements Runnable {

    private static final int TIMEOUT_SECONDS = 20;
    private final String mHostname;
    // stopwatch timing the lookup
    private final Stopwatch mStopwatch;

    private volatile Exception mError;
    /**
     * Written on the executor thread and read by pollers, hence volatile; holds 4 bytes for IPv4
     * or 16 for IPv6.
     */
    private volatile byte[] mResult;

    Lookup(String hostname) {
      mHostname = hostname;
      mStopwatch = Stopwatch.createUnstarted();
    }

    @Override
    public void run() {
      // start timing
      synchronized (this) {
        mStopwatch.start();
      }
      try {
        // If the function returns null, the next line throws, and the catch below reports it as an
        // error.
        InetAddress address = mLookupFunction.apply(mHostname);
        byte[] raw = address.getAddress();
        mResult = raw;
        Logger.debug("DnsLookup: resolved %s (took %d ms)",
                 mHostname, mStopwatch.elapsed(TimeUnit.MILLISECONDS));
      } catch (Exception e) {
        mError = e;
        Logger.debug(e, "DnsLookup: failed %s (%s: %s)",
                 mHostname, e.getClass().getSimpleName(), e.getMessage());
      }
      // stop timing
      synchronized (this) {
        mStopwatch.stop();
      }
    }

    /**
     * Returns ok only when the lookup is complete with bytes; failure and timeout both map to
     * error.
     */
    public DnsLookupResult getResult() {
      if (!isComplete()) {
        return DnsLookupResult.pending();
      } else if (mResult != null) {
        return DnsLookupResult.ok(mResult);
      } else {
        return DnsLookupResult.error();
      }
    }

    /**
     * The timeout is checked only when polled, and nothing stops the resolver thread.
     * elapsed(SECONDS) truncates, so at 20.9 s it reads 20, which is not greater than 20, and the
     * lookup stays pending; at 21 s it trips. A Lookup the executor has not started yet has a
     * stopped stopwatch and stays pending.
     */
    private synchronized boolean isComplete() {
      // a lookup still running after the timeout counts as failed
      if (mStopwatch.isRunning() &&
          mStopwatch.elapsed(TimeUnit.SECONDS) > TIMEOUT_SECONDS) {
        mError = new TimeoutException("DNS lookup timed out");
        Logger.warn("DnsLookup: timeout %s after %d s",
                 mHostname, mStopwatch.elapsed(TimeUnit.SECONDS));
      }
      return mError != null || mResult != null;
    }
  }
}
