// Stand-in for com.google.android.gms.drive.DriveId (retired Google Drive Android API, not served):
// the id of a Drive file or folder, kept as its resource id.
package com.google.android.gms.drive;

public class DriveId {
    private final String resourceId;

    private DriveId(String resourceId) {
        this.resourceId = resourceId;
    }

    /** Reads back a string made by encodeToString(). */
    public static DriveId decodeFromString(String encoded) {
        if (encoded == null || !encoded.startsWith("DriveId:")) {
            throw new IllegalArgumentException("Invalid DriveId: " + encoded);
        }
        return new DriveId(encoded.substring("DriveId:".length()));
    }

    public String encodeToString() {
        return "DriveId:" + resourceId;
    }

    public String getResourceId() {
        return resourceId;
    }

    public DriveFolder asDriveFolder() {
        return UnavailableDriveApi.folder(this);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DriveId && ((DriveId) other).resourceId.equals(resourceId);
    }

    @Override
    public int hashCode() {
        return resourceId.hashCode();
    }

    @Override
    public String toString() {
        return encodeToString();
    }
}
