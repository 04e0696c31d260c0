package app.drive;

import com.google.android.gms.common.api.Scope;

/**
 * The Drive scopes the app signs in with: the app's own files (MAIN_SCOPE) and its app-data
 * folder (EXTRA_SCOPE), the same two that buildDriveService asks the Drive client for.
 */
public final class DriveScopes {
    public static final Scope MAIN_SCOPE = new Scope(com.google.api.services.drive.DriveScopes.DRIVE_FILE);
    public static final Scope EXTRA_SCOPE = new Scope(com.google.api.services.drive.DriveScopes.DRIVE_APPDATA);

    private DriveScopes() {
    }
}
