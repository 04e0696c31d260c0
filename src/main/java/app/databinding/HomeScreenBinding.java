/*
 * Abstract binding for a home screen that holds five buttons, four linear layouts, a list and four
 * labels, plus a ToolbarBinding for an included toolbar layout. The constructor only stores the
 * views and the nested binding it is given. Rebinding behaviour belongs to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class HomeScreenBinding extends ViewDataBinding {

    public final MaterialButton buttonOne;

    public final MaterialButton buttonTwo;

    public final MaterialButton buttonThree;

    public final MaterialButton buttonFour;

    public final MaterialButton buttonFive;

    public final ToolbarBinding toolbarInclude;

    public final LinearLayout layoutOne;

    public final LinearLayout layoutTwo;

    public final LinearLayout layoutThree;

    public final LinearLayout layoutFour;

    public final RecyclerView listView;

    public final TextView labelOne;

    public final TextView labelTwo;

    public final TextView labelThree;

    public final TextView labelFour;

    public HomeScreenBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonOne, MaterialButton buttonTwo, MaterialButton buttonThree, MaterialButton buttonFour, MaterialButton buttonFive, ToolbarBinding toolbarInclude, LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree, LinearLayout layoutFour, RecyclerView listView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        // Unlike the other abstract bindings here, which pass 0, this one tells ViewDataBinding to
        // track one local field, matching its single included binding, toolbarInclude.
        super(bindingComponent, root, 1);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.toolbarInclude = toolbarInclude;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.listView = listView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }
}
