package app.contacts;

import android.content.DialogInterface;

import landatro.device.manager.activity.ExportContactsActivity;

import app.callbacks2.ExportContactsTask;

import kotlin.jvm.functions.Function0;

/**
 * The export screen's first callback around the interstitial, run from its permission dialog:
 * the dialog is closed, then the export starts as the export button's first callback starts it
 * (ExportContactsTask id 0). The second callback of the pair is ExportContactsTask id 3.
 */
public final class ExportDialogTask implements Function0 {
    public final ExportContactsActivity activity;
    public final DialogInterface dialog;
    public final int kind;

    public ExportDialogTask(ExportContactsActivity activity, DialogInterface dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return new ExportContactsTask(this.activity, 0).invoke();
    }
}
