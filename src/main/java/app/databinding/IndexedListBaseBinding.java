/*
 * Holds a fast-scroll indexed list, a label and a progress bar for one layout. A static inflate
 * method builds that layout and returns its binding through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

public abstract class IndexedListBaseBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final IndexFastScrollRecyclerView indexList;
   public final TextView label;
   public final ProgressBar progressBar;

   static {
      DEFAULT_VALUE = 0;
   }

   public IndexedListBaseBinding(DataBindingComponent bindingComponent, View root, IndexFastScrollRecyclerView indexList, TextView label, ProgressBar progressBar) {
      // 0 observed fields: the binding watches no data.
      super(bindingComponent, root, 0);
      this.indexList = indexList;
      this.label = label;
      this.progressBar = progressBar;
   }

   /** Inflates all_contact_fragment, the layout of this binding, as the generated bindings do. */
   public static IndexedListBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
      // and builds the binding with the default binding component; the cast fails if that binding
      // is of another type.
      return (IndexedListBaseBinding) ViewDataBinding.inflateInternal(inflater, landatro.device.manager.R.layout.all_contact_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }
}
