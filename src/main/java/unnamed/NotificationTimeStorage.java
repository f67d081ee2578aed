package unnamed;

import org.threeten.bp.LocalDateTime;

/**
 * Where the last notification time is kept, as NotificationRescheduler reads it. Written from that
 * caller only; nothing in the tree implements it.
 */
public interface NotificationTimeStorage {
    /**
     * The last stored time, or null when none is stored.
     */
    LocalDateTime lastDateTime();
}
