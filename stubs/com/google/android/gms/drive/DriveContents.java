// Stand-in for com.google.android.gms.drive.DriveContents (retired Google Drive Android API, not
// served): the contents of a new Drive file, written through its output stream.
package com.google.android.gms.drive;

import java.io.OutputStream;

public interface DriveContents {
    OutputStream getOutputStream();
}
