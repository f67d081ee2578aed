package unnamed;

import com.spotify.remoteconfig.runtime.Properties;
import com.spotify.remoteconfig.runtime.PropertyParser;

/**
 * Stand-in for the maker's generated remote-config properties of component "android-libs-rxjava2" (not in the
 * tree): no caller reads a property of it, so it holds none; parse builds it from a
 * property parser.
 */
public final class AndroidLibsRxjava2Properties implements Properties {
    @Override
    public String componentId() {
        return "android-libs-rxjava2";
    }

    public static AndroidLibsRxjava2Properties parse(PropertyParser parser) {
        return new AndroidLibsRxjava2Properties();
    }
}
