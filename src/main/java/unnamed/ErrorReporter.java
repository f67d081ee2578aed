package unnamed;

import android.util.Log;

/**
 * Where errors that no stream passes on end up: they are logged and go no further.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void onError(Throwable error) {
        Log.e("ErrorReporter", "Unhandled error", error);
    }
}
