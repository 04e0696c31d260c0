/*
 * Abstract binding that holds a rounded image, a RecyclerView and two text views, plus a static
 * inflate helper that creates the binding through DataBindingUtil. Zero local fields are passed to
 * ViewDataBinding, so nothing is observed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemCategoryBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is not a compile-time constant and callers read it at run time
   * instead of inlining it.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public ItemCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      RoundedImageView image, RecyclerView list, MaterialTextView title,
      MaterialTextView subtitle) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }

  public final RoundedImageView image;

  public final RecyclerView list;

  public final MaterialTextView title;

  public final MaterialTextView subtitle;

  /** Inflates the drawer's layout (fragment_navigation_drawer), whose binding this is. */
  public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast relies on the layout's generated binding being an ItemCategoryBinding; any other
    // binding type fails here with a ClassCastException.
    return (ItemCategoryBinding) DataBindingUtil.inflate(inflater, landatro.device.manager.R.layout.fragment_navigation_drawer, root, attachToRoot);
  }
}
