package app.drivebackup;

import java.util.List;

import resolution.AccountResolution;

/**
 * The contacts to merge sit in several syncable accounts.
 */
public final class MultipleAccountsResult extends AccountResolution {
    public final List accounts;

    public MultipleAccountsResult(List accounts) {
        this.accounts = accounts;
    }
}
