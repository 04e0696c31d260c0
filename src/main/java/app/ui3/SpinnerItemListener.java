package app.ui3;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

import landatro.device.manager.activity.Option_Activity;
import landatro.device.manager.activity.Translation_Help_Activity;

import kotlin.jvm.internal.Intrinsics;
/* Not compiled: kinds 1 and 2 only, AppCompat's ListPopupWindow and SearchView internals.
import popup.DropDownListView;
import popup.ListPopupWindow;
*/

/**
 * Selection listener shared by several owners. The mode fixes the owner's type.
 */
public final class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
    public final int mode;
    public final Object owner;

    public SpinnerItemListener(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int position, long id) {
        switch (this.mode) {
            case 0:
                AppListFragment4.pendingRefresh = true;
                String obj = adapterView.getItemAtPosition(position).toString();
                AppListFragment4 appListFragment4 = (AppListFragment4) this.owner;
                SharedPreferences.Editor editor = appListFragment4.prefs.editor;
                // Modes 0 and 3 both store the selected item's text under "quick_app_sort_type",
                // so both screens share one sort setting. apply() writes asynchronously.
                editor.putString("quick_app_sort_type", obj);
                editor.apply();
                appListFragment4.refreshQuickApps();
                return;
            /* Not compiled: kinds 1 and 2, AppCompat's ListPopupWindow drop-down list and SearchView suggestion selection (their internal fields and methods, no public form); nothing in the app builds them.
            case 1:
                // -1 is AdapterView.INVALID_POSITION, which means there is no selection.
                if (position != -1) {
                    DropDownListView dropDownList = ((ListPopupWindow) this.owner).mDropDownList;
                    if (dropDownList != null) {
                        dropDownList.setListSelectionHidden(false);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ((SearchView) this.owner).q(position);
                return;
            */
            case 3:
                Intrinsics.checkNotNullParameter(adapterView, "adapterView");
                String obj2 = adapterView.getItemAtPosition(position).toString();
                SharedPreferences.Editor editor2 = ((Option_Activity) this.owner).getPrefs().editor;
                editor2.putString("quick_app_sort_type", obj2);
                editor2.apply();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Translation_Help_Activity translation_Help_Activity = (Translation_Help_Activity) this.owner;
                // Both lists are read at the same position, so they must stay aligned and hold at
                // least as many entries as the spinner.
                translation_Help_Activity.languageFrom = (String) translation_Help_Activity.languageNames.get(position);
                translation_Help_Activity.languageCode = (String) translation_Help_Activity.languageCodes.get(position);
                String str = translation_Help_Activity.languageFrom;
                String str2 = translation_Help_Activity.languageCode;
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
        // No mode reacts when nothing is selected.
        int i = this.mode;
    }
}
