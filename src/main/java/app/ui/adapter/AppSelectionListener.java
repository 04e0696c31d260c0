/*
 * Callbacks through which an app list reports a toggled selection or a request for an app's
 * details.
 */
package app.ui.adapter;

import landatro.device.manager.room.main.tables.AppsModel;

public interface AppSelectionListener {
    void onSelectionChanged(AppsModel model);
    void onDetailsRequested(AppsModel model);
}
