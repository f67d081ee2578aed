package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The work of the scheduled-notification job, as ScheduledNotificationService drives it. Written
 * from that caller only; nothing in the tree implements it.
 */
public interface NotificationJobRunner {
    /**
     * Starts the work; onResult later gets whether a notification can be created at the current
     * time. Returns whether work goes on after this call.
     */
    boolean start(Consumer<Boolean> onResult);

    /**
     * Ends the work early; onResult is not called after this.
     */
    void stop();
}
