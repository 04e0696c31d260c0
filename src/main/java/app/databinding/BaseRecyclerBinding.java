/*
 * Abstract holder for a screen made of an included toolbar binding and a RecyclerView list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
   public final ToolbarBinding toolbar;
   public final RecyclerView list;

   public BaseRecyclerBinding(DataBindingComponent _bindingComponent, View _root, ToolbarBinding obj, RecyclerView view) {
     // The 1 reserves one observable local field slot for the included toolbar binding.
     super(_bindingComponent, _root, 1);
     this.toolbar = obj;
     this.list = view;
   }
 }
