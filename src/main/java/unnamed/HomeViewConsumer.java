/*
 * RxJava consumer that passes each item from the home state stream to the home view.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class HomeViewConsumer implements Consumer
{
    private final HomeView homeView;

    private HomeViewConsumer(HomeView homeView)
    {
        this.homeView = homeView;
    }

    static Consumer create(HomeView homeView)
    {
        return new HomeViewConsumer(homeView);
    }

    @Override
    public void accept(Object model)
    {
        // Casts to HomeState, so any other item throws ClassCastException.
        homeView.accept((HomeState) model);
    }
}
