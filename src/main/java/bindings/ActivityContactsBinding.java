package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Views of one safety-check row (layout item_multi_type): the open button, the done switch, and
 * the title, reason, instructions and status lines.
 */
public final class ActivityContactsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialButton fixButton;
    public final SwitchMaterial toggleSwitch;
    public final TextView titleText;
    public final TextView whyText;
    public final TextView instructionsTitle;
    public final TextView statusText;

    public ActivityContactsBinding(LinearLayout root, MaterialButton fixButton, SwitchMaterial toggleSwitch, TextView titleText,
            TextView whyText, TextView instructionsTitle, TextView statusText) {
        this.root = root;
        this.fixButton = fixButton;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.whyText = whyText;
        this.instructionsTitle = instructionsTitle;
        this.statusText = statusText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
