package unnamed;

import com.google.common.base.Function;
import com.spotify.zerotap.app.features.loggedin.home.EventSource;

/**
 * Runs the home screen's hint actions: each action event's key goes to the handler, and the state
 * records the key last handled.
 */
public class StationController {

  public EventSource<ActionState, ActionEvent> create(StationLoader loader,
      Function<String, Boolean> handler) {
    return events -> events.map(event -> {
      handler.apply(event.key());
      return new ActionState(event.key());
    });
  }

  public static ActionState defaultState() {
    return new ActionState(null);
  }
}
