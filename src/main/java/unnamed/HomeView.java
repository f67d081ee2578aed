/*
 * Home screen view that accepts HomeState models and takes one click listener.
 */
package unnamed;

public interface HomeView extends ModelHolder<HomeState>
{
    void setListener(HomeListener listener);

}
