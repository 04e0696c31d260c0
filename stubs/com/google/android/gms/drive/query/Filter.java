// Stand-in for com.google.android.gms.drive.query.Filter (retired Google Drive Android API, not
// served): one condition of a Drive query.
package com.google.android.gms.drive.query;

public interface Filter {
}
