package app.sheets;

import java.util.ArrayList;

import app.appactions.PermissionBottomSheet2;

/**
 * Builds the sheet its kind stands for. Kind 3: the permission sheet (PermissionBottomSheet2)
 * over the given permission list, which it holds, not a copy.
 */
public final class SheetFactory {
    public final int kind;

    public SheetFactory(int kind) {
        this.kind = kind;
    }

    public final PermissionBottomSheet2 create(ArrayList permissions) {
        switch (this.kind) {
            case 3:
                PermissionBottomSheet2 sheet = new PermissionBottomSheet2();
                sheet.permissions = permissions;
                return sheet;
            default:
                throw new IllegalStateException("no sheet for kind " + this.kind);
        }
    }
}
