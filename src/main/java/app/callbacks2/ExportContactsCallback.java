/*
 * One-argument callback for ExportContactsActivity whose behaviour is picked by the int set at
 * construction. Value 0 observes an ApiResponse of contact snapshots. It toggles the progress bar
 * with the loading state and, on success, copies the list into the activity, marks every entry
 * selected and shows it with select-all checked. Any other value receives the Google sign-in
 * result and starts exporting only when an account came back. Both paths return Unit.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.ExportContactsActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import app.databinding.FastScrollFrameBinding;
import app.model3.BackupSnapshot;
import response.ApiResponse;
import response.ResultStatus;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExportContactsCallback implements Function1 {
    /**
     * Selector: 0 handles the contacts response, and any other value handles the sign-in result.
     */
    public final int $r8$classId;
    public final ExportContactsActivity activity;

    public ExportContactsCallback(ExportContactsActivity exportContactsActivity, int i) {
        this.$r8$classId = i;
        this.activity = exportContactsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        ExportContactsActivity this$0 = this.activity;
        switch (i) {
            case 0:
                ApiResponse response = (ApiResponse) obj;
                FastScrollFrameBinding fastScrollFrameBinding = this$0.binding;
                if (fastScrollFrameBinding != null) {
                    View progressBar = fastScrollFrameBinding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "pgBar");
                    // 0 is View.VISIBLE and 8 is View.GONE, so the bar shows only while the status
                    // is LOADING and hides for SUCCESS or any other status.
                    progressBar.setVisibility(response.status == ResultStatus.LOADING ? 0 : 8);
                    if (response.status == ResultStatus.SUCCESS) {
                        List contactList = (List) response.data;
                        // A success with no data is treated as an empty list, so the activity gets
                        // an empty contacts list rather than null.
                        if (contactList == null) {
                            contactList = EmptyList.INSTANCE;
                        }
                        // A new ArrayList is made so the activity holds its own mutable list,
                        // separate from the response's list object.
                        this$0.contacts = new ArrayList(contactList);
                        Iterator iterator = this$0.contacts.iterator();
                        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                        // Every contact starts selected, matching the select-all box that is
                        // checked further down.
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                            ((BackupSnapshot) next).profile.selected = true;
                        }
                        this$0.isUpdatingSelection = false;
                        ArrayList<BackupSnapshot> arrayList = this$0.contacts;
                        this$0.showContacts(arrayList);
                        FastScrollFrameBinding fastScrollFrameBinding2 = this$0.binding;
                        if (fastScrollFrameBinding2 != null) {
                            // The fast-scroll index bar is hidden for this list.
                            fastScrollFrameBinding2.fastScrollView.setIndexBarVisibility(false);
                            FastScrollFrameBinding fastScrollFrameBinding3 = this$0.binding;
                            if (fastScrollFrameBinding3 != null) {
                                fastScrollFrameBinding3.includedHeader.selectAll.setChecked(true);
                                FastScrollFrameBinding fastScrollFrameBinding4 = this$0.binding;
                                if (fastScrollFrameBinding4 != null) {
                                    // The layout holding the list is revealed only after data
                                    // arrived. Each binding read throws Kotlin's
                                    // uninitialized-property exception if binding was never set.
                                    fastScrollFrameBinding4.relativeLayout.setVisibility(0);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                GoogleSignInAccount account = (GoogleSignInAccount) obj;
                int classInit = ExportContactsActivity.DEFAULT_MODE;
                // A null account means sign-in returned none, so nothing is exported. When an
                // account is present, exportSelectedContacts is called with null as its argument.
                if (account != null) {
                    this$0.exportSelectedContacts(null);
                }
                return unit;
        }
    }
}
