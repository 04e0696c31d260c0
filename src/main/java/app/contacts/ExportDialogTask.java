package app.contacts;

import android.content.DialogInterface;

import landatro.device.manager.activity.ExportContactsActivity;

import app.callbacks2.ExportContactsTask;

import kotlin.jvm.functions.Function0;

/**
 * The export screen's first callback around the interstitial, run from the local export's dialog
 * (export_to_drive false): the dialog is closed, then the export to the device starts, as the
 * second callback of the pair (ExportContactsTask id 3) starts it.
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
        return new ExportContactsTask(this.activity, 3).invoke();
    }
}
