/*
 * Bundles the Context and PackageScanner that ExplainCardView keeps as its loader, so the card
 * receives both through one constructor argument.
 */
package appinfo;

import android.content.Context;

import landatro.device.manager.security.spy.PackageScanner;

public final class ExplainDependencies {
    public final Context context;
    public final PackageScanner spyManager;

    public ExplainDependencies(Context context, PackageScanner spyManager) {
        this.context = context;
        this.spyManager = spyManager;
    }
}
