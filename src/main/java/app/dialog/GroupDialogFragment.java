/*
 * Dialog fragment for naming an app group, either a new one or an existing one picked by the
 * "group_id" argument. When the id is non-empty, bindData launches LoadPageCoroutine on the IO
 * dispatcher, and GroupNameLoadCoroutine copies the group's name into the text field. The hint
 * view saves through GroupSaveClickListener and the label view dismisses. onCreateView must set
 * binding first, because setListeners and GroupNameLoadCoroutine throw if it is missing.
 */
package app.dialog;

import app.databinding.TextInputBinding2;

import app.group.AppGroup;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.room.main.MyDatabase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;

public final class GroupDialogFragment extends BaseDatabaseFragment {
    public MyDatabase database;
    /**
     * Set in onCreateView and null before then. Every reader checks it and throws when it is
     * unset.
     */
    public TextInputBinding2 binding;
    /**
     * The group being edited. It stays null for a new group until a save click creates one with a
     * fresh UUID.
     */
    public AppGroup group;
    /**
     * Evaluated on first access through GroupDataSupplier kind 0. An empty value means the dialog
     * creates a new group.
     */
    public final Lazy groupId;

    public GroupDialogFragment() {
        this.groupId = kotlin.LazyKt.lazy(new GroupDataSupplier(this, 0));
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle bundle) {
        // Builds a plain Dialog rather than calling super, so all window setup for this dialog
        // happens here.
        Dialog dialog = new Dialog(requireActivity(), 2132017401);
        // There is no title bar, and neither a back press nor an outside tap can close the dialog,
        // so it closes only through an explicit dismiss.
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The window spans the full width, wraps its content vertically and is centred. Its
        // background is transparent, so the inflated layout supplies the visible frame.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -2);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setGravity(17);
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                window3.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        return dialog;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override // app.dialog.BaseDatabaseFragment
    public final void setupViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override // app.dialog.BaseDatabaseFragment
    public final void bindData() {
        // Only an existing group, marked by a non-empty id, needs loading. For a new group, group
        // stays null until the save click.
        if (((String) this.groupId.getValue()).length() > 0) {
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadPageCoroutine(this, null));
        }
    }

    @Override // app.dialog.BaseDatabaseFragment
    public final void setListeners() {
        TextInputBinding2 textInputBinding2 = this.binding;
        if (textInputBinding2 == null) {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
        // The hint view runs the save path (kind 0) and the label view only dismisses (kind 1).
        textInputBinding2.hintView.setOnClickListener(new GroupSaveClickListener(this, 0));
        TextInputBinding2 textInputBinding22 = this.binding;
        if (textInputBinding22 != null) {
            textInputBinding22.labelView.setOnClickListener(new GroupSaveClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedProperty("binding");
            throw null;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        int i = TextInputBinding2.ID_BASE;
        // Inflated without attaching it to the parent; the fragment framework attaches the
        // returned root itself.
        TextInputBinding2 textInputBinding2 = (TextInputBinding2) DataBindingUtil.inflate(layoutInflater, 2131558583, viewGroup, false);
        this.binding = textInputBinding2;
        if (textInputBinding2 != null) {
            return textInputBinding2.getRoot();
        }
        Intrinsics.throwUninitializedProperty("binding");
        throw null;
    }
}
