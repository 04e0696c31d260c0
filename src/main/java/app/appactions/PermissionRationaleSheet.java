/*
 * Bottom sheet that explains why a list of permission strings is needed and lets the user grant or
 * dismiss. checkAndShow() does not show when a sheet with the same tag is visible. It also does
 * not show when, given a context, LockUtils reports every permission held; then the listener hears
 * onAllFilesGranted instead. The first label starts a Dexter request through
 * PermissionClickListener, and the second closes the sheet. Results return through
 * PermissionListener2 to the PermissionSheetListener.
 */
package app.appactions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.auth.LockUtils;
import kotlin.collections.EmptyList;
import app.core.StringUtils;
import app.databinding.ThreeLabelBindingBase;
import app.dialogs.PermissionDialogFactory;

import landatro.device.manager.R;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class PermissionRationaleSheet extends BaseDialogFragment {
    public         ThreeLabelBindingBase binding;
    public         String               title;
    public         List permissions;
    public         PermissionSheetListener listener;
    public static  PermissionRationaleSheet instance;
    public static final PermissionDialogFactory creator = new PermissionDialogFactory(3);

    public PermissionRationaleSheet() {
        // Starts with an empty list rather than null, so the null-or-blank checks see an empty
        // list until permissions is assigned.
        this.permissions = EmptyList.INSTANCE;
    }

    public final void checkAndShow(Context context, FragmentManager fm) {

        int SOURCE_NONE = StringUtils.SOURCE_NONE;
        if (StringUtils.isNullOrBlank(permissions)) {
            PermissionRationaleSheet shownSheet = instance;
            // The gate reads the static instance while showSheet() runs on this sheet. When
            // instance is null or already added, nothing is shown.
            if (shownSheet != null && !shownSheet.isAdded()) {
                showSheet(fm, "PermissionBottomSheet");
            }
            return;
        }

       Fragment existing = fm.findFragmentByTag("PermissionBottomSheet");
        if (existing != null && existing.isVisible()) return;
        // With a null context, the already-granted shortcut is skipped and the method goes
        // straight to the show check.
        if (context != null) {
            List<String> current=permissions;
             // Copies the list into a String[]. A non-String element makes toArray throw
             // ArrayStoreException.
             String[] requested = (String[]) ((Collection) current).toArray(new String[0]);
            if (LockUtils.hasAllPermissions( context, Arrays.copyOf(requested, requested.length))) {
                PermissionSheetListener listener = this.listener;
                if (listener != null) {
                    listener.onAllFilesGranted();
                }
                return;
            }
        }
        PermissionRationaleSheet instanceSheet = instance;
        if (instanceSheet != null && !instanceSheet.isAdded()) {
            showSheet(fm, "PermissionBottomSheet");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ThreeLabelBindingBase binding = (ThreeLabelBindingBase) DataBindingUtil.inflate(inflater, R.layout.sheet_permission_rationale, container, false);
        this.binding = binding;

        String titleText = this.title;
        // label3 shows title; with a null title it shows no text.
        binding.label3.setText(titleText);
        ThreeLabelBindingBase currentBinding = this.binding;
        // label1 takes the request path (kind 0) and label2 the dismiss path (kind 1).
        View.OnClickListener view=new PermissionClickListener(this, 0);
        currentBinding.label1.setOnClickListener(view);
        currentBinding = this.binding;
        view = new PermissionClickListener( this, 1);
        currentBinding.label2.setOnClickListener(view);
        currentBinding = this.binding;
        return currentBinding.getRoot();
    }

    // Nothing is written to the saved state.
    @Override
    public final void onSaveInstanceState(Bundle savedInstanceState) {}
}
