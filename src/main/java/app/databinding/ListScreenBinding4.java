package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the twelve views of a list screen; subclasses pass them in by position.
 */
public abstract class ListScreenBinding4 extends ViewDataBinding {
   /**
    * Assigned in a static block, so it is not a compile-time constant and other classes read it at
    * run time instead of inlining 0.
    */
   public static final int NO_ID;
   public final LinearLayout linearHeader;
   public final RelativeLayout relativeFooter;
   public final TextView titleText;
   public final RelativeLayout relativeContent;
   public final RecyclerView recyclerList;
   public final TextView subtitleText;
   public final RelativeLayout relativeEmpty;
   public final ConstraintLayout constraintRoot;
   public final TextView emptyText;
   public final TextView errorText;
   public final LinearLayout linearActions;
   public final TextView actionText;

   static {
      NO_ID = 0;
   }

   /**
    * Arguments become fields strictly by position; swapping two of the same type still compiles
    * but binds the wrong view.
    */
   public ListScreenBinding4(DataBindingComponent _bindingComponent, View _root, LinearLayout linearHeader, RelativeLayout relativeFooter, TextView titleText, RelativeLayout relativeContent, RecyclerView recyclerList, TextView subtitleText, RelativeLayout relativeEmpty, ConstraintLayout constraintRoot, TextView emptyText, TextView errorText, LinearLayout linearActions, TextView actionText) {
      super(_bindingComponent, _root, 0);
      this.linearHeader = linearHeader;
      this.relativeFooter = relativeFooter;
      this.titleText = titleText;
      this.relativeContent = relativeContent;
      this.recyclerList = recyclerList;
      this.subtitleText = subtitleText;
      this.relativeEmpty = relativeEmpty;
      this.constraintRoot = constraintRoot;
      this.emptyText = emptyText;
      this.errorText = errorText;
      this.linearActions = linearActions;
      this.actionText = actionText;
   }
}
