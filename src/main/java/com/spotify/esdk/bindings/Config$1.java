/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.spotify.esdk.bindings;

class Config$1 {
}
