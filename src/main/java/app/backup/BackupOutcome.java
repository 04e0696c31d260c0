package app.backup;

/**
 * The outcome of one backup run over the checked apps: AllDone, Partial or NoneDone.
 */
public abstract class BackupOutcome {
}
