package resolution;

/**
 * Which account a merged contact goes to: one account (or none), or several, which stops the merge.
 */
public abstract class AccountResolution {
}
