/*
 * Callback pair for a dialog being cancelled or dismissed.
 */
package app.dialog;

import android.content.DialogInterface;

public interface DialogActionListener {
    void onCancel(DialogInterface dialog);

    void onDismiss(DialogInterface dialog);
}
