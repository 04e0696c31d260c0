package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a control bar with eleven ImageButtons, two texts, an icon and four layouts
 * (18 views).
 */
public abstract class ControlBarBinding extends ViewDataBinding {

    public final ImageButton firstButton;

    public final RelativeLayout footerLayout;

    public final TextView statusText;

    public final RelativeLayout bottomLayout;

    public final ImageButton ninthButton;

    public final ImageButton secondButton;

    public final ImageButton tenthButton;

    public final ImageButton thirdButton;

    public final ImageButton eleventhButton;

    public final ImageButton fourthButton;

    public final AppCompatImageView iconView;

    public final LinearLayout actionLayout;

    public final ImageButton fifthButton;

    public final TextView labelText;

    public final ImageButton sixthButton;

    public final ImageButton seventhButton;

    public final ImageButton eighthButton;

    public final LinearLayout container;

    // Names the tab host's pages use for the selection part of the bar (TabSelectRunnable shows
    // the same views: labelText "N selected", footerLayout while a selection stands, iconView the
    // select-all state); actionLayout holds the actions on the selection.
    public final AppCompatImageView selectAllIcon;

    public final AppCompatImageView selectionIcon;

    public final TextView selectionTitle;

    public final TextView selectionText;

    public final RelativeLayout selectionActions;

    public final RelativeLayout selectionCancel;

    public final LinearLayout actionButton;

    public final LinearLayout selectionMenu;

    public final AppCompatImageView headerIcon;

    public final TextView selectedText;

    public final TextView selectAllLabel;

    public final RelativeLayout actionsLayout;

    public final RelativeLayout selectionLayout;

    public final LinearLayout deleteIcon;

    /**
     * The eleven ImageButton arguments share one type, so swapping two compiles but binds the
     * wrong button. Order follows these parameters, not the field declarations above. 0 is the
     * first super argument.
     */
    public ControlBarBinding(DataBindingComponent bindingComponent, View root, ImageButton firstButton, ImageButton secondButton, LinearLayout container, AppCompatImageView iconView, TextView labelText, ImageButton thirdButton, ImageButton fourthButton, ImageButton fifthButton, ImageButton sixthButton, ImageButton seventhButton, ImageButton eighthButton, LinearLayout actionLayout, ImageButton ninthButton, ImageButton tenthButton, ImageButton eleventhButton, RelativeLayout bottomLayout, TextView statusText, RelativeLayout footerLayout) {
        super(bindingComponent, root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.container = container;
        this.iconView = iconView;
        this.labelText = labelText;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.eighthButton = eighthButton;
        this.actionLayout = actionLayout;
        this.ninthButton = ninthButton;
        this.tenthButton = tenthButton;
        this.eleventhButton = eleventhButton;
        this.bottomLayout = bottomLayout;
        this.statusText = statusText;
        this.footerLayout = footerLayout;
        this.selectAllIcon = iconView;
        this.selectionIcon = iconView;
        this.selectionTitle = labelText;
        this.selectionText = labelText;
        this.selectionActions = footerLayout;
        this.selectionCancel = footerLayout;
        this.actionButton = actionLayout;
        this.selectionMenu = actionLayout;
        this.headerIcon = iconView;
        this.selectedText = labelText;
        this.selectAllLabel = labelText;
        this.actionsLayout = footerLayout;
        this.selectionLayout = footerLayout;
        this.deleteIcon = actionLayout;
    }

    // Names the settings screen uses for the bar's views. The screen title goes to statusText as
    // on the tab host; back and close are the first two buttons, and the sort button is the one
    // the tab host gives the A-Z / Z-A icon. The others follow the constructor's order (the
    // binding's fields sorted by name); the screens only hide them.

    public final ImageButton getBackButton() {
        return firstButton;
    }

    public final ImageButton getCloseButton() {
        return secondButton;
    }

    public final ImageButton getSearchButton() {
        return thirdButton;
    }

    public final ImageButton getFilterButton() {
        return fourthButton;
    }

    public final ImageButton getShareButton() {
        return fifthButton;
    }

    public final ImageButton getSortButton() {
        return sixthButton;
    }

    public final ImageButton getSelectButton() {
        return seventhButton;
    }

    public final ImageButton getEditButton() {
        return eighthButton;
    }

    public final TextView getTitleText() {
        return statusText;
    }
}
