package unnamed;

import android.app.Service;

/**
 * Fills a service's injectable fields, with the service as the Context (see Injector).
 */
public final class ServiceInjector {

  private ServiceInjector() {
  }

  public static void inject(Service service) {
    Injector.inject(service, service);
  }
}
