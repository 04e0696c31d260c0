/*
 * Holds a set of closeables whose close must run on the main thread; the main thread is looked up
 * once and cached in CollectionHelper.mainThread.
 */
package app.viewmodel;

import app.helpers.CollectionHelper;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import app.text.Formatter2;

public final class CloseableRegistry {

  public final HashSet closeables = new HashSet<>();

  public final void close() {
    if (CollectionHelper.mainThread == null) {
      CollectionHelper.mainThread = Looper.getMainLooper().getThread();
    }

    // Called off the main thread, close throws IllegalStateException before it reads the set.
    if (Thread.currentThread() != CollectionHelper.mainThread) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }

    Iterator iterator = closeables.iterator();
    if (iterator.hasNext()) {
      throw Formatter2.castFailure(iterator);
    }

  }
}
