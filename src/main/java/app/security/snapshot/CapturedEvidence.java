/*
 * Pairs a PhoneSnapshot with a map of evidence, comparing and hashing both together.
 */
package app.security.snapshot;

import java.util.LinkedHashMap;

public final class CapturedEvidence {

    public final PhoneSnapshot snapshot;

    /**
     * LinkedHashMap keeps insertion order for iteration and toString, yet equals and hashCode
     * follow the Map contract, so two maps with the same entries in different orders are equal.
     */
    public final LinkedHashMap evidence;

    public CapturedEvidence(PhoneSnapshot snapshot, LinkedHashMap evidence) {
        this.snapshot = snapshot;
        this.evidence = evidence;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CapturedEvidence)) return false;
        CapturedEvidence that = (CapturedEvidence) other;
        return snapshot.equals(that.snapshot)
                && evidence.equals(that.evidence);
    }

    @Override
    public int hashCode() {
        int result = snapshot.hashCode();
        result = 31 * result + evidence.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Captured(snapshot=" + snapshot + ", evidence=" + evidence + ")";
    }
}
