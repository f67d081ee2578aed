/*
 * Network failure values; the package-private constructor limits subclasses to this package, and
 * each factory returns a new instance.
 */
package unnamed;

public abstract class NetworkError {
    NetworkError() {
    }

    public static NetworkError serverError() {
        return new ServerError();
    }

    public static NetworkError unauthorizedAccess() {
        return new UnauthorizedAccess();
    }

    public static NetworkError connectionInterrupted() {
        return new ConnectionInterrupted();
    }
}
