/*
 * A pair of callbacks with no arguments, one for success and one for error.
 */
package unnamed;

public interface LoadCallback {
    void onSuccess();

    void onError();
}
