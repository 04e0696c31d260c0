/*
 * Abstract binding holding two buttons, an included ToolbarBinding and two text views as final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {

    public final MaterialButton saveButton;
    public final MaterialButton closeButton;
    public final ToolbarBinding layoutToolbar;
    public final TextView addPhotoText;
    public final TextView firstNameText;
    public static final int sdkVersion;

    static {
        sdkVersion = 0;
    }

    public ToolbarButtonsBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton saveButton, final MaterialButton closeButton, final ToolbarBinding layoutToolbar, final TextView addPhotoText, final TextView firstNameText) {
        // Reserves one observed local field; NestedScrollBinding handles local field id 0 as the
        // included toolbar in onFieldChange.
        super(dataBindingComponent, view, 1);
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.layoutToolbar = layoutToolbar;
        this.addPhotoText = addPhotoText;
        this.firstNameText = firstNameText;
    }
}
