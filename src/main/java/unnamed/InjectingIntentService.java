package unnamed;

import android.app.IntentService;

/**
 * An IntentService whose fields are filled by Injector when it is created, before any intent is
 * handled.
 */
public abstract class InjectingIntentService extends IntentService {

  public InjectingIntentService(String name) {
    super(name);
  }

  @Override
  public void onCreate() {
    Injector.inject(this);
    super.onCreate();
  }
}
