package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Abstract holder for an input row's icons, text field, checkbox, hint text and error text.
 */
public abstract class FormInputBinding extends ViewDataBinding {

    public final AppCompatImageView leadingIcon;
    public final AppCompatImageView clearIcon;
    public final AppCompatImageView searchIcon;
    public final LinearLayout containerLayout;
    public final AppCompatImageView actionIcon;
    public final LinearLayout innerLayout;
    public final TextInputEditText inputField;
    public final CheckBox checkBox;
    public final TextView hintText;
    public final AppCompatImageView trailingIcon;
    public final TextView errorText;
    public final RelativeLayout rootLayout;
    // The export-contacts screen's names for the same views, by the ids its click handler switches on
    // (action_button is back, eye clears the search, form_icon opens it): the search bar and its text,
    // the actions row, the options icon, the select-all box (also selectAll) and the title.
    public final AppCompatImageView backButton;
    public final AppCompatImageView clearSearchButton;
    public final AppCompatImageView searchButton;
    public final AppCompatImageView optionsButton;
    public final LinearLayout searchLayout;
    public final TextInputEditText searchEditText;
    public final LinearLayout actionsLayout;
    public final CheckBox selectAllCheckBox;
    public final CheckBox selectAll;
    public final TextView titleText;
    // The unused-contacts screen's names: the filter icon (sort popup anchor), the search bar, the
    // select-all box, the icon that closes the search (actionBar), the one that opens it (title) and
    // the caption text.
    public final AppCompatImageView sortButton;
    public final AppCompatImageView menuButton;
    public final LinearLayout searchBar;
    public final CheckBox selectButton;
    public final AppCompatImageView actionBar;
    public final AppCompatImageView title;
    public final TextView caption;
    public static final int bindingIndex = 0;

    /**
     * Five image views, two linear layouts and two text views share types, so a mixed-up argument
     * still compiles and stores the wrong view. Callers must follow this exact order.
     */
    public FormInputBinding(DataBindingComponent _bindingComponent, View _root,
            AppCompatImageView leadingIcon, AppCompatImageView clearIcon, AppCompatImageView searchIcon,
                               LinearLayout containerLayout, AppCompatImageView actionIcon,
                               LinearLayout innerLayout, TextInputEditText inputField,
                               CheckBox checkBox, TextView hintText, AppCompatImageView trailingIcon, TextView errorText,
                               RelativeLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.leadingIcon = leadingIcon;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.containerLayout = containerLayout;
        this.actionIcon = actionIcon;
        this.innerLayout = innerLayout;
        this.inputField = inputField;
        this.checkBox = checkBox;
        this.hintText = hintText;
        this.trailingIcon = trailingIcon;
        this.errorText = errorText;
        this.rootLayout = rootLayout;
        this.backButton = clearIcon;
        this.clearSearchButton = searchIcon;
        this.searchButton = actionIcon;
        this.optionsButton = trailingIcon;
        this.searchLayout = innerLayout;
        this.searchEditText = inputField;
        this.actionsLayout = containerLayout;
        this.selectAllCheckBox = checkBox;
        this.selectAll = checkBox;
        this.titleText = errorText;
        this.sortButton = trailingIcon;
        this.menuButton = trailingIcon;
        this.searchBar = innerLayout;
        this.selectButton = checkBox;
        this.actionBar = searchIcon;
        this.title = actionIcon;
        this.caption = hintText;
    }
}
