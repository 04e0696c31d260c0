package utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import landatro.device.manager.R;

/** Dialogs of the older-version screens: two buttons, each running the caller's click listener. */
public final class DialogUtils {
    public static AlertDialog dialog;

    private DialogUtils() {}

    /** Title and message; the negative button runs cancelListener, the positive one okListener. */
    public static void showAlertDialog(Context context, String title, String message,
                                       View.OnClickListener cancelListener, View.OnClickListener okListener) {
        show(new AlertDialog.Builder(context).setTitle(title).setMessage(message),
                context.getString(android.R.string.cancel), cancelListener,
                context.getString(android.R.string.ok), okListener);
    }

    /** Message only; the negative button runs cancelListener, the settings button settingsListener. */
    public static void showMessageDialog(Context context, String message,
                                         View.OnClickListener cancelListener, View.OnClickListener settingsListener) {
        show(new AlertDialog.Builder(context).setMessage(message),
                context.getString(android.R.string.cancel), cancelListener,
                context.getString(R.string.setting), settingsListener);
    }

    /** Same form as showAlertDialog: title, message, cancel and grant buttons. */
    public static void showPermissionDialog(Context context, String title, String message,
                                            View.OnClickListener cancelListener, View.OnClickListener okListener) {
        showAlertDialog(context, title, message, cancelListener, okListener);
    }

    /** Same form as showMessageDialog: message, cancel and settings buttons. */
    public static void showSettingsDialog(Context context, String message,
                                          View.OnClickListener cancelListener, View.OnClickListener settingsListener) {
        showMessageDialog(context, message, cancelListener, settingsListener);
    }

    public static void showPermissionDeniedDialog(Context context, String message,
                                                  View.OnClickListener cancelListener, View.OnClickListener settingsListener) {
        showMessageDialog(context, message, cancelListener, settingsListener);
    }

    /** Question with no and yes buttons; noListener runs on no, yesListener on yes. */
    public static void showConfirmDialog(Context context, String message,
                                         View.OnClickListener noListener, View.OnClickListener yesListener) {
        show(new AlertDialog.Builder(context).setMessage(message),
                context.getString(android.R.string.no), noListener,
                context.getString(android.R.string.yes), yesListener);
    }

    /** Where to export: the local button runs localListener, the Drive button driveListener. */
    public static void showExportDialog(Context context, View.OnClickListener localListener, View.OnClickListener driveListener) {
        show(new AlertDialog.Builder(context).setTitle(R.string.export),
                context.getString(R.string.google_drive), driveListener,
                context.getString(R.string.internal_storage), localListener);
    }

    /** Result of an export: the message, and the file path when there is one. */
    public static void showExportResult(Context context, String message, String path) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(path.isEmpty() ? message : message + "\n" + path)
                .setPositiveButton(android.R.string.ok, null)
                .create();
        dialog.show();
    }

    private static void show(AlertDialog.Builder builder, String negativeText, final View.OnClickListener negative,
                             String positiveText, final View.OnClickListener positive) {
        builder.setCancelable(false);
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (negative != null) {
                    negative.onClick(((AlertDialog) d).getButton(which));
                }
            }
        });
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (positive != null) {
                    positive.onClick(((AlertDialog) d).getButton(which));
                }
            }
        });
        dialog = builder.create();
        dialog.show();
    }
}
