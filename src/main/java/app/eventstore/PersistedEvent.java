/*
 * Immutable triple of a row id and the transport context and event stored with it. equals and
 * hashCode both use all three fields, so two instances match only when id, context and event all
 * match. hashCode folds the long id into 32 bits, starts from 0xF4243 and mixes in each field with
 * the 1000003 multiplier.
 */
package app.eventstore;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class PersistedEvent {

    public final long id;

    public final TransportContext transportContext;

    public final EventInternal event;

    public PersistedEvent(final long id, final TransportContext transportContext, final EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            final PersistedEvent persistedEvent = (PersistedEvent) obj;
            // The id is compared first because it is a cheap primitive check, ahead of the two
            // equals calls.
            return this.id == persistedEvent.id && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final long id = this.id;
        return ((((int) (id ^ id >>> 32) ^ 0xF4243) * 1000003 ^ this.transportContext.hashCode()) * 1000003) ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("PersistedEvent{id=");
        sb.append(this.id);
        sb.append(", transportContext=");
        sb.append(this.transportContext);
        sb.append(", event=");
        sb.append(this.event);
        sb.append("}");
        return sb.toString();
    }
}
