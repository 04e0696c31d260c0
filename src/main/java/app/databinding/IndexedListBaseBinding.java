package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

/**
 * Base for a fast-scroll indexed list with a label and a progress bar. Each field is set once, in
 * the constructor.
 */
public abstract class IndexedListBaseBinding extends h_2 {
   public static final int DEFAULT_VALUE;
   public final IndexFastScrollRecyclerView indexList;
   public final TextView label;
   public final ProgressBar progressBar;

   static {
      // Always 0.
      DEFAULT_VALUE = 0;
   }

   public IndexedListBaseBinding(c_2 bindingComponent, View root, IndexFastScrollRecyclerView indexList, TextView label, ProgressBar progressBar) {
      // Passes 0, as no included binding is held.
      super(0, root, bindingComponent);
      this.indexList = indexList;
      this.label = label;
      this.progressBar = progressBar;
   }
}
