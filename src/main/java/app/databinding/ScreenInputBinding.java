/*
 * Abstract holder for an input screen: a text field, an included toolbar binding and a suggestion
 * list, each stored as given.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ScreenInputBinding extends androidx.databinding.ViewDataBinding {

    public final TextInputEditText inputField;
    public final ToolbarBinding includedToolbar;
    public final RecyclerView suggestionList;

    public ScreenInputBinding(androidx.databinding.DataBindingComponent component, View root
        , TextInputEditText inputField
        , ToolbarBinding includedToolbar
        , RecyclerView suggestionList
    ) {
        // One local field, matching the one included toolbar binding.
        super(component, root, 1);
        this.inputField = inputField;
        this.includedToolbar = includedToolbar;
        this.suggestionList = suggestionList;
    }

}
