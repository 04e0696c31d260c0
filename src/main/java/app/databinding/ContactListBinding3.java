/*
 * Binds a contact list layout that includes a header layout. The public constructor maps the root
 * into seven slots using the include list. The private one passes the frame, fast-scroll list,
 * relative layout, header binding and progress bar to ActivityExportContactsBinding, then
 * registers the header as a contained binding. Each rebinding step is forwarded to the header
 * binding, so pending work, invalidation and the lifecycle owner stay in step between parent and
 * child. Dirty bit 0x1 records a header change and 0x2 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


public final class ContactListBinding3 extends bindings.ActivityExportContactsBinding
{
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
      7);

  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Index 0 is the root; its one include, contact_header, fills binding slot 1 using the layout
    // id given.
    sIncludes.setIncludes(0,
        new String[] {"contact_header"},
        new int[] {1},
        new int[] {2131558552});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131362398, 2);
    sViewsWithIds.put(2131362636, 3);
    sViewsWithIds.put(2131363411, 4);
    sViewsWithIds.put(2131363290, 5);
    sViewsWithIds.put(2131361981, 6);
  }

  public long mDirtyFlags = -1L;

  public ContactListBinding3(View root) {
    // collects the layout's views by their binding index
    this(root, ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
  }

  private ContactListBinding3(View root, Object[] bindings) {
    super(null, root, (FrameLayout) bindings[6],
        (in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[2],
        (RelativeLayout) bindings[3], (FormInputBinding) bindings[1], (ProgressBar) bindings[5]);
    ViewDataBinding included = this.includedHeader;
    if (included != null) {
      // setContainedBinding links the header to this parent so its changes reach onFieldChange as
      // local field 0.
      setContainedBinding(included);
    }
    ((RelativeLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // Runs the header's pending bindings after clearing this binding's own flags, which have no
    // view work.
    executeBindingsOn(includedHeader);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the header alone is enough to report pending work here.
    if (includedHeader.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The header is invalidated too, so one call here rebuilds both layouts.
    this.includedHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object variable, int index) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludedHeader((FormInputBinding) variable, index);
    }
    return false;
  }

  // the included header is local field 0; field id 0 means any of its values changed
  private boolean onChangeIncludedHeader(FormInputBinding IncludedHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down lets the header's observers follow the same lifecycle as this
    // binding.
    this.includedHeader.setLifecycleOwner(lifecycleOwner);
  }
}
