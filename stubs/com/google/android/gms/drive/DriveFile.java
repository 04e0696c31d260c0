// Stand-in for com.google.android.gms.drive.DriveFile (retired Google Drive Android API, not
// served): a file in Drive.
package com.google.android.gms.drive;

public interface DriveFile extends DriveResource {
}
