/*
 * Keeps a history of sent emails and derives updated copies from it: withPackageSent returns a new
 * instance with stale entries pruned and the new send added, while countSentWithinDay reads the
 * send times to count those from the last 24 hours. The class itself never modifies its
 * collections; each update builds new ones, and equality and hashing follow both collections.
 */
package landatro.device.manager.security.spy.email;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import history.RequestCompanion;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Record of sent emails: the last send time per package and the recent send
 * times. Each write drops package entries older than 30 days and send times
 * older than 24 hours.
 */
public final class EmailHistory {
    public static final RequestCompanion Companion = new RequestCompanion();

    private final Map<String, Long> lastByPackage; // packageName -> last send time (ms)
    private final List<Long> sentAt;               // time (ms) of each recent send

    public EmailHistory() {
        // Mask 3 sets both default bits, so this starts with an empty map and an empty list.
        this(null, null, 3, null);
    }

    public EmailHistory(Map<String, Long> lastByPackage, List<Long> sentAt) {
        Intrinsics.checkNotNullParameter(lastByPackage, "lastByPackage");
        Intrinsics.checkNotNullParameter(sentAt, "sentAt");
        this.lastByPackage = lastByPackage;
        this.sentAt = sentAt;
    }

    public EmailHistory(Map lastByPackage, List sentAt, int mask, DefaultConstructorMarker marker) {
        // Bit 1 swaps in an empty map and bit 2 an empty list; otherwise the passed values are
        // used.
        this((mask & 1) != 0 ? Collections.emptyMap() : lastByPackage, (mask & 2) != 0 ? EmptyList.INSTANCE : sentAt);
    }

    public final Map<String, Long> getLastByPackage() {
        return this.lastByPackage;
    }

    public final EmailHistory withPackageSent(String packageName, long now) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Map<String, Long> fresh = new LinkedHashMap<>();
        Iterator<Map.Entry<String, Long>> it = this.lastByPackage.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Long> entry = it.next();
            // 30 days in milliseconds; an entry dated after now gives a negative age and is kept.
            if (now - entry.getValue().longValue() < 2592000000L) {
                fresh.put(entry.getKey(), entry.getValue());
            }
        }
        Long nowMs = now;
        // The singleton map cannot be modified, which is why the put below only runs for the
        // copied map; with no fresh entries the new package is already in the singleton.
        Map<String, Long> packages = fresh.isEmpty()
                ? Collections.singletonMap(packageName, nowMs)
                : new LinkedHashMap<>(fresh);
        if (!fresh.isEmpty()) {
            // Overwrites any older time for the same package, keeping one entry per package.
            packages.put(packageName, nowMs);
        }
        List<Long> recent = this.sentAt;
        ArrayList<Long> times = new ArrayList<>();
        for (Long time : recent) {
            long recentMs = time.longValue();
            // Prunes to the last 24 hours before appending now, so the list holds at most about
            // one day of sends.
            if (now - recentMs < 86400000L) {
                times.add(time);
            }
        }
        return new EmailHistory(packages, CollectionsKt.plus(times, Long.valueOf(now)));
    }

    public final int countSentWithinDay(long now) {
        int count = 0;
        Iterator<Long> it = this.sentAt.iterator();
        while (it.hasNext()) {
            long sentMs = it.next().longValue();
            // Counts sends with an age from 0 up to but not including 24 hours; for now =
            // 100,000,000, a send at 20,000,000 (age 80,000,000) counts, one at 10,000,000 (age
            // 90,000,000) does not, and neither does one at 100,000,001.
            if (now - sentMs < 86400000L && sentMs <= now) {
                count = count + 1;
                // Guards against the count wrapping past the largest int; throwCountOverflow
                // raises the error.
                if (count < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        return count;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailHistory)) {
            return false;
        }
        EmailHistory emailHistory = (EmailHistory) other;
        if (!Intrinsics.areEqual(this.lastByPackage, emailHistory.lastByPackage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentAt, emailHistory.sentAt)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.lastByPackage.hashCode() * 31;
        return hashCode + this.sentAt.hashCode();
    }

    public final String toString() {
        Map<String, Long> packages = this.lastByPackage;
        List<Long> times = this.sentAt;
        StringBuilder sb2 = new StringBuilder("EmailHistory(lastByPackage=");
        sb2.append(packages);
        sb2.append(", sentAt=");
        sb2.append(times);
        sb2.append(")");
        return sb2.toString();
    }
}
