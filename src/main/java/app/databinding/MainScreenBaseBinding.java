/*
 * Holds the views of the main screen layout as final fields filled once by the constructor. Among
 * them are two cards, a list, two progress bars, four labels and the included toolbar layout's
 * binding. A subclass finds the views and passes them in; this class only stores them and declares
 * one observed field for the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public abstract class MainScreenBaseBinding extends ViewDataBinding {
   public final FrameLayout frameLayout;
   public final MaterialCardView cardOne;
   public final MaterialCardView cardTwo;
   public final ConstraintLayout constraintRoot;
   public final TextView titleText;
   public final ProgressBar progressBar;
   public final ToolbarBinding toolbarInclude;
   public final TextView subtitleText;
   public final ProgressBar progressBarSecondary;
   public final RecyclerView recyclerView;
   public final View dividerView;
   public final TextView labelOne;
   public final TextView labelTwo;
   public final TextView labelThree;
   public final TextView labelFour;

   public MainScreenBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout, MaterialCardView cardOne, MaterialCardView cardTwo, ConstraintLayout constraintRoot, TextView titleText, ProgressBar progressBar, ToolbarBinding toolbarInclude, TextView subtitleText, ProgressBar progressBarSecondary, RecyclerView recyclerView, View dividerView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
      // One observed field, local id 0, is kept for the included toolbar binding; the subclass's
      // onFieldChange checks for that id.
      super(bindingComponent, root, 1);
      this.frameLayout = frameLayout;
      this.cardOne = cardOne;
      this.cardTwo = cardTwo;
      this.constraintRoot = constraintRoot;
      this.titleText = titleText;
      this.progressBar = progressBar;
      // This is the only binding-typed field; the subclass forwards rebinds, invalidation and the
      // lifecycle owner to it.
      this.toolbarInclude = toolbarInclude;
      this.subtitleText = subtitleText;
      this.progressBarSecondary = progressBarSecondary;
      this.recyclerView = recyclerView;
      this.dividerView = dividerView;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
   }
}
