package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A receiver whose fields are filled by Injector on each broadcast; subclasses call
 * super.onReceive first.
 */
public abstract class InjectingBroadcastReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(Context context, Intent intent) {
    Injector.inject(this, context);
  }
}
