package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Holds seven ImageButtons, their LinearLayout and a status text, and only stores them.
 */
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

    /**
     * Order matters here. buttonBar sits between buttonFive and buttonSix in the parameter list,
     * and all seven buttons share a type, so a misplaced argument still compiles.
     */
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
    }
}
