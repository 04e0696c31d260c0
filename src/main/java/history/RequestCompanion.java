package history;

/**
 * Companion of EmailHistory; it carries no members of its own.
 */
public final class RequestCompanion {
}
