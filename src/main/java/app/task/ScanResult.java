/*
 * Holds a file and a ThreatLevel as one value, where the file may be null but the level may not.
 * equals and hashCode both use the file and the level, so two results with the same pair match as
 * map keys or set members.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class ScanResult {
    public final ThreatLevel drive;
    public final File recycleBinCopy;

    public ScanResult(File file, ThreatLevel drive) {
        // A null level throws here, which is why hashCode can call drive.hashCode() without a
        // check.
        Intrinsics.checkNotNullParameter(drive, "drive");
        this.recycleBinCopy = file;
        this.drive = drive;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScanResult)) {
            return false;
        }
        ScanResult scanResult = (ScanResult) obj;
        if (!Intrinsics.areEqual(this.recycleBinCopy, scanResult.recycleBinCopy)) {
            return false;
        }
        // The level is compared by reference, not with equals.
        return this.drive == scanResult.drive;
    }

    public final int hashCode() {
        File file = this.recycleBinCopy;
        // A null file counts as 0, so the hash is then just drive.hashCode(); otherwise it is file
        // hash times 31 plus the level's hash.
        return ((file == null ? 0 : file.hashCode()) * 31) + this.drive.hashCode();
    }

    public final String toString() {
        return "Result(recycleBinCopy=" + this.recycleBinCopy + ", drive=" + this.drive + ")";
    }
}
