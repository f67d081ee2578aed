/*
 * Empty package-private class with no members or behaviour.
 */
package com.spotify.zerotap.app.api.services.model;

class PausePlayback$1 {
}
