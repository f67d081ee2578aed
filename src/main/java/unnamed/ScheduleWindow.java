package unnamed;

import org.threeten.bp.LocalDateTime;

/**
 * When the scheduled-notification job should run next: at once, or within a range of local
 * date-times. Made by ScheduleWindows, taken apart with map.
 */
public abstract class ScheduleWindow {
    ScheduleWindow() {
    }

    public abstract <R> R map(Mapper<Immediate, R> immediate, Mapper<Range, R> range);

    public static final class Immediate extends ScheduleWindow {
        Immediate() {
        }

        @Override
        public <R> R map(Mapper<Immediate, R> immediate, Mapper<Range, R> range) {
            return immediate.map(this);
        }
    }

    public static final class Range extends ScheduleWindow {
        private final LocalDateTime start;
        private final LocalDateTime end;

        Range(LocalDateTime start, LocalDateTime end) {
            this.start = start;
            this.end = end;
        }

        public LocalDateTime start() {
            return start;
        }

        public LocalDateTime end() {
            return end;
        }

        @Override
        public <R> R map(Mapper<Immediate, R> immediate, Mapper<Range, R> range) {
            return range.map(this);
        }
    }
}
