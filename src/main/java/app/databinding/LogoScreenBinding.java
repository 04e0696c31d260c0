/*
 * Binds a logo screen made of an action button, a start icon, title and version texts, and an
 * included logo layout bound as HeaderRowBinding. The constructor maps ten slots, registers the
 * included binding and invalidates. executeBindings underlines the title on a full refresh and
 * then runs the included binding. hasPendingBindings, invalidateAll and setLifecycleOwner are
 * passed on to the included binding too, so the two refresh together.
 */
package app.databinding;

import android.text.TextPaint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.ViewDataBinding;

public final class LogoScreenBinding extends LogoScreenBindingBase {
  /**
   * Size 10 equals the bindings count in the constructor. Include index 2 matches the
   * HeaderRowBinding cast of bindings[2] (layout_app_logo, which the mapper builds as CardBinding).
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds the include, and its binding lands in slot 2.
    sIncludes.setIncludes(0, new String[] {"layout_app_logo"}, new int[] {2}, new int[] {2131558770});
    // Pairs seven view ids with slots 3 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364002, 3);
    sViewsWithIds.put(2131362854, 4);
    sViewsWithIds.put(2131363993, 5);
    sViewsWithIds.put(2131363841, 6);
    sViewsWithIds.put(2131363999, 7);
    sViewsWithIds.put(2131363840, 8);
    sViewsWithIds.put(2131362122, 9);
  }
  /**
   * All bits are set at first; the constructor's invalidateAll replaces them with 2.
   */
  public long mDirtyFlags = -1L;
  public LogoScreenBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 10, sIncludes, sViewsWithIds));
  }
  private LogoScreenBinding(final View root, final Object[] bindings) {
    super(null, root, (AppCompatButton) bindings[9]
        , (HeaderRowBinding) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (MaterialTextView) bindings[1]
        , (MaterialTextView) bindings[7]
        );
    androidx.databinding.ViewDataBinding logoLayout = this.logoLayout;
    if (logoLayout != null) {
      setContainedBinding(logoLayout);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The title is the only mapped child whose tag is cleared; it is also the only view
    // executeBindings changes.
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 2, set by invalidateAll, underlines; bit 1 from onFieldChange does not. The
    // underline flag is ORed into the existing paint flags, so other paint flags stay, and a
    // repeat run changes nothing.
    if ((dirtyFlags & 2) != 0) {
      // underline the title
      TextView titleText = this.titleText;
      // Throws NullPointerException if the title view is missing, before its paint flags are
      // touched.
      Intrinsics.checkNotNullParameter(titleText, "<this>");
      titleText.setPaintFlags(titleText.getPaintFlags() | TextPaint.UNDERLINE_TEXT_FLAG);
    }
    // Runs after the title step, so the included logo layout is updated in the same pass.
    executeBindingsOn(this.logoLayout);
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }

    if (logoLayout.hasPendingBindings()) {
        return true;
    }

    return false;
  }
  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces the bits with 2 and invalidates the included layout as well, so both rebind.
        mDirtyFlags = 0x2L;
    }
    this.logoLayout.invalidateAll();
    requestRebind();
  }
  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    // Only local field 0, the logo layout, is tracked; fieldId 0 (whole object changed) sets bit
    // 1, and any other field id returns false.
    if (localFieldId != 0) {
      return false;
    }
    HeaderRowBinding logoLayout = (HeaderRowBinding) object;
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }
  @Override
  public final void setLifecycleOwner(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included layout the same lifecycle owner as this screen.
    this.logoLayout.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public final boolean setVariable(int variableId, Object variable) {
     return true;
  }
}
