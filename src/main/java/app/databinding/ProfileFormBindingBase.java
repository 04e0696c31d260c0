/*
 * Holds the views of a profile form (a button, a check box, text fields, spinners, a layout and a
 * frame) plus an included ToolbarBinding, as public final fields set once by the constructor. The
 * superclass reserves one local field slot, which MainFormBinding uses for the toolbar through
 * onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileFormBindingBase extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final Button appCompatButton;
    public final CheckBox checkBox;
    public final LinearLayout linearLayout;
    public final EditText passwordEditText;
    public final EditText repasswordEditText;
    public final EditText ivPass;
    public final EditText usernameEditText;
    public final AppCompatSpinner sortKey2;
    public final Spinner sortKey3;
    /**
     * A binding, not a view; MainFormBinding registers it as contained and passes invalidation and
     * lifecycle on to it.
     */
    public final ToolbarBinding toolbarLayout;
    public final AppCompatSpinner sortField;

    public ProfileFormBindingBase(DataBindingComponent _bindingComponent, View _root, FrameLayout frameLayout, Button appCompatButton, CheckBox checkBox, LinearLayout linearLayout, EditText passwordEditText, EditText repasswordEditText, EditText ivPass, EditText usernameEditText, AppCompatSpinner sortKey2, Spinner sortKey3, ToolbarBinding toolbarLayout, AppCompatSpinner sortField) {
        // The 1 sizes the local field observer table to one entry.
        super(_bindingComponent, _root, 1);
        this.frameLayout = frameLayout;
        this.appCompatButton = appCompatButton;
        this.checkBox = checkBox;
        this.linearLayout = linearLayout;
        this.passwordEditText = passwordEditText;
        this.repasswordEditText = repasswordEditText;
        this.ivPass = ivPass;
        this.usernameEditText = usernameEditText;
        this.sortKey2 = sortKey2;
        this.sortKey3 = sortKey3;
        this.toolbarLayout = toolbarLayout;
        this.sortField = sortField;
    }
}
