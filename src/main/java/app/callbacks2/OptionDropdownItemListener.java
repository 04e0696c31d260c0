/*
 * Handles a pick from the options screen's dropdown. It closes the dropdown, and if the chosen
 * item is a TitledEntry it writes the entry's title into the field. It then launches
 * DropdownSelectionCoroutine in the activity's lifecycle scope to act on that entry. Items of any
 * other type, or a null adapter view, only close the dropdown.
 */
package app.callbacks2;

import android.view.View;
import android.widget.AdapterView;

import landatro.device.manager.activity.Option_Activity;
import app.databinding.SettingsFormBinding3;
import app.model3.TitledEntry;

import kotlin.jvm.internal.Intrinsics;

public final class OptionDropdownItemListener implements AdapterView.OnItemClickListener {
    public final Option_Activity activity;

    public OptionDropdownItemListener(Option_Activity option_Activity) {
        this.activity = option_Activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Option_Activity option_Activity = this.activity;
        SettingsFormBinding3 settingsFormBinding3 = option_Activity.binding;
        // binding must be set before the dropdown can fire; otherwise this throws instead of
        // continuing with null.
        if (settingsFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        settingsFormBinding3.dropdown.dismissDropDown();
        Object item = adapterView != null ? adapterView.getItemAtPosition(i) : null;
        // A non-TitledEntry item is treated as no selection, so the cast below never fails.
        if (!(item instanceof TitledEntry)) {
            item = null;
        }
        TitledEntry bundle = (TitledEntry) item;
        if (bundle != null) {
            SettingsFormBinding3 settingsFormBinding32 = option_Activity.binding;
            if (settingsFormBinding32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            String title = bundle.title;
            // Passing false for filter sets the text without refiltering the dropdown's list.
            settingsFormBinding32.dropdown.setText(title, false);
            // Launching in the lifecycle scope ties the coroutine to the activity, and it is
            // cancelled when the activity is destroyed.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(option_Activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DropdownSelectionCoroutine(option_Activity, bundle, null));
        }
    }
}
