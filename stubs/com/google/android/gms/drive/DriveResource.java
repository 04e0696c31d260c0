// Stand-in for com.google.android.gms.drive.DriveResource (retired Google Drive Android API, not
// served): a file or folder in Drive.
package com.google.android.gms.drive;

public interface DriveResource {
    DriveId getDriveId();
}
