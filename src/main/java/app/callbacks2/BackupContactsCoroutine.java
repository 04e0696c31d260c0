/*
 * Coroutine body that chooses which backup dialog ExportContactsActivity shows, then hides the
 * progress bar and clears the select-all box. The choice reads the shared BooleanRef flag, the
 * result of checkContactsPermission() and the force argument. Only the path with the flag set
 * stores the backup time in shared preferences and offers a yes/no dialog whose yes action carries
 * the target file Uri. create copies every captured value into a fresh instance for each start,
 * and invoke runs that instance's body at once.
 */
package app.callbacks2;

import android.content.SharedPreferences;
import android.net.Uri;

import landatro.device.manager.R;
import landatro.device.manager.activity.ExportContactsActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.ads.AdUtils;
import app.databinding.FastScrollFrameBinding;
import app.dialogactions.DialogAction;
import app.handlers.DialogCallback;
import kotlin.ResultKt;
import app.signin.ContactNameFormatter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;

public final class BackupContactsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportContactsActivity activity;
    public final ArrayList contacts;
    public final boolean force;
    public final Uri fileUri;
    /**
     * Mutable flag shared through a Ref. Its value is read when the body runs, not when the
     * coroutine was built.
     */
    public final BooleanRef state;

    public BackupContactsCoroutine(BooleanRef booleanRef, ExportContactsActivity exportContactsActivity, boolean force, ArrayList arrayList, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.state = booleanRef;
        this.activity = exportContactsActivity;
        this.force = force;
        this.contacts = arrayList;
        this.fileUri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean force = this.force;
        ArrayList arrayList = this.contacts;
        Uri uri = this.fileUri;
        return new BackupContactsCoroutine(this.state, this.activity, force, arrayList, uri, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance and runs its body straight away; the body has no suspension
        // points, so it always returns Unit.
        return ((BackupContactsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String message;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs on an error.
        kotlin.ResultKt.throwOnFailure(obj);
        BooleanRef booleanRef = this.state;
        ExportContactsActivity exportContactsActivity = this.activity;
        // Cases traced: flag false goes to the local-backup dialog. Flag true with
        // checkContactsPermission() false, or with force true, goes to the yes/no backup dialog.
        // Flag true, check true and force false falls to the warning dialog in the else branch.
        if (!booleanRef.element || !exportContactsActivity.checkContactsPermission() || this.force) {
            boolean backedUp = booleanRef.element;
            final Uri uri = this.fileUri;
            if (backedUp) {
                long currentTimeMillis = System.currentTimeMillis();
                Long l = new Long(currentTimeMillis);
                SharedPreferences.Editor prefsEditor;
                SharedPreferences.Editor updatedEditor;
                // Any null link in the chain skips saving: no activity, no editor, or a null
                // editor back from putLong. commit writes synchronously, so the
                // CONTACT_LAST_BACKUP epoch-millisecond time is stored before the dialog appears.
                if (!(exportContactsActivity == null || (prefsEditor = utils.AdUtils.getEditor(exportContactsActivity)) == null || (updatedEditor = prefsEditor.putLong("CONTACT_LAST_BACKUP", l)) == null)) {
                    updatedEditor.commit();
                }
                int i = ExportContactsActivity.DEFAULT_MODE;
                if (exportContactsActivity.checkContactsPermission()) {
                    GoogleSignInAccount signedInAccount = ContactNameFormatter.getSignedInAccount(exportContactsActivity);
                    String accountName = null;
                    if (signedInAccount != null) {
                        accountName = signedInAccount.getEmail();
                    }
                    // The message is filled with the signed-in account's email, or null when no
                    // account is signed in, and the contact count. For example, a 42-item list
                    // passes 42.
                    message = exportContactsActivity.getString(R.string.contact_backup_description_google_drive, accountName, new Integer(this.contacts.size()));
                } else {
                    message = exportContactsActivity.getString(R.string.contact_backup_description);
                }
                String string = exportContactsActivity.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = exportContactsActivity.getString(R.string.no);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // The yes action is built with kind 17, the activity and the target Uri. The
                // dialog below passes "no" as its negative label.
                DialogAction yesAction = new DialogAction(17, exportContactsActivity, uri);
                BaseActivity.showInfoDialogDefaults(exportContactsActivity, null, message, string, string2, yesAction, 1);
            } else {
                String string3 = exportContactsActivity.getString(R.string.create_backup_locally);
                String string4 = exportContactsActivity.getString(R.string.yes);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                // Only a positive label is given, with null for the negative one. The warning
                // dialog below uses the same callback kind 18 and trailing 9.
                BaseActivity.showInfoDialogDefaults(exportContactsActivity, null, string3, string4, null, new DialogCallback(18), 9);
            }
        } else {
            String string5 = exportContactsActivity.getString(R.string.contact_backup_warning);
            String string6 = exportContactsActivity.getString(R.string.yes);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            BaseActivity.showInfoDialogDefaults(exportContactsActivity, null, string5, string6, null, new DialogCallback(18), 9);
        }
        // Runs after whichever dialog was shown. A binding that was never set raises Kotlin's
        // uninitialized-property exception rather than a NullPointerException.
        FastScrollFrameBinding fastScrollFrameBinding = exportContactsActivity.binding;
        if (fastScrollFrameBinding != null) {
            // 8 is View.GONE.
            fastScrollFrameBinding.progressBar.setVisibility(8);
            FastScrollFrameBinding fastScrollFrameBinding2 = exportContactsActivity.binding;
            if (fastScrollFrameBinding2 != null) {
                // Select-all is unchecked on every path once the dialog is up.
                fastScrollFrameBinding2.includedHeader.selectAll.setChecked(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
