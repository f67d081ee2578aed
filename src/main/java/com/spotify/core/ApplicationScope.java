/*
 * Declares the application scope contract; an implementation only has to supply a Logger.
 */
package com.spotify.core;

public interface ApplicationScope {
   Logger getLogger();
}
