/*
 * Runnable that applies a captured visibility flag to one of two targets, chosen by kind. Kind 0
 * treats the owner as a View and shows or hides it. Any other kind treats it as a ServiceHolder
 * and updates its service's active flag. The three fields are fixed at construction, so each run
 * repeats the same change.
 */
package app.core;

import android.view.View;

import java.util.Iterator;

import holders.ServiceHolder;
import app.cache.EventBus;
import services.ServiceImpl;
import services.ServiceWrapper;
import threads.ThreadUtils;
import events.EventCallback;
import formatting.Formatter2;

public final class HolderAdapter implements Runnable {

    public final int kind;
    public final Object owner;
    public final boolean isVisible;

    public HolderAdapter(final int kind, final Object owner, final boolean isVisible) {
        this.kind = kind;
        this.owner = owner;
        this.isVisible = isVisible;
    }

    @Override
    public void run() {
        final boolean b = isVisible;
        final int kind = this.kind;
        int visibility = 0;
        final Object owner = this.owner;
        switch (kind) {
            case 0: {
                if (!b) {
                    // 8 is View.GONE; visibility stays 0 (View.VISIBLE) when the flag is true, so
                    // a hidden view also gives up its layout space.
                    visibility = 8;
                }
                ((View) owner).setVisibility(visibility);
                return;
            }
            default: {
                final ServiceHolder serviceHolder = (ServiceHolder) owner;
                serviceHolder.getClass();
                int id = ThreadUtils.ID;
                final ServiceImpl serviceImpl = ((ServiceWrapper) serviceHolder.wrapped).impl;
                // The event below fires only on a real change, so running the same adapter twice
                // dispatches it once.
                if (serviceImpl.isActive != b) {
                    serviceImpl.isActive = b;
                    final EventBus eventBus = serviceImpl.eventBus;
                    eventBus.dispatchEvent(eventBus.currentSessionId(), 1017, new EventCallback(11));
                    final Iterator iterator = serviceImpl.listeners.iterator();
                    if (iterator.hasNext()) {
                        throw Formatter2.unexpectedElement(iterator);
                    }
                }
                return;
            }
        }
    }
}
