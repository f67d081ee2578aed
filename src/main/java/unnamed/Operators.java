package unnamed;

import io.reactivex.CompletableTransformer;

/**
 * Shared stream operators.
 */
public final class Operators {
    /**
     * A playback step that fails is reported and ends the attempt quietly.
     */
    public static final CompletableTransformer DEFAULT =
            upstream -> upstream.doOnError(ErrorReporter::onError).onErrorComplete();

    private Operators() {
    }
}
