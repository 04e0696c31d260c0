/*
 * Handles taps on a flagged-app row by resolving the row's current item and handing that AppsModel
 * to one of two callbacks held by the adapter. The item list is read from the holder's owner,
 * while the callbacks come from the adapter stored here. Taps whose position falls outside that
 * list are ignored.
 */
package landatro.device.manager.security.spy.evidence;

import android.view.View;

import landatro.device.manager.room.main.tables.AppsModel;

import java.util.List;

/**
 * Click listener for a flagged app row. Looks up the app at the holder's position and passes
 * it to the adapter's row callback (action 0) or its what-to-do callback.
 */
public final class FlaggedAppClickListener implements View.OnClickListener {

    /**
     * 0 sends the app to the row callback; any other value sends it to the what-to-do callback.
     */
    public final int action;

    public final FlaggedAppsAdapter.Holder holder;

    public final FlaggedAppsAdapter adapter;

    public FlaggedAppClickListener(FlaggedAppsAdapter.Holder holder, FlaggedAppsAdapter adapter, int action) {
        this.action = action;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        FlaggedAppsAdapter adapter = this.adapter;
        FlaggedAppsAdapter.Holder holder = this.holder;
        switch (this.action) {
            case 0:
                {
                    List items = FlaggedAppsAdapter.getItems(holder.owner());
                    // Read at click time, so a row moved since binding resolves to its current
                    // item.
                    int position = holder.getBindingAdapterPosition();
                    // RecyclerView's no-position value -1, or an index past a list that has
                    // shrunk, yields null, so no callback runs and the tap is dropped.
                    AppsModel model = (AppsModel) (position >= 0 && position < items.size() ? items.get(position) : null);
                    if (model != null) {
                        FlaggedAppsAdapter.getOnRowClicked(adapter).invoke(model);
                    }
                    return;
                }
            default:
                {
                    List items = FlaggedAppsAdapter.getItems(holder.owner());
                    int position = holder.getBindingAdapterPosition();
                    AppsModel model = (AppsModel) (position >= 0 && position < items.size() ? items.get(position) : null);
                    if (model != null) {
                        FlaggedAppsAdapter.getOnWhatToDo(adapter).invoke(model);
                    }
                    return;
                }
        }
    }
}
