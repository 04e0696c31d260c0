package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/* Not compiled: the event form's runnable (ExoPlayer's ListenerSet, merged here)
import app.events.EventRunnable;
*/
import app.listeners.TaskDispatcher;
import app.ui2.LockedThreadPool;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

// The fields are shared by the image cache constructors and the event queue constructors.
public final class Dispatcher {
    public final Object source;
    public final Object callback;
    public final Object handler;
    public final Object worker;
    public final AbstractCollection pending;
    public final Object store;
    public final Serializable entries;
    public boolean useBestMatch;

    public Dispatcher(Context context) {
        this.source = context;
        this.callback = new TaskDispatcher(this, 21);
        this.handler = new Handler();
        this.worker = new LockedThreadPool();
        this.pending = new ArrayList();
        // Holds soft references to bitmaps evicted from entries once it grows past 40.
        this.store = new ConcurrentHashMap(20);
        this.entries = new LruCache(this, 0);
        // Defaults to true when the preference has never been written.
        this.useBestMatch = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("usebestmatch", true);
    }

    /* Not compiled: ExoPlayer's ListenerSet (Clock, HandlerWrapper, the flags Supplier, Event and
       IterationFinishedEvent), merged into this class by R8; nothing here builds the event form
    public Dispatcher(Looper looper, u6.p_2 clock, r8.t_2 supplier, u6.g_2 onFinished) {
        // Starts with a fresh, empty listener set.
        this(new CopyOnWriteArraySet(), looper, clock, supplier, onFinished);
    }
    */

    public Dispatcher(androidx.fragment.app.FragmentActivity activity) {
        this.source = activity;
        this.callback = new TaskDispatcher(this, 21);
        this.handler = new Handler();
        this.worker = new LockedThreadPool();
        this.pending = new ArrayList();
        this.store = new ConcurrentHashMap(20);
        this.entries = new LruCache(this, 2);
        this.useBestMatch = PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("usebestmatch", true);
    }

    /**
     * In the event form, source is the incoming queue, pending is the queue being run, and entries
     * holds the listeners.
     */
    /* Not compiled: the event form (ExoPlayer's ListenerSet, see above)
    public Dispatcher(CopyOnWriteArraySet listeners, Looper looper, u6.p_2 clock, r8.t_2 supplier, u6.g_2 onFinished) {
        this.callback = clock;
        this.entries = listeners;
        this.worker = supplier;
        this.store = onFinished;
        this.pending = new ArrayDeque();
        this.source = new ArrayDeque();
        u6.e_2 handlerCallback = new u6.e_2(this);
        clock.getClass();
        this.handler = new b9.c_2(new Handler(looper, handlerCallback));
    }

    // Runs the queued events in order, unless a flush is already in progress.
    public void flush() {
        ArrayDeque arrayDeque = (ArrayDeque) this.source;
        if (arrayDeque.isEmpty()) {
            return;
        }
        b9.c_2 handlerWrapper = (b9.c_2) this.handler;
        // At most one message 0 is queued on the wrapped handler at any time.
        if (!handlerWrapper.a.hasMessages(0)) {
            handlerWrapper.a.obtainMessage(0).sendToTarget();
        }
        ArrayDeque arrayDeque2 = (ArrayDeque) this.pending;
        // Checked before adding: if events were already pending, an outer flush is still running
        // and will run the new ones.
        boolean isEmpty = arrayDeque2.isEmpty();
        arrayDeque2.addAll(arrayDeque);
        arrayDeque.clear();
        if (!isEmpty) {
            return;
        }
        while (!arrayDeque2.isEmpty()) {
            ((Runnable) arrayDeque2.peekFirst()).run();
            arrayDeque2.removeFirst();
        }
    }

    public void enqueue(int i2, u6.f_2 event) {
        // Listeners are copied at enqueue time, so later additions or removals do not affect this
        // event.
        CopyOnWriteArraySet snapshot = new CopyOnWriteArraySet((CopyOnWriteArraySet) this.entries);
        ((ArrayDeque) this.source).add(new EventRunnable(snapshot, i2, event, 3));
    }
    */
}
