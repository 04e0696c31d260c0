package app.drivebackup;

import resolution.AccountResolution;

/**
 * The merged contact goes to this account; null means no account.
 */
public final class SingleAccountResult extends AccountResolution {
    public final AccountInfo account;

    public SingleAccountResult(AccountInfo account) {
        this.account = account;
    }
}
