package unnamed;

/**
 * What LoadPropertiesWorker asks of the Application: the remote configuration it loaded. Written
 * from that caller only; the app's Application does not implement it.
 */
public interface RemoteConfigurationProvider {
    RemoteConfig getRemoteConfig();

    interface RemoteConfig {
        Properties getProperties();
    }

    interface Properties {
        /**
         * Null until a configuration has been loaded.
         */
        Object getConfiguration();
    }
}
