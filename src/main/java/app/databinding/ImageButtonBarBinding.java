/*
 * Abstract base for a bar of seven image buttons, their LinearLayout and a status text, stored as
 * passed in. The constructor then points a second set of final fields at the same objects, so both
 * names for a view always refer to one instance. The 0 passed to ViewDataBinding means it tracks
 * no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public abstract class ImageButtonBarBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton buttonOne;
    public final ImageButton buttonTwo;
    public final ImageButton buttonThree;
    public final ImageButton buttonFour;
    public final ImageButton buttonFive;
    public final LinearLayout buttonBar;
    public final ImageButton buttonSix;
    public final ImageButton buttonSeven;
    public final TextView statusText;
    // The media folder screen's names for this bar: its seven buttons in the order it registers
    // them, the selection actions row and the folder title (MediaFolderActivity, the paste tasks).
    public final ImageButton backButton;
    public final ImageButton pasteButton;
    public final ImageButton copyButton;
    public final ImageButton cutButton;
    public final ImageButton selectAllButton;
    public final ImageButton deleteButton;
    public final ImageButton shareButton;
    public final LinearLayout selectionActions;
    public final TextView titleView;
    public final TextView titleText;
    public final View contentLayout;

    public ImageButtonBarBinding(DataBindingComponent bindingComponent, View root, ImageButton buttonOne, ImageButton buttonTwo,
            ImageButton buttonThree, ImageButton buttonFour, ImageButton buttonFive, LinearLayout buttonBar,
            ImageButton buttonSix, ImageButton buttonSeven, TextView statusText) {
        super(bindingComponent, root, 0);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonBar = buttonBar;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.statusText = statusText;
        // Second names by position: buttonOne is back, Two paste, Three copy, Four cut, Five
        // selectAll, Six delete and Seven share. buttonBar serves as both selectionActions and
        // contentLayout, and statusText as both titleView and titleText.
        this.backButton = buttonOne;
        this.pasteButton = buttonTwo;
        this.copyButton = buttonThree;
        this.cutButton = buttonFour;
        this.selectAllButton = buttonFive;
        this.deleteButton = buttonSix;
        this.shareButton = buttonSeven;
        this.selectionActions = buttonBar;
        this.titleView = statusText;
        this.titleText = statusText;
        this.contentLayout = buttonBar;
    }
}
