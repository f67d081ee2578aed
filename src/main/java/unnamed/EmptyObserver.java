/*
 * Observer implementation that declares no members beyond what Observer provides.
 */
package unnamed;

public class EmptyObserver<T> implements Observer<T> {

}
