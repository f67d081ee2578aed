/*
 * Empty marker interface for preference stores; it declares no members.
 */
package com.spotify.core.prefs;

public interface Prefs {
}
