/*
 * Keeps a LinkedList guarded by its own monitor. clear runs under that lock and empties the list
 * only when it already holds no elements; the first element found ends the call with an exception,
 * a NullPointerException for null and a ClassCastException otherwise.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedList;

public final class LockedQueue
{
    public final LinkedList<Object> queue;

    public LockedQueue() {
        this.queue = new LinkedList<Object>();
    }

    public final void clear() {
            final LinkedList<Object> queue = this.queue;
            synchronized (queue) {
                final Iterator<Object> iterator = queue.iterator();
                while (iterator.hasNext()) {
                    // No element is expected in the queue at this point
                    if (iterator.next() == null) {
                        throw null;
                    }
                    else {
                        throw new ClassCastException();
                    }
                }
                this.queue.clear();
            }
    }
}
