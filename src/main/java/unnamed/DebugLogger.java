/*
 * Keeps a bounded, thread-safe buffer of debug messages, writing each one to logcat as well, and
 * hands out snapshots of the buffer.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Keeps the service's most recent debug lines, for the debug-log notification to send.
 */
public final class DebugLogger {
    private static final int MAX_LINES = 200;
    private final Deque<String> lines = new ArrayDeque<>();

    private DebugLogger() {
    }

    public static DebugLogger create(Context context) {
        return new DebugLogger();
    }

    public synchronized void log(String message) {
        Log.d("ZeroTapService", message);
        // Once 200 lines are held, the oldest is dropped before the new one is added, so the 201st
        // message evicts the first.
        if (lines.size() == MAX_LINES) {
            lines.removeFirst();
        }
        lines.addLast(message);
    }

    /**
     * Returns a copy made under the lock, so a caller can iterate it while log keeps adding.
     */
    public synchronized List<String> lines() {
        return new ArrayList<>(lines);
    }
}
