/*
 * Value type for a backup outcome in which no item succeeded, keeping the attempted total.
 * Equality, hash and the NoneDone(total=…) text all depend on that one number.
 */
package app.backup;

import app.backup.BackupOutcome;

import text.StringUtils;

public final class NoneDone extends BackupOutcome {
    public final int total;
    public NoneDone(int total) { this.total = total; }
    @Override public boolean equals(Object o) { if (this==o) return true; if (!(o instanceof NoneDone)) return false; NoneDone other=(NoneDone)o; return total==other.total; }
    @Override public int hashCode() { return Integer.hashCode(total); }
    @Override public String toString() { return StringUtils.build(new StringBuilder("NoneDone(total="), total, ")"); }
}
