/*
 * Pairs a native return code with optional address bytes, built only through three factories:
 * pending gives kSpAPITryAgain, error gives kSpAPIDNSLookupError, and ok gives kSpAPINoError with
 * the bytes.
 */
package com.spotify.esdk.dns;

import com.spotify.esdk.bindings.NativeReturnCode;

public class DnsLookupResult {

  private final NativeReturnCode mReturnCode;
  private final byte[] mResult;

  private DnsLookupResult(NativeReturnCode returnCode, byte[] result) {
    mReturnCode = returnCode;
    mResult = result;
  }

  public static DnsLookupResult pending() {
    return new DnsLookupResult(NativeReturnCode.kSpAPITryAgain, null);
  }

  public static DnsLookupResult error() {
    return new DnsLookupResult(NativeReturnCode.kSpAPIDNSLookupError, null);
  }

  public static DnsLookupResult ok(byte[] result) {
    return new DnsLookupResult(NativeReturnCode.kSpAPINoError, result);
  }

  public int returnCode() {
    return mReturnCode.nativeCode();
  }

  /**
   * Null for pending and error results; otherwise it is the same array passed to ok, not a copy.
   */
  public byte[] result() {
    return mResult;
  }

  public boolean isPending() {
    return mReturnCode == NativeReturnCode.kSpAPITryAgain;
  }

}
