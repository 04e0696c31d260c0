// Stand-in for com.google.android.gms.drive.Metadata (retired Google Drive Android API, not served):
// what Drive knows of one file or folder.
package com.google.android.gms.drive;

public abstract class Metadata {
    public abstract String getTitle();

    public abstract DriveId getDriveId();
}
