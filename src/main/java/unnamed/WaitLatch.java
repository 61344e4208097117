/*
 * A latch that opens after count distinct flags. Repeated countDown calls with the same flag count
 * only once. await returns normally both when enough flags have arrived and when the timeout runs
 * out.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class WaitLatch {
    private final int count;
    private final Set<Integer> flags = new HashSet<>();

    public WaitLatch(int count) {
        this.count = count;
    }

    public synchronized void countDown(int flag) {
        if (flags.add(flag) && flags.size() >= count) {
            notifyAll();
        }
    }

    public synchronized void await(long timeout, TimeUnit unit) throws InterruptedException {
        long end = System.currentTimeMillis() + unit.toMillis(timeout);
        // The time left is recomputed after each wake, which covers early and spurious wakeups. A
        // zero or negative timeout returns at once instead of waiting forever.
        for (long left = unit.toMillis(timeout); flags.size() < count && left > 0; left = end - System.currentTimeMillis()) {
            wait(left);
        }
    }
}
