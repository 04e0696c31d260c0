package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes 1 to super and keeps the toolbar as a nested binding beside the list.
 */
public abstract class BaseRecyclerBinding extends h_2 {
   public final ToolbarBinding toolbar;
   public final RecyclerView list;

   public BaseRecyclerBinding(c_2 _bindingComponent, View _root, ToolbarBinding obj, RecyclerView view) {
     super(1, _root, _bindingComponent);
     this.toolbar = obj;
     this.list = view;
   }
 }
