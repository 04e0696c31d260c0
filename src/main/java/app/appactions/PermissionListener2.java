/*
 * One Dexter MultiplePermissionsListener serves several screens, and kind picks both the target's
 * type and the action. Kind 0 expects PermissionRationaleSheet, 1 ContactListActivity, 2
 * ContactManagementActivity, 3 DuplicateTypeOptionActivity, and any other value
 * ExportContactsActivity. The target is cast only when a callback arrives, so a mismatched pair
 * throws ClassCastException then, not at construction. Rationale callbacks let Dexter continue the
 * request, and for kind 0 they also close the sheet.
 */
package app.appactions;

import android.app.Activity;

import androidx.lifecycle.LiveData;

import app.billing.BillingManager;
import app.callbacks2.ActivityCallbackWrapper;
import app.callbacks2.ActivityStateHandler;
import app.callbacks2.DuplicateTypeOptionHandler;
import androidx.core.content.ContextCompat;
import app.data.contacts.ContactsRepository;
import app.filemanager.StoragePermissionHelper;
import holders.SingletonHolder;
import app.media.MediaUtils;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import app.di.ObserverWrapper;
import app.ui3.MultiCaseFunction;

import landatro.device.manager.activity.ContactListActivity;
import landatro.device.manager.activity.ContactManagementActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.activity.ExportContactsActivity;
import landatro.device.manager.application.AppController;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.List;

public final class PermissionListener2 implements MultiplePermissionsListener {
    public final Object target;

    public PermissionListener2(Object obj, int i) {
        target = obj;
        kind = i;
    }

    public final int kind;

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken token) {
        switch (this.kind) {
            case 0:
                if (token != null) {
                    // The sheet is closed while the request continues; the final result still
                    // arrives in onPermissionsChecked under kind 0.
                    token.continuePermissionRequest();
                }
                ((PermissionRationaleSheet) this.target).dismissSheet();
                return;
            case 1:
                token.continuePermissionRequest();
                break;
            case 2:
                if (token != null) {
                    token.continuePermissionRequest();
                }
                break;
            case 3:
                if (token != null) {
                    token.continuePermissionRequest();
                    return;
                }
                break;
            default:
                if (token != null) {
                    token.continuePermissionRequest();
                    return;
                }
                break;
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport report) {

        // Each branch casts only inside itself, so the target only needs the type that matches
        // kind.
        Object owner = this.target;
        switch (kind){
            case 0:
                PermissionRationaleSheet sheet = (PermissionRationaleSheet) owner;
                // Both checks read the same report, and a null report skips both. The sheet is
                // dismissed in every outcome.
                if (report != null && report.areAllPermissionsGranted()) {
                    PermissionSheetListener listener = sheet.listener;
                    if (listener != null) {
                        listener.onAllFilesGranted();
                    }
                }

                if (report != null && report.isAnyPermissionPermanentlyDenied()) {
                    PermissionSheetListener listener = sheet.listener;
                    if (listener != null) {
                        listener.onPermanentlyDenied();
                    }
                }

                sheet.dismissSheet();
                break;
            case 1:
            int defaultIndex = ContactListActivity.DEFAULT_INDEX;
                ((ContactListActivity) owner).setupViews();
                break;
            case 2:
                if (report != null && report.areAllPermissionsGranted()) {
                    ContactManagementActivity contactActivity = (ContactManagementActivity) owner;
                    ContactsRepository repository = contactActivity.contactsRepository;
                    // Contacts load only after a full grant. The LiveData is observed with the
                    // activity as lifecycle owner, so delivery follows that activity's lifecycle.
                    LiveData liveData= repository.createContactsLiveData();
                    ActivityStateHandler handler = new ActivityStateHandler( contactActivity, 2);
                    liveData.observe(contactActivity, new ObserverWrapper( 13, handler));
                    StoragePermissionHelper helper = new StoragePermissionHelper(contactActivity.getContext(), contactActivity);
                    // checkSelfPermission returns 0 for a granted permission, so a non-zero value
                    // means GET_ACCOUNTS is missing. Both the helper's context and its activity
                    // must lack it before a request is made.
                    if (ContextCompat.checkSelfPermission(helper.context, "android.permission.GET_ACCOUNTS") != 0) {
                        Activity helperActivity = helper.activity;
                        if (ContextCompat.checkSelfPermission(helperActivity, "android.permission.GET_ACCOUNTS") != 0) {
                            // The result comes back to the activity's onRequestPermissionsResult
                            // under request code 15.
                            helperActivity.requestPermissions(new String[]{"android.permission.GET_ACCOUNTS"}, 15);
                        }
                    }
                }

                break;
            case 3:
                if (report != null && report.areAllPermissionsGranted()) {
                    DuplicateTypeOptionActivity duplicateActivity = (DuplicateTypeOptionActivity) owner;
                    BillingManager billingManager = AppController.billingHelper;
                        MediaUtils.getOrCreateAppController();
                    // The progress dialog and cancelWork() run only when AppController is not
                    // running and the controller has no pending requests.
                    if (!AppController.isRunning() && MediaUtils.getOrCreateAppController().pendingRequests.isEmpty()) {
                        duplicateActivity.showBtnProgressDialog();
                            MediaUtils.getOrCreateAppController().cancelWork();
                    }
                    Single single = SingletonHolder.source;
                    // A null SingletonHolder.source means there is nothing to subscribe to, and the
                    // activity gets no result here.
                    if (single != null) {
                        DuplicateTypeOptionHandler handler = new DuplicateTypeOptionHandler( duplicateActivity, 1);
                        ActivityCallbackWrapper handlerWrapper = new ActivityCallbackWrapper( handler, 8);
                        MultiCaseFunction function =  new MultiCaseFunction( 29);
                        ActivityCallbackWrapper functionWrapper = new ActivityCallbackWrapper( function, 9);
                        // Pairs a success handler and an error function, each in an
                        // ActivityCallbackWrapper. addDisposable then hands the subscription to
                        // the activity.
                        ConsumerSingleObserver observer = new ConsumerSingleObserver( handlerWrapper, functionWrapper);
                        single.subscribe(observer);
                        duplicateActivity.addDisposable(observer);
                    }
                }

                break;
            default:
                // Any kind outside 0 to 3 loads contacts, and only on a full grant.
                if (report != null && report.areAllPermissionsGranted()) {
                    ((ExportContactsActivity) owner).loadContacts();
                }
        }
    }
}
