/*
 * Callback through which a caller receives the AppsModel the user picked.
 */
package callbacks;

import landatro.device.manager.room.main.tables.AppsModel;

public interface AppSelectionCallback {
    void onAppChosen(AppsModel appsModel);
}
