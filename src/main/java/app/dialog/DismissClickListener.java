/*
 * Runs an optional click listener and then dismisses a dialog, so a button closes the dialog after
 * its own action. A null listener is allowed and leads to a plain dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final View.OnClickListener listener;
   public final Dialog dialog;
   public final int mode;

   public DismissClickListener(View.OnClickListener onClickListener, Dialog dialog, int mode) {
      this.mode = mode;
      this.listener = onClickListener;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      // Both modes run the same steps: forward the click, then dismiss.
      switch (mode) {
         case 0: {
            View.OnClickListener onClickListenert = this.listener;
            if (onClickListenert != null) {
               onClickListenert.onClick(view);
            }
            // Dismissal comes after the listener, so the listener still sees the dialog open.
            this.dialog.dismiss();
            break;
         }
         default: {
            View.OnClickListener onClickListener = this.listener;
            if (onClickListener != null) {
               onClickListener.onClick(view);
            }

            this.dialog.dismiss();
            break;
         }
      }
   }
}
