/*
 * Stores seventeen final references, sixteen views plus one included ConstraintTextBinding, that a
 * subclass constructor passes in, and adds no binding logic of its own. Each field is assigned
 * exactly once in the constructor, so the references stay fixed for the binding's lifetime, and
 * anything shown on screen changes through the views themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract holder of the editor layout's views, filled by FragmentEditorBinding from its bindings
 * array. Choose fields by declared type: searchField is a MaterialAutoCompleteTextView, and the
 * layout's root arrives separately as view.
 */
public abstract class FragmentEditorBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final MaterialButton backIcon;
    public final MaterialButton cancelButton;
    public final MaterialButton clearIcon;
    public final AppCompatImageView contentFrame;
    public final AppCompatAutoCompleteTextView dropdownField;
    public final EditText inputField;
    public final TextView itemList;
    public final TextView saveButton;
    public final MaterialAutoCompleteTextView searchField;
    public final RecyclerView subtitleText;
    public final RecyclerView suggestionList;
    public final AppCompatImageView titleText;
    /**
     * The included layout's binding; it is the one observed local field counted in the super call
     * below, and subclasses forward invalidation and lifecycle calls to it.
     */
    public final ConstraintTextBinding toolbarBinding;
    public final View addButton;
    public final RoundedImageView avatarImage;
    public final MaterialButton removeButton;
    /**
     * A FrameLayout inside the layout, distinct from the root view that the superclass receives as
     * view.
     */
    public final FrameLayout rootView;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must match
     * them by position to this signature, not to the field list.
     */
    public FragmentEditorBase(DataBindingComponent bindingComponent, View view, View addButton, RoundedImageView avatarImage, MaterialButton backIcon, MaterialButton cancelButton, MaterialButton clearIcon, AppCompatImageView contentFrame, AppCompatAutoCompleteTextView dropdownField, EditText inputField, TextView itemList, MaterialButton removeButton, FrameLayout rootView, ConstraintTextBinding toolbarBinding, TextView saveButton, MaterialAutoCompleteTextView searchField, RecyclerView subtitleText, RecyclerView suggestionList, AppCompatImageView titleText) {
        // The last argument reserves one observed local field, id 0, which
        // FragmentEditorBinding.onFieldChange routes to its toolbar handler.
        super(bindingComponent, view, 1);
        this.addButton = addButton;
        this.avatarImage = avatarImage;
        this.backIcon = backIcon;
        this.cancelButton = cancelButton;
        this.clearIcon = clearIcon;
        this.contentFrame = contentFrame;
        this.dropdownField = dropdownField;
        this.inputField = inputField;
        this.itemList = itemList;
        this.removeButton = removeButton;
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.saveButton = saveButton;
        this.searchField = searchField;
        this.subtitleText = subtitleText;
        this.suggestionList = suggestionList;
        this.titleText = titleText;
    }
}
