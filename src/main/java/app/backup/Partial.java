/*
 * Value type for a backup outcome in which some but not all items succeeded, carrying the done and
 * total counts.
 */
package app.backup;

import app.backup.BackupOutcome;

import text.StringUtils;

public final class Partial extends BackupOutcome {
    public final int done, total;
    public Partial(int done, int total) { this.done=done; this.total=total; }
    @Override public boolean equals(Object o) { if (this==o) return true; if (!(o instanceof Partial)) return false; Partial other=(Partial)o; if (done!=other.done) return false; return total==other.total; }
    /**
     * The hash is 31 times done plus total, so Partial(2, 5) hashes to 67.
     */
    @Override public int hashCode() { int hash=Integer.hashCode(done)*31; return hash+Integer.hashCode(total); }
    @Override public String toString() { return StringUtils.build(new StringBuilder("Partial(done=").append(done).append(", total="), total, ")"); }
}
