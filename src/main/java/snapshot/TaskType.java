package snapshot;

/**
 * The phone-check task that is running: taking a snapshot, or checking the phone against it.
 */
public enum TaskType {
    SNAPSHOT,
    CHECK
}
