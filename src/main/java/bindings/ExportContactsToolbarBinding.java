package bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import landatro.device.manager.R;

/**
 * The export-contacts screen's toolbar (in layout activity_export_contacts): back, title, the
 * search, options and select-all actions, and the search bar with its text and clear button. The
 * back, clear and search buttons carry the ids the screen's click handler switches on.
 */
public final class ExportContactsToolbarBinding implements ViewBinding {
    public final View root;
    public final ImageView backButton;
    public final TextView titleText;
    public final LinearLayout actionsLayout;
    public final ImageView searchButton;
    public final ImageView optionsButton;
    public final CheckBox selectAllCheckBox;
    public final LinearLayout searchLayout;
    public final EditText searchEditText;
    public final ImageView clearSearchButton;
    /** The search text under the name the contacts search watcher reads. */
    public final EditText inputField;

    public ExportContactsToolbarBinding(View root) {
        this.root = root;
        this.backButton = root.findViewById(R.id.action_button);
        this.titleText = root.findViewById(R.id.titleText);
        this.actionsLayout = root.findViewById(R.id.actionsLayout);
        this.searchButton = root.findViewById(R.id.form_icon);
        this.optionsButton = root.findViewById(R.id.optionsButton);
        this.selectAllCheckBox = root.findViewById(R.id.selectAllCheckBox);
        this.searchLayout = root.findViewById(R.id.searchLayout);
        this.searchEditText = root.findViewById(R.id.searchEditText);
        this.clearSearchButton = root.findViewById(R.id.eye);
        this.inputField = searchEditText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
