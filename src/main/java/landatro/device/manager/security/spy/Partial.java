/*
 * A scan plan carrying a list of packages and the sequence number to use next, with value equality
 * over both fields.
 */
package landatro.device.manager.security.spy;

public final class Partial extends scan.ScanPlan {
    @org.jetbrains.annotations.NotNull()
    public final java.util.List packages;
    public final int nextSequence;
    
    public Partial(@org.jetbrains.annotations.NotNull()
    java.util.List packages, int nextSequence) {
        super();
        this.packages = packages;
        this.nextSequence = nextSequence;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Partial)) {
            return false;
        }
        Partial partial = (Partial) other;
        // List equality compares elements in order, so the same packages in a different order make
        // two plans unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.packages, partial.packages)) {
            return false;
        }
        return this.nextSequence == partial.nextSequence;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // By the List hash contract an empty list hashes to 1. An empty plan with nextSequence 2
        // therefore hashes to 1 times 31 plus 2, which is 33.
        return Integer.hashCode(this.nextSequence) + (this.packages.hashCode() * 31);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        return "Partial(packages=" + this.packages + ", nextSequence=" + this.nextSequence + ")";
    }
}
