/*
 * Holds a fixed set of five integer event-type codes for membership checks.
 */
package app.lock;

import java.util.Set;

import kotlin.collections.ArraysKt;

public abstract class SystemEventTypes {

    public static final Set eventTypes = ArraysKt.toSet(new Integer[]{7, 9, 1, 12, 11});
}
