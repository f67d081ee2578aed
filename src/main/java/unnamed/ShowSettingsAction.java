/*
 * RxJava Action that, when run, asks the host navigator to show the edit stations screen. The host
 * is fixed when create is called.
 */
package unnamed;

import io.reactivex.functions.Action;

final class ShowSettingsAction implements Action
{
    private final MainNavigator host;

    private ShowSettingsAction(MainNavigator host)
    {
        this.host = host;
    }

    static Action create(MainNavigator host)
    {
        return new ShowSettingsAction(host);
    }

    @Override
    public void run()
    {
        host.showEditStationsScreen();
    }
}
