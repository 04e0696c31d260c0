package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class ContentBindingBase extends h_2 {

  /**
   * Used as 0 here.
   */
  public static final int bindingIndex = 0;

  // views
  public final ProgressButtonBinding3 content;

  public ContentBindingBase(c_2 _bindingComponent, View _root,
      ProgressButtonBinding3 content) {
    // 1 local field for the nested ProgressButtonBinding3.
    super(1, _root, _bindingComponent);
    this.content = content;
  }
}
