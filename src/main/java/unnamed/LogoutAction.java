/*
 * Wraps the player's logout as an RxJava Action, so the logout happens only when run() is invoked,
 * once per call.
 */
package unnamed;

import com.spotify.zerotap.esdk.NativePlayer;
import io.reactivex.functions.Action;

final class LogoutAction implements Action {
    private final NativePlayer player;

    private LogoutAction(NativePlayer player) {
        this.player = player;
    }

    static Action of(NativePlayer player) {
        return new LogoutAction(player);
    }

    @Override
    public void run() {
        player.logout();
    }
}
