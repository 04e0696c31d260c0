/*
 * Produces a value for the walkthrough activity on each invoke, chosen by kind. Kind 0 builds a
 * new StateController over a StateConfig bound to the activity, and any other kind reads the
 * launching intent's onboarding flag.
 */
package app.walkthrough;

import android.os.BaseBundle;

import app.state.StateConfig;

import app.state.StateController;

import landatro.device.manager.ui.walkthroughs.WalkthroughActivity;

import kotlin.jvm.functions.Function0;

public final class WalkthroughStateSupplier implements Function0 {
   public final int kind;
   public final WalkthroughActivity activity;

   public WalkthroughStateSupplier(WalkthroughActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            int initialValue = WalkthroughActivity.initialValue;
            StateConfig config = new StateConfig(2131558766, null, null, null, this.activity, 1022);
            return new StateController(config);
         }
         default: {
            int initialValue = WalkthroughActivity.initialValue;
            BaseBundle extras = this.activity.getIntent().getExtras();
            // An intent without extras counts as false, and so does a missing ARG_IS_ONBOARDING
            // key.
            return extras != null ? extras.getBoolean("ARG_IS_ONBOARDING") : false;
         }
      }
   }
}
