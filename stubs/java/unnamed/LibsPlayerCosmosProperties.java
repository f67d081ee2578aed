package unnamed;

import com.spotify.remoteconfig.runtime.Properties;
import com.spotify.remoteconfig.runtime.PropertyParser;

/**
 * Stand-in for the maker's generated remote-config properties of component "libs-player-cosmos" (not in the
 * tree): no caller reads a property of it, so it holds none; parse builds it from a
 * property parser.
 */
public final class LibsPlayerCosmosProperties implements Properties {
    @Override
    public String componentId() {
        return "libs-player-cosmos";
    }

    public static LibsPlayerCosmosProperties parse(PropertyParser parser) {
        return new LibsPlayerCosmosProperties();
    }
}
