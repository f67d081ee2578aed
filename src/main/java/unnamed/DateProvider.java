package unnamed;

import java.util.Calendar;

/**
 * The current date and time.
 */
public interface DateProvider {
    Calendar now();
}
