/*
 * Handles the two buttons of GroupDialogFragment. Kind 0 checks the typed name, creates the group
 * if needed and stores the name, then passes two GroupDataSupplier callbacks to
 * AppUtils.showInterstitialThen. Any other kind dismisses the dialog.
 */
package app.dialog;

import app.core.StringUtils;

import app.databinding.TextInputBinding2;

import app.group.AppGroup;

import app.utils.AppUtils;

import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class GroupSaveClickListener implements View.OnClickListener {
    public final int kind;
    public final GroupDialogFragment fragment;

    public GroupSaveClickListener(GroupDialogFragment groupDialogFragment, int i) {
        this.kind = i;
        this.fragment = groupDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GroupDialogFragment groupDialogFragment = this.fragment;
        switch (this.kind) {
            case 0:
                int i = StringUtils.SOURCE_NONE;
                TextInputBinding2 textInputBinding2 = groupDialogFragment.binding;
                if (textInputBinding2 == null) {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                // A blank name, as judged by StringUtils.isBlank, shows a short toast and returns.
                // The dialog stays open and the group is unchanged.
                if (StringUtils.isBlank(String.valueOf(textInputBinding2.inputField.getText()))) {
                    Toast.makeText(groupDialogFragment.getContext(), "Please enter group name", 0).show();
                    return;
                }
                // A new group gets a fresh id from StringUtils.generateUuid, while a group loaded
                // by id keeps its existing id.
                if (groupDialogFragment.group == null) {
                    groupDialogFragment.group = new AppGroup(7, null, null);
                    AppGroup appGroup = groupDialogFragment.group;
                    appGroup.groupId = StringUtils.generateUuid();
                }
                AppGroup appGroup2 = groupDialogFragment.group;
                if (appGroup2 != null) {
                    TextInputBinding2 textInputBinding22 = groupDialogFragment.binding;
                    if (textInputBinding22 == null) {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                    // The name is written into the group object before either callback is handed
                    // over, so the group already holds it when they run.
                    appGroup2.groupName = String.valueOf(textInputBinding22.inputField.getText());
                }
                // Kind 1 hides progress and launches DeletePageCoroutine, and kind 2 shows
                // progress. AppUtils.showInterstitialThen decides when each one runs.
                AppUtils.showInterstitialThen(groupDialogFragment.requireActivity(), new GroupDataSupplier(groupDialogFragment, 1), new GroupDataSupplier(groupDialogFragment, 2));
                return;
            default:
                groupDialogFragment.dismiss();
                return;
        }
    }
}
