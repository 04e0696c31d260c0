package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Category card views, including a nested RecyclerView; this class sets no adapter or items on it.
 */
public abstract class ItemCategoryBinding extends h_2 {
  /**
   * Set in the static block, so it is not inlined as a compile-time constant.
   */
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public ItemCategoryBinding(c_2 _bindingComponent, View _root,
      RoundedImageView image, RecyclerView list, MaterialTextView title,
      MaterialTextView subtitle) {
    super(0, _root, _bindingComponent);
    this.image = image;
    this.list = list;
    this.title = title;
    this.subtitle = subtitle;
  }

  public final RoundedImageView image;

  public final RecyclerView list;

  public final MaterialTextView title;

  public final MaterialTextView subtitle;
}
