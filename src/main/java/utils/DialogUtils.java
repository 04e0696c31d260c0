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

    private static void show(AlertDialog.Builder builder, String negativeText, final View.OnClickListener negative,
                             String positiveText, final View.OnClickListener positive) {
        builder.setCancelable(false);
        builder.setNegativeButton(negativeText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                negative.onClick(dialog.getButton(which));
            }
        });
        builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                positive.onClick(dialog.getButton(which));
            }
        });
        dialog = builder.create();
        dialog.show();
    }
}
