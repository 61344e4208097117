/*
 * Runs submitted jobs one at a time, in the order they were submitted, on a single daemon thread
 * named sdk-background. Being a daemon, it does not keep the JVM alive.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackgroundTasks {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "sdk-background");
        thread.setDaemon(true);
        return thread;
    });

    public static void submit(Runnable job) {
        worker.execute(job);
    }
}
