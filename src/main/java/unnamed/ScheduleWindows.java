package unnamed;

import com.spotify.zerotap.app.schedulednotifications.model.ScheduledNotificationWindow;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/**
 * Picks the scheduled-notification job's next run from the notification windows
 * (ScheduledNotificationWindow: morning, afternoon, evening).
 */
public final class ScheduleWindows {
    private ScheduleWindows() {
    }

    /**
     * After a run: while a notification can still be created today, the next window later today
     * (or tomorrow's first when none is left); otherwise tomorrow's first window.
     */
    public static ScheduleWindow next(LocalDateTime now, boolean currentTimeCanCreate) {
        ScheduledNotificationWindow window = currentTimeCanCreate
                ? ScheduledNotificationWindow.findFirstAfter(now.toLocalTime())
                : null;
        LocalDate date = now.toLocalDate();
        if (window == null) {
            window = ScheduledNotificationWindow.findFirstAfter(LocalTime.MIDNIGHT);
            date = date.plusDays(1);
        }
        return new ScheduleWindow.Range(
                LocalDateTime.of(date, window.getStart()), LocalDateTime.of(date, window.getEnd()));
    }

    /**
     * When (re)scheduling: at once if now lies in a window and today is not done yet (isTheSameDay
     * false), else as next.
     */
    public static ScheduleWindow current(LocalDateTime now, boolean isTheSameDay) {
        if (!isTheSameDay && ScheduledNotificationWindow.findContaining(now.toLocalTime()) != null) {
            return new ScheduleWindow.Immediate();
        }
        return next(now, !isTheSameDay);
    }
}
