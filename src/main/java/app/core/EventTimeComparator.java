/*
 * Compares android UsageEvents.Event values by time stamp, earliest first. Both branches of the
 * type switch compare the same way, so the type chosen at construction does not change the order.
 */
package app.core;

import android.app.usage.UsageEvents;

import java.util.Comparator;

// Orders usage events by their time stamp.
public final class EventTimeComparator implements Comparator {
    public final int type;

    public EventTimeComparator(int i) {
        this.type = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return kotlin.comparisons.ComparisonsKt.compareValues(((UsageEvents.Event) obj).getTimeStamp(), ((UsageEvents.Event) obj2).getTimeStamp());
            default:
                return kotlin.comparisons.ComparisonsKt.compareValues(((UsageEvents.Event) obj).getTimeStamp(), ((UsageEvents.Event) obj2).getTimeStamp());
        }
    }
}
