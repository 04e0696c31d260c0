/*
 * Bottom sheet that lists PermissionModel entries in a RecyclerView and reports to a
 * PermissionSheetCallback. showPermissionSheet() chooses among three outcomes. When
 * StringUtils.isNullOrBlank(permissions) is true, it shows at once. When a sheet with the same tag
 * is visible, it does nothing. When no entry is left ungranted, it calls onAllGranted and
 * dismisses instead of showing. Both buttons go through PermissionSheetClickListener2, which
 * passes the first ungranted permission to the callback and then dismisses the sheet.
 */
package app.appactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.StringUtils;
import app.databinding.RecyclerTextsBinding;
import app.model3.PermissionModel;
import app.sheets.SheetFactory;
import app.ui.adapter.MultiTypeAdapter;

import landatro.device.manager.R;

import java.util.ArrayList;

public final class PermissionBottomSheet2 extends BaseDialogFragment {
    public         RecyclerTextsBinding binding;
    public         ArrayList            permissions;
    public         PermissionSheetCallback callback;
    public static  PermissionBottomSheet2 instance;
    public static final SheetFactory creator = new SheetFactory(3);

    /**
     * Linear scan for the first entry whose granted is false. It returns null when the list is
     * null or every entry is granted. For example, [granted, not granted, not granted] returns the
     * second entry.
     */
    public final PermissionModel getPendingPermission() {
        Iterable<PermissionModel> list = this.permissions;
        if (list != null) {
            for (PermissionModel element : list) {
                if (!((PermissionModel) element).granted) {
                    return element;
                }
            }
        }
        return null;
    }

    public final void showPermissionSheet(FragmentManager fm) {
       int SOURCE_NONE = StringUtils.SOURCE_NONE;
        // This early path shows the sheet without the visible-tag check below.
        if (StringUtils.isNullOrBlank(permissions)) {
            showSheet(fm, "PermissionBottomSheet");
            return;
        }
        Fragment existing = fm.findFragmentByTag("PermissionBottomSheet");
        // Keeps a second sheet from stacking under the shared tag while one is on screen.
        if (existing != null && existing.isVisible()) return;
        ArrayList<PermissionModel> toRequest = null;
        Iterable<PermissionModel> list = this.permissions;
        if (list != null) {
            // toRequest stays null only if permissions is null here; an empty toRequest means
            // every entry is granted.
            toRequest = new ArrayList<>();
            for (PermissionModel element : list) {
               if (!element.granted) {
                    toRequest.add(element);
                }
            }
        }
        Iterable<PermissionModel> list2 = this.permissions;
        if (list2 != null) {
            ArrayList<PermissionModel> result = new ArrayList<>();
            for (PermissionModel element2 : list2) {
                if (element2.granted) {
                    result.add(element2);
                }
            }
        }
       // Only a non-null, empty toRequest counts as all granted. For example, three granted
       // entries fire onAllGranted and dismiss, while one ungranted entry shows the sheet.
       if(toRequest!=null && toRequest.isEmpty()) {
           PermissionSheetCallback cb = this.callback;
           if (cb != null) {
               cb.onAllGranted(this);
           }
           this.dismissSheet();
       }
      else showSheet(fm, "PermissionBottomSheet");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerTextsBinding inflate = (RecyclerTextsBinding) DataBindingUtil.inflate(
                inflater, R.layout.recycler_texts, container, false);
        this.binding = inflate;
        ArrayList permissionsList = this.permissions;
        MultiTypeAdapter adapter = new MultiTypeAdapter(3);
        // The adapter receives the permissions list object itself, not a copy.
        adapter.items=permissionsList;
        RecyclerTextsBinding currentBinding = this.binding;
        currentBinding.recyclerView.setAdapter(adapter);
        currentBinding = this.binding;
        // Kind 0 wires firstText to the grant path and kind 1 wires secondText to the skip path.
        View.OnClickListener  listener = new PermissionSheetClickListener2(
                this, 0);
        currentBinding.firstText.setOnClickListener(listener);
        currentBinding = this.binding;
        listener = new PermissionSheetClickListener2(
                this, 1);
        currentBinding.secondText.setOnClickListener(listener);
        currentBinding = this.binding;
        return currentBinding.getRoot();
    }
}
