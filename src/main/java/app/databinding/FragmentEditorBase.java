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
 * array. Choose fields by declared type: rootView is a MaterialAutoCompleteTextView, and the
 * layout's root arrives separately as view.
 */
public abstract class FragmentEditorBase extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final MaterialButton backIcon;
    public final TextView cancelButton;
    public final MaterialButton clearIcon;
    public final AppCompatImageView contentFrame;
    public final AppCompatImageView dropdownField;
    public final MaterialButton inputField;
    public final MaterialButton itemList;
    public final RoundedImageView saveButton;
    public final FrameLayout searchField;
    public final RecyclerView subtitleText;
    public final RecyclerView suggestionList;
    public final AppCompatAutoCompleteTextView titleText;
    public final NewToolbarBinding toolbarBinding;
    public final View addButton;
    public final TextView avatarImage;
    public final EditText removeButton;
    public final MaterialAutoCompleteTextView rootView;

    public FragmentEditorBase(DataBindingComponent bindingComponent, View view, View addButton, TextView avatarImage, MaterialButton backIcon, TextView cancelButton, MaterialButton clearIcon, AppCompatImageView contentFrame, AppCompatImageView dropdownField, MaterialButton inputField, MaterialButton itemList, EditText removeButton, MaterialAutoCompleteTextView rootView, NewToolbarBinding toolbarBinding, RoundedImageView saveButton, FrameLayout searchField, RecyclerView subtitleText, RecyclerView suggestionList, AppCompatAutoCompleteTextView titleText) {
        // Passes 1 for the single nested binding, toolbarBinding. The subclass's W handles only
        // local field 0.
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
