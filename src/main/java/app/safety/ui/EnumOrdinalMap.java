/*
 * Builds ordinal lookup tables for switch statements over SnapshotOutcome and TaskType, mapping
 * each constant's position to a case number that starts at 1.
 */
package app.safety.ui;

import app.security.snapshot.SnapshotOutcome;
import snapshot.TaskType;

public abstract class EnumOrdinalMap {
    public static final int[] $SwitchMap$snapshot$SnapshotOutcome;

    static {
        // Each table is sized by the enum's constant count, and each try catches NoSuchFieldError,
        // so a constant missing at runtime leaves its slot at 0 instead of failing class loading.
        int[] outcomeOrdinals = new int[SnapshotOutcome.values().length];
        try {
            // Slot 0 maps to case 1, slot 1 to case 2 and slot 2 to case 3.
            outcomeOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SnapshotOutcome outcome = SnapshotOutcome.SNAPSHOT_SAVED;
            outcomeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SnapshotOutcome outcome = SnapshotOutcome.SNAPSHOT_SAVED;
            outcomeOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] taskOrdinals = new int[TaskType.values().length];
        try {
            taskOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TaskType task = TaskType.SNAPSHOT;
            taskOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$snapshot$SnapshotOutcome = outcomeOrdinals;
    }
}
