/*
 * Runs jobs on one shared cached pool. Threads are added as demand grows, and idle ones are
 * reused.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutor {
    private static final ExecutorService pool = Executors.newCachedThreadPool();

    public static void execute(Runnable job) {
        pool.execute(job);
    }
}
