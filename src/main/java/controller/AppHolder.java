package controller;

import java.util.ArrayList;

import app.media.MediaUtils;
import landatro.device.manager.room.main.tables.AppsModel;

/**
 * The app's shared list of apps (the controller's pendingItems, kept from the apps table), under
 * the name the app-size tab reads it by: removing an uninstalled app here removes it for every
 * screen.
 */
public final class AppHolder {
    public final ArrayList<AppsModel> appList;

    private AppHolder(ArrayList<AppsModel> appList) {
        this.appList = appList;
    }

    public static AppHolder instance() {
        return new AppHolder((ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems);
    }

    public static AppHolder current() {
        return instance();
    }
}
