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
      // The same views under the names the file browser's tasks read (FileListTask,
      // DeleteSelectedTask, ClipboardCopyTask, FileMoveTask, ProgressTextRunnable,
      // ResultMessageRunnable).
      this.statusText = subtitleText;
      this.totalSizeText = actionText;
      this.summaryView = emptyText;
      this.contentView = recyclerList;
      this.sizeInfoView = relativeEmpty;
      this.loadingView = linearActions;
      this.moveProgress = linearActions;
      this.progressLayout = linearActions;
      this.toolbarLayout = relativeContent;
      this.selectionLayout = relativeFooter;
   }

   /** subtitleText: the scan status line (DispatchTask kind 3 writes the count into it). */
   public final TextView statusText;
   /** actionText: the folder's total size. */
   public final TextView totalSizeText;
   /** emptyText: the storage used / total summary. */
   public final TextView summaryView;
   /** recyclerList: shown when a listing ends. */
   public final View contentView;
   /** relativeEmpty: the size bar shown with the list. */
   public final View sizeInfoView;
   /** linearActions: the layout around the progress bar, shown while a task runs. */
   public final View loadingView;
   public final View moveProgress;
   public final View progressLayout;
   /** relativeContent: the toolbar that the selection footer replaces. */
   public final View toolbarLayout;
   /** relativeFooter: the selection footer. */
   public final View selectionLayout;
}
