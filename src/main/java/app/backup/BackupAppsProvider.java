/*
 * Supplies, on demand, the activity's view-model factory, its view-model store or its default
 * creation extras, which are the three inputs a lazily created view model needs. Kind 0 gives the
 * factory, 1 gives the store, and any other value gives the extras.
 */
package app.backup;

import landatro.device.manager.ui.backup_apps.BackupAppsActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

// Forwards to one of three activity getters, chosen by kind
public final class BackupAppsProvider extends Lambda implements Function0 {
    public final int kind;
    public final BackupAppsActivity activity;

    public BackupAppsProvider(BackupAppsActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }
}
