/*
 * Holds the image, the title and a nested RecyclerView list of a bound item layout in final
 * fields. The constructor takes the title before the list and declares no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerItemBaseBinding extends androidx.databinding.ViewDataBinding {
   public static final int dirtyDefault = 0;
   public final AppCompatImageView imageView;
   public final RecyclerView listView;
   public final MaterialTextView titleView;

   public RecyclerItemBaseBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatImageView imageView, MaterialTextView titleView, RecyclerView listView) {
      super(component, root, 0);
      this.imageView = imageView;
      this.titleView = titleView;
      this.listView = listView;
   }
}
