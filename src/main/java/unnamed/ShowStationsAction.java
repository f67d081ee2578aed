/*
 * RxJava Action that, when run, asks the host navigator to show the invite friends screen. The
 * host is fixed when create is called.
 */
package unnamed;

import io.reactivex.functions.Action;

final class ShowStationsAction implements Action
{
    private final MainNavigator host;

    private ShowStationsAction(MainNavigator host)
    {
        this.host = host;
    }

    static Action create(MainNavigator host)
    {
        return new ShowStationsAction(host);
    }

    @Override
    public void run()
    {
        host.showInviteFriendsScreen();
    }
}
