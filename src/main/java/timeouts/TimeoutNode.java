package timeouts;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A node of the queue of pending timeouts, ordered by deadline after the HEAD sentinel. The
 * watchdog (SpyUtils.takeNextFromQueue) waits on CONDITION, under LOCK, for the first deadline.
 */
public final class TimeoutNode {
    public static final ReentrantLock LOCK = new ReentrantLock();
    public static final Condition CONDITION = LOCK.newCondition();
    /** How long the watchdog waits on an empty queue before it reports the queue idle. */
    public static final long AWAIT_MILLIS = 60000L;
    public static final long IDLE_NANOS = TimeUnit.MILLISECONDS.toNanos(AWAIT_MILLIS);
    public static TimeoutNode HEAD = new TimeoutNode();

    /** The next node, whose deadline is not earlier than this one's. */
    public TimeoutNode next;
    /** The System.nanoTime value at which this timeout fires. */
    public long timeoutAt;
}
