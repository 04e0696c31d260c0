/*
 * Routes a dialog button press to one of nine actions chosen by the integer given at construction.
 * Each action casts the single stored target to the type it expects, so a mismatched action and
 * target fails with ClassCastException only when the button is clicked. The second constructor
 * fixes the action at 7 and holds its callback only through a WeakReference, so the dialog does
 * not keep that callback reachable.
 */
package app.appactions;

import adhelpers.ContextHolder;
import adhelpers.ViewCompatCallback;
import adhelpers.ViewCompatHelper;

import app.tasks.AdSdkHolder;

import contacts.ContactsHolder;
import contacts.ContactsImportParams;
import app.contacts2.ContactsImportTask;
import contacts.ContactsListFragment;
import contacts.ContactsSelection;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringUtils;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * Arguments come as target then action. Action 7 through this constructor still needs a
     * WeakReference target to match the cast at click time.
     */
    public DialogClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                AppDetailsFragment appDetailsFragment = (AppDetailsFragment) this.target;
                if (appDetailsFragment.N()) {
                    Context context = appDetailsFragment.B();
                    // Opens the system overlay-permission screen for this app's package and waits
                    // for the result under REQUEST_CODE. When the guard call returns false, the
                    // click does nothing.
                    appDetailsFragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", StringUtils.buildUri("package:", context != null ? context.getPackageName() : null)), appDetailsFragment.REQUEST_CODE);
                    return;
                }
                return;
            case 1:
                ((AtomicInteger) this.target).set(i);
                return;
            case 2:
                ((ViewCompatCallback) this.target).proceed();
                return;
            case 3:
                ViewCompatHelper viewCompatHelper = AdSdkHolder.instance.viewHelper;
                ViewCompatHelper.openUri((Context) ((ContextHolder) this.target).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            case 4:
                ((ContactsListFragment) this.target).C0(false, false);
                return;
            case 5:
                // A new task is built on every click, because an AsyncTask instance can be
                // executed only once.
                new ContactsImportTask((ContactsImportParams) this.target).execute(new Void[0]);
                return;
            case 6:
                ((ContactsSelection) ((ContactsHolder) this.target).getListener(true)).confirm();
                return;
            case 7:
                Reference reference = (WeakReference) this.target;
                // The callback may already have been collected, and then the click is ignored.
                if (reference.get() != null) {
                    ((androidx.biometric.v_2) reference.get()).i(true);
                    return;
                }
                return;
            default:
                ((androidx.biometric.D_2) this.target).G0.i(true);
                return;
        }
    }

    /**
     * Sets action 7 and wraps the callback weakly, matching the WeakReference cast in that case.
     */
    public DialogClickListener(androidx.biometric.v_2 callback) {
        this.action = 7;
        this.target = new WeakReference(callback);
    }
}
