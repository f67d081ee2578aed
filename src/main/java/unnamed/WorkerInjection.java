package unnamed;

/**
 * Fills a worker's injectable fields when its work begins (see Injector). A worker is no Context,
 * so only what needs none could be filled; the program builds nothing of that kind, and the fields
 * the workers read (StationListService) are left for their creator.
 */
public final class WorkerInjection {

  private WorkerInjection() {
  }

  public static void inject(Object worker) {
    Injector.inject(worker);
  }
}
