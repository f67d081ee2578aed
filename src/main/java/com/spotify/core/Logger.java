/*
 * Minimal logging contract with one method taking a single message string.
 */
package com.spotify.core;

public interface Logger {
   void log(String message);
}
