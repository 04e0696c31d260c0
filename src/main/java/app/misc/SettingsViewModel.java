package app.misc;

import android.app.Application;

import app.core.VaultViewModel;

import landatro.device.manager.room.main.MyDatabase;

/**
 * View model registered in the Hilt map (SwitchingProvider id 10) over the main database, with
 * the preferences set after construction; no screen asks for it.
 */
public final class SettingsViewModel extends VaultViewModel {
    public final MyDatabase database;

    public SettingsViewModel(Application application, MyDatabase myDatabase) {
        super(application);
        this.database = myDatabase;
    }
}
