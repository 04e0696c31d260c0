/*
 * Value type for a backup outcome in which every attempted item succeeded, keeping only the
 * attempted total. Equality, hash and the AllDone(total=…) text all come from that one number.
 */
package app.backup;

import app.backup.BackupOutcome;

import text.StringUtils;

public final class AllDone extends BackupOutcome {
    public final int total;
    public AllDone(int total) { this.total = total; }
    @Override public boolean equals(Object o) { if (this==o) return true; if (!(o instanceof AllDone)) return false; AllDone other=(AllDone)o; return total==other.total; }
    @Override public int hashCode() { return Integer.hashCode(total); }
    @Override public String toString() { return StringUtils.build(new StringBuilder("AllDone(total="), total, ")"); }
}
