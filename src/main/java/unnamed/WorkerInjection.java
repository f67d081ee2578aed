package unnamed;

import androidx.work.ListenableWorker;

/**
 * Fills a worker's injected fields before it works (DaggerRxWorker.createWork). The one worker
 * with such a field, SaveStationListWorker, reads a StationListService, which nothing in the tree
 * implements, so there is nothing to fill it with: the field stays null.
 */
public final class WorkerInjection {
    private WorkerInjection() {
    }

    public static void inject(ListenableWorker worker) {
    }
}
