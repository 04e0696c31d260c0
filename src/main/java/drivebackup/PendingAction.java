package drivebackup;

/**
 * What the caller must still do after an unfinished merge: insert again, or verify the contact.
 */
public enum PendingAction {
    INSERT,
    VERIFY
}
