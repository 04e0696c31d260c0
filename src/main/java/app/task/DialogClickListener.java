/*
 * Carries out the action behind a dialog button, with the variant deciding what target is and what
 * it does. Variant 0 runs a ConfirmAction, and variant 1 asks the phone back check screen's view
 * model to recheck. Variant 2 imports contacts from the file selected in a FileListFragment, and
 * variant 3 saves and applies the dashboard's chosen default tab. Variant 4 opens the store
 * details page for this app. Any other variant dismisses the dialog and runs a background job on
 * the vault gallery while a progress message shows.
 */
package app.task;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;

import app.callbacks2.CallbackAdapter;
import app.callbacks2.GalleryResultHandler;
import app.contacts2.ContactsImportTask;
import app.contacts2.FileListFragment;
import app.core.AppPrefs;
import app.files.FileItem;
import landatro.device.manager.activity.CustomizeDashboardActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.VaultLockedGallery;
import landatro.device.manager.security.safety.PhoneBackCheckActivity;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    /**
     * Its type depends on the variant, and a mismatch fails at the cast in onClick.
     */
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                ((ConfirmAction) this.target).run();
                return;
            case 1:
                int i3 = PhoneBackCheckActivity.DEFAULT_INDEX;
                ((PhoneBackCheckActivity) this.target).getViewModel().recheck();
                return;
            case 2:
                File[] files = new File[1];
                FileListFragment fileListFragment = (FileListFragment) this.target;
                AsyncTask executor = new ContactsImportTask(fileListFragment);
                FileItem fileItem = fileListFragment.selectedItem;
                // If the fragment has no selected item, this check throws before the task starts.
                Intrinsics.checkNotNull(fileItem);
                files[0] = fileItem.file;
                // The one-element array carries the selected file as the task's single parameter.
                executor.execute(files);
                return;
            case 3:
                CustomizeDashboardActivity customizeDashboardActivity = (CustomizeDashboardActivity) this.target;
                // -1 means no tab was picked, as ChoiceClickListener leaves it when no single
                // title matches. The saved preference then stays as it was, but selectDefaultTab
                // still runs.
                if (customizeDashboardActivity.selectedTab != -1) {
                    AppPrefs appPrefs = customizeDashboardActivity.getPrefs();
                    int i4 = customizeDashboardActivity.selectedTab;
                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putInt("DEFAULT_TAB", i4);
                    // apply writes the preference in the background without blocking the click
                    // handler.
                    editor.apply();
                }
                customizeDashboardActivity.selectDefaultTab();
                return;
            case 4:
                int i5 = MainActivity.ZERO;
                MainActivity mainActivity = (MainActivity) this.target;
                // The URI carries the running package name, so it points at this app's own
                // listing.
                Uri g = Uri.parse("market://details?id=" + mainActivity.getPackageName());
                mainActivity.startActivity(new Intent("android.intent.action.VIEW", g));
                return;
            default:
                int i6 = VaultLockedGallery.DEFAULT_INDEX;
                // The dialog is dismissed before the progress message appears, so the two are not
                // on screen together.
                dialogInterface.dismiss();
                VaultLockedGallery vaultLockedGallery = (VaultLockedGallery) this.target;
                String string = vaultLockedGallery.getString(2131953309);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                vaultLockedGallery.showProgress(string);
                // The callable runs on the io scheduler, and its result is delivered on the main
                // thread, where the result handlers can touch views.
                Single g2 = new SingleFromCallable(new ThreatCategory(vaultLockedGallery, 23)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                // GalleryResultHandler variant 0 receives a success and variant 1 receives an
                // error; each handler is wrapped in a CallbackAdapter.
                ConsumerSingleObserver consumerObserver = new ConsumerSingleObserver(new CallbackAdapter(new GalleryResultHandler(vaultLockedGallery, 0), 18), new CallbackAdapter(new GalleryResultHandler(vaultLockedGallery, 1), 19));
                g2.subscribe(consumerObserver);
                // The observer is handed to the gallery's disposables after subscribing, so the
                // activity holds a handle it can dispose.
                vaultLockedGallery.addDisposable(consumerObserver);
                return;
        }
    }
}
