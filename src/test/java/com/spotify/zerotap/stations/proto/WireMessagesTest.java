/*
 * Builds a track inside a station inside a home response, encodes it with the response's adapter
 * and decodes it back. It then checks that the decoded value equals the original, that a nested
 * field survives, and that a rebuild through newBuilder still equals it.
 */
package com.spotify.zerotap.stations.proto;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class WireMessagesTest {

  @Test
  public void homeResponseRoundTripsThroughItsAdapter() throws Exception {
    Track track = new Track$Builder().uri("spotify:track:1").title("One").durationMs(1000)
        .artistNames(Arrays.asList("A", "B")).build();
    PlayContext station = new PlayContext$Builder().name("Jazz").id("spotify:station:jazz")
        .uris(Collections.singletonList("spotify:track:1")).tracks(Collections.singletonList(track))
        .locked(true).build();
    HomeResponse home = new HomeResponse$Builder().homeList(Collections.singletonList(station))
        .startIndex(0).build();

    HomeResponse decoded = HomeResponse.ADAPTER.decode(HomeResponse.ADAPTER.encode(home));

    assertEquals(home, decoded);
    assertEquals("One", decoded.homeList.get(0).tracks.get(0).title);
    // A builder taken from the decoded value must carry every field over for the rebuilt response
    // to equal the original.
    assertEquals(home, decoded.newBuilder().build());
  }
}
