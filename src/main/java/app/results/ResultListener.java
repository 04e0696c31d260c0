package app.results;

import app.appactions.PermissionSheetListener;

/**
 * A permission sheet's listener that is built without a screen (the home menu's duplicate-contacts
 * tile, code 19): the sheet itself asks for the permissions, and with no screen to reach there is
 * nothing to start afterwards; the tile is tapped again once they are granted.
 */
public final class ResultListener implements PermissionSheetListener {
    public final int code;

    public ResultListener(int code) {
        this.code = code;
    }

    @Override
    public void onAllFilesGranted() {
    }

    @Override
    public void onPermanentlyDenied() {
    }

    @Override
    public void onDismissed() {
    }
}
