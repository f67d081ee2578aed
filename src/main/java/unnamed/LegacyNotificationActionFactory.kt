package unnamed

/**
 * The notification actions without on-demand controls (the one the on-demand switch falls back to).
 */
interface LegacyNotificationActionFactory : NotificationActionFactory
