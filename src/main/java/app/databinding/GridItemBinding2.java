/*
 * Binding for a layout with no variables: executeBindings only clears dirtyFlags. The static
 * viewIdMap maps eight view ids to slots 1 to 8, and sViewsWithIds exposes that same map under a
 * second name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class GridItemBinding2 extends BaseBinding {
   public static final SparseIntArray viewIdMap;

   public long dirtyFlags;

   static {
     // Filled once when the class loads, before any instance maps its views.
     viewIdMap = new SparseIntArray();
     viewIdMap.put(2131364002, 1);
     viewIdMap.put(2131362815, 2);
     viewIdMap.put(2131362231, 3);
     viewIdMap.put(2131362819, 4);
     viewIdMap.put(2131362078, 5);
     viewIdMap.put(2131362226, 6);
     viewIdMap.put(2131362810, 7);
     viewIdMap.put(2131362077, 8);
   }

   public GridItemBinding2(int fieldId, View _root, Object view) {
     super(fieldId, _root, view);
   }

   @Override
   public final void executeBindings() {
     synchronized (this) {
       this.dirtyFlags = 0L;
     }
   }

   @Override
   public final boolean hasPendingBindings() {
     synchronized (this) {
       if (this.dirtyFlags != 0L) {

         return true;
       }
     }

     return false;
   }

   @Override
   public final void invalidateAll() {
     synchronized (this) {
       this.dirtyFlags = 1L;
     }

     this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
     return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
     // Accepts any id and value and returns true, but stores nothing.
     return true;
   }
 

    /**
     * This initializer runs after the static block above, in source order, so it sees the filled
     * map. If it were moved above that block, it would be null.
     */
    public static final SparseIntArray sViewsWithIds = viewIdMap;
}
