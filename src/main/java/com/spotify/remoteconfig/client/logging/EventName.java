package com.spotify.remoteconfig.client.logging;

/**
 * Holds logging event names as constants; the private constructor leaves INSTANCE as the only
 * instance.
 */
public final class EventName {

    /**
     * Event name for a newly fetched configuration.
     */
    public static final String CONFIGURATION_FETCHED = "ConfigurationFetched";

    /**
     * Event name for an applied default configuration.
     */
    public static final String DEFAULT_CONFIGURATION_APPLIED = "DefaultConfigurationApplied";

    /**
     * Event name for a configuration applied in the current client-session.
     */
    public static final String CONFIGURATION_APPLIED = "ConfigurationApplied";

    public static final EventName INSTANCE = new EventName();

    private EventName() {}
}
