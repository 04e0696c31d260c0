/*
 * A Kotlin function bound to an AppDetailsFragment, where kind picks what happens with the value
 * it is called with. Kind 0 refreshes the listener and closes the fragment, kind 1 restarts data
 * observation after an error if the fragment is still added, and every other kind starts the
 * uninstall flow for the fragment's app.
 */
package app.appactions;

import android.content.Intent;
import android.net.Uri;

import landatro.device.manager.room.main.tables.AppsModel;

public final class ResultCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AppDetailsFragment owner;

    public ResultCallback(AppDetailsFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // The integer result is not used; getting any result is enough to refresh and
                // dismiss.
                Integer result = (Integer) obj;
                AppDetailsFragment fragment = this.owner;
                Refreshable refreshable = fragment.listener;
                if (refreshable != null) {
                    refreshable.refresh();
                }
                fragment.dismiss();
                return kotlin.Unit.INSTANCE;
            case 1:
                // The throwable must not be null, or this check throws before observation
                // restarts.
                kotlin.jvm.internal.Intrinsics.checkNotNull((Throwable) obj);
                AppDetailsFragment fragment2 = this.owner;
                // observeData runs only while the fragment is added.
                if (fragment2.isAdded()) {
                    fragment2.observeData();
                }
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.Unit unit = (kotlin.Unit) obj;
                AppDetailsFragment fragment3 = this.owner;
                fragment3.dismissMoreOptions();
                // RETURN_RESULT asks the uninstaller to report its outcome, which comes back under
                // request code 6. The null check throws if the fragment has no app model or the
                // model has no package name.
                Intent intent = new Intent("android.intent.action.UNINSTALL_PACKAGE");
                AppsModel model = fragment3.appsModel;
                String packageName;
                if (model != null) {
                    packageName = model.getPackageName();
                } else {
                    packageName = null;
                }
                kotlin.jvm.internal.Intrinsics.checkNotNull(packageName);
                intent.setData(Uri.parse("package:".concat(packageName)));
                intent.putExtra("android.intent.extra.RETURN_RESULT", true);
                fragment3.startActivityForResult(intent, 6);
                return kotlin.Unit.INSTANCE;
        }
    }
}
