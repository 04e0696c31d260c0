package app.drivebackup;

import java.util.Objects;

/**
 * The account (type and name) a raw contact is stored in. Two are equal when both parts are.
 */
public final class AccountInfo {
    public final String accountType;
    public final String accountName;

    public AccountInfo(String accountType, String accountName) {
        this.accountType = accountType;
        this.accountName = accountName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountInfo)) {
            return false;
        }
        AccountInfo info = (AccountInfo) other;
        return Objects.equals(accountType, info.accountType) && Objects.equals(accountName, info.accountName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountType, accountName);
    }

    @Override
    public String toString() {
        return "AccountInfo(accountType=" + accountType + ", accountName=" + accountName + ")";
    }
}
