/*
 * Reacts to a choice made in a dialog, with the variant deciding what data holds and what happens.
 * Variant 0 opens the safe removal screen for the first string in a list. Variant 1 sets the
 * hotlines country to the iso code of the clicked entry and refreshes the list. Any other variant
 * looks for the dashboard tab whose title equals the clicked label and records that tab's code as
 * the selected tab.
 */
package app.task;

import android.app.Activity;
import android.content.DialogInterface;

import app.hotline.HotlineCountry;
import app.model3.TitledEntry;
import landatro.device.manager.activity.CustomizeDashboardActivity;
import landatro.device.manager.security.safety.HotlinesActivity;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Activity activity;
    /**
     * data is a List of String for variant 0, a List of HotlineCountry for variant 1, and a String
     * array otherwise; a mismatch fails at the cast in onClick.
     */
    public final Object data;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0:
                SafeRemovalActivity.Companion companion = SafeRemovalActivity.Companion;
                Activity activity = this.activity;
                companion.getClass();
                // The clicked index is ignored; the screen always opens for element 0 of the list.
                SafeRemovalActivity.Companion.start(activity, (String) ((List) this.data).get(0));
                return;
            case 1:
                int i2 = HotlinesActivity.DEFAULT_INDEX;
                Activity activity2 = this.activity;
                // i indexes the same list the dialog showed, so the list order must match the
                // order of the dialog items.
                String str = ((HotlineCountry) ((List) this.data).get(i)).iso;
                HotlinesActivity hotlinesActivity = (HotlinesActivity) activity2;
                // The country is stored on the activity before refreshHotlines runs, so the
                // refresh sees the new value.
                hotlinesActivity.hotlinesCountry = str;
                hotlinesActivity.refreshHotlines();
                dialogInterface.dismiss();
                return;
            default:
                int i3 = CustomizeDashboardActivity.$stable;
                CustomizeDashboardActivity customizeDashboardActivity = (CustomizeDashboardActivity) this.activity;
                Iterable iterable = (Iterable) ((List) customizeDashboardActivity.tabItems.getValue());
                Object obj = null;
                boolean z = false;
                Object obj2 = null;
                for (Object obj3 : iterable) {
                    TitledEntry titledEntry = (TitledEntry) obj3;
                    // A null entry counts as having a null title, so it never matches a non-null
                    // label.
                    if (Intrinsics.areEqual(titledEntry == null ? null : titledEntry.title, ((String[]) this.data)[i])) {
                        // At most one match is accepted. With titles A, B, A and label A, the
                        // second A clears z and ends the loop, so nothing is chosen.
                        if (z) {
                            // a second match means there is no single entry
                            z = false;
                            break;
                        } else {
                            obj2 = obj3;
                            z = true;
                        }
                    }
                }
                if (z) {
                    obj = obj2;
                }
                TitledEntry titledEntry2 = (TitledEntry) obj;
                // With zero or several matches, obj stays null and selectedTab keeps its previous
                // value.
                if (titledEntry2 != null) {
                    customizeDashboardActivity.selectedTab = titledEntry2.code;
                    return;
                }
                return;
        }
    }

    public ChoiceClickListener(Activity activity, Object obj, int i) {
        this.variant = i;
        this.activity = activity;
        this.data = obj;
    }
}
