/*
 * Record of a backup run: how many apps were attempted and the list of those that succeeded.
 * ShowTallyResultCoroutine reads both fields to choose the outcome message.
 */
package app.backup;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Tally {
    public final int attempted;
    public final ArrayList succeeded;
    /**
     * A null succeeded list is rejected at construction. The list is stored as given, so later
     * changes to it show through this object.
     */
    public Tally(ArrayList succeeded, int attempted) { Intrinsics.checkNotNullParameter(succeeded,"succeeded"); this.attempted=attempted; this.succeeded=succeeded; }
    @Override public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof Tally)) return false;
        Tally other=(Tally)o;
        if (attempted!=other.attempted) return false;
        if (!Intrinsics.areEqual(succeeded,other.succeeded)) return false;
        return true;
    }
    /**
     * The hash is 31 times attempted plus the list's hash, covering the same two fields that
     * equals compares.
     */
    @Override public int hashCode() { int hash=Integer.hashCode(attempted)*31; return hash+succeeded.hashCode(); }
    @Override public String toString() { return "Tally(attempted="+attempted+", succeeded="+succeeded+")"; }
}
