/*
 * Shows a bottom sheet with a six-column grid built from a fixed list of hex color strings.
 * onCreateDialog attaches a BottomSheetShowListener to the sheet dialog. onCreateView inflates the
 * list layout and hands the colors list to a MultiTypeAdapter, together with an ActionHandler
 * bound to this fragment. onResume then sets the window animation attribute and clears the
 * background of the container that holds the layout.
 */
package dialogs;

import app.appactions.BottomSheetShowListener;

import app.adapter.MultiTypeAdapter;

import app.callbacks.ActionHandler;
import app.callbacks.MultiCallback;

import app.databinding.RecyclerListBinding2;

import kotlin.collections.CollectionsKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ColorPickerDialogFragment extends BottomSheetDialogFragment {
    public RecyclerListBinding2 binding;
    public MultiCallback viewModel;
    /**
     * Eighteen hex strings passed to the adapter as they stand, in this display order.
     */
    public final ArrayList colors = CollectionsKt.arrayListOf(new String[]{"#4696EA", "#00487E", "#338DAB", "#41DABE", "#3ECF93", "#2B7E62", "#6CCA3D", "#F9EA4B", "#DAE846", "#CC803D", "#FB4B4B", "#8E0004", "#EF6848", "#FEA44C", "#B240D5", "#4145DA", "#B1B1B1", "#000000"});

    @Override // bottomsheet.BaseDialogFragment
    public void onResume() {
        super.onResume();
        // getDialog() and getWindow() may both be null, so each step is guarded and a missing
        // window just skips the animation setting.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = 2132017400;
            }
        }
        View rootView = getView();
        // The parent belongs to the dialog, not to this layout; it is null before the view is
        // created or attached.
        View view = rootView != null ? (View) rootView.getParent() : null;
        if (view == null) {
            return;
        }
        // Color 0 is fully transparent, so only the layout's own background shows around the
        // sheet.
        view.setBackgroundColor(0);
    }

    @Override // bottomsheet.BaseDialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new BottomSheetShowListener((BottomSheetDialog) dialog, 2));
        return dialog;
    }

    @Override // bottomsheet.BaseDialogFragment
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated with no parent and attachToParent false, because the dialog fragment adds the
        // returned root itself.
        this.binding = (RecyclerListBinding2) DataBindingUtil.inflate(inflater, 2131558672, null, false);
        FragmentActivity host = getActivity();
        if (host != null) {
            // The adapter and layout manager are only set up when the fragment has a host
            // activity; otherwise the root is returned with an empty list.
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(host, this.colors, new ActionHandler(this, 16));
            RecyclerListBinding2 recyclerListBinding2 = this.binding;
            RecyclerView recyclerView = recyclerListBinding2 != null ? recyclerListBinding2.itemList : null;
            if (recyclerView != null) {
                recyclerView.setAdapter(multiTypeAdapter);
            }
            RecyclerListBinding2 recyclerListBinding22 = this.binding;
            RecyclerView recyclerView2 = recyclerListBinding22 != null ? recyclerListBinding22.itemList : null;
            if (recyclerView2 != null) {
                // Span count 6 places six cells in each row.
                recyclerView2.setLayoutManager(new GridLayoutManager(host, 6));
            }
        }
        RecyclerListBinding2 recyclerListBinding23 = this.binding;
        return recyclerListBinding23.getRoot();
    }
}
