/*
 * RxJava Action that, when run, asks the host navigator to show the settings screen. The host is
 * fixed when create is called.
 */
package unnamed;

import io.reactivex.functions.Action;

final class ShowLikesAction implements Action
{
    private final MainNavigator host;

    private ShowLikesAction(MainNavigator host)
    {
        this.host = host;
    }

    static Action create(MainNavigator host)
    {
        return new ShowLikesAction(host);
    }

    @Override
    public void run()
    {
        host.showSettingsScreen();
    }
}
