/*
 * One click listener serves both entry buttons: action 0 passes the entry to the adapter's onCall
 * handler, and any other value passes it to onSms.
 */
package app.hotline;

import android.view.View;

public final class HotlineClickListener implements View.OnClickListener {
    public final int action;
    public final HotlineAdapter adapter;
    public final HotlineEntry entry;

    public HotlineClickListener(HotlineAdapter hotlineAdapter, HotlineEntry hotlineEntry, int i) {
        this.action = i;
        this.adapter = hotlineAdapter;
        this.entry = hotlineEntry;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                this.adapter.onCall.invoke(this.entry);
                return;
            // Every non-zero action ends here, not only 1.
            default:
                this.adapter.onSms.invoke(this.entry);
                return;
        }
    }
}
