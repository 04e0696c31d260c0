/*
 * Enum with two actions, REMOVE and TRUST, plus a Kotlin entries list and an empty companion
 * object.
 */
package landatro.device.manager.security.spy.evidence;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.enums.EnumEntriesKt;

public enum PendingAuthAction {
    REMOVE,
    TRUST;

    /**
     * Built once at class load from values(), so its order is the declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
