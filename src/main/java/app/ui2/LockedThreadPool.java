/*
 * Fixed pool of five threads with an unbounded queue, whose task starts can be held back by taking
 * its public lock.
 */
package app.ui2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class LockedThreadPool extends ThreadPoolExecutor {
    public final ReentrantLock lock;

    public LockedThreadPool() {
        super(5, 5, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
        ReentrantLock reentrantLock = new ReentrantLock();
        this.lock = reentrantLock;
        reentrantLock.newCondition();
    }

    // Blocks each task start while the lock is held elsewhere.
    @Override
    public final void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
        // Taking and releasing at once only waits out an outside holder; the task itself runs
        // without the lock.
        this.lock.lock();
        this.lock.unlock();
    }
}
