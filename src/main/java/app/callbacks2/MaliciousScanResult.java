/*
 * Holds the apps found by the malicious-apps scan and a flag telling whether the list loaded, and
 * compares instances by both values.
 */
package app.callbacks2;

import java.util.ArrayList;

public final class MaliciousScanResult {
    public final ArrayList found;
    public final boolean listLoaded;

    public MaliciousScanResult(ArrayList found, boolean listLoaded) {
        this.listLoaded = listLoaded;
        this.found = found;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaliciousScanResult)) {
            return false;
        }
        MaliciousScanResult maliciousScanResult = (MaliciousScanResult) obj;
        return this.listLoaded == maliciousScanResult.listLoaded && this.found.equals(maliciousScanResult.found);
    }

    @Override
    public final int hashCode() {
        // Equal results hash equally. Example: an empty list (hash 1) with listLoaded true gives 1
        // + 1231 * 31 = 38162.
        return this.found.hashCode() + (Boolean.hashCode(this.listLoaded) * 31);
    }

    @Override
    public final String toString() {
        return "MaliciousScanResult(listLoaded=" + this.listLoaded + ", found=" + this.found + ")";
    }
}
