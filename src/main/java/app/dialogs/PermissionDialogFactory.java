package app.dialogs;

import java.util.ArrayList;

import app.appactions.PermissionRationaleSheet;

/**
 * Factory shared by several classes under one name, picked by kind. Kind 3
 * (PermissionRationaleSheet.creator) builds the permission rationale sheet.
 */
public final class PermissionDialogFactory {
    public final int kind;

    public PermissionDialogFactory(int kind) {
        this.kind = kind;
    }

    /**
     * A rationale sheet with this title asking for these permissions; it becomes the sheet that
     * checkAndShow shows. Empty names ask for nothing: callers pass "" when only the title is given,
     * and the sheet's listener is then told at once that all is granted.
     */
    public final PermissionRationaleSheet create(String title, String... permissions) {
        PermissionRationaleSheet sheet = new PermissionRationaleSheet();
        sheet.title = title;
        ArrayList<String> requested = new ArrayList<>();
        for (String permission : permissions) {
            if (permission != null && !permission.isEmpty()) {
                requested.add(permission);
            }
        }
        sheet.permissions = requested;
        PermissionRationaleSheet.instance = sheet;
        return sheet;
    }
}
