package com.spotify.dataenum;

/**
 * Stand-in for the maker's dataenum runtime, written from this project's callers only. In a
 * dataenum spec interface each method returns this marker and names one case of the union; the
 * spec is only read, never called, so nothing can make a value of it.
 */
public final class dataenum_case {
  private dataenum_case() {
  }
}
