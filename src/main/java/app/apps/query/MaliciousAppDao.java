package app.apps.query;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomDatabase;

import app.contacts.loader.RoomInsertAdapter;

/**
 * Data access for the notifications table of the main database: its database and the insert
 * adapter of NotificationModel rows (RoomInsertAdapter kind 13).
 */
public final class MaliciousAppDao implements com.github.mikephil.charting.listener.OnChartValueSelectedListener {
    public final RoomDatabase database;
    public final RoomInsertAdapter inserter;

    public MaliciousAppDao(RoomDatabase database) {
        this.database = database;
        this.inserter = new RoomInsertAdapter(13);
    }

    // The auto_revoke_layout row binding shares this class: kind, its root and its app icon.
    public int kind;
    public ConstraintLayout root;
    public AppCompatImageView target;

    public MaliciousAppDao(int kind, ConstraintLayout root, AppCompatImageView target) {
        this.database = null;
        this.inserter = null;
        this.kind = kind;
        this.root = root;
        this.target = target;
    }

    // Kind 11 shares it too: the selection listener of the usage-stats screen's bar chart, with that
    // screen and the holder of the last tapped bar's highlight.
    public app.ui3.UsageStatsFragment2 fragment;
    public kotlin.jvm.internal.Ref.ObjectRef selected;

    public MaliciousAppDao(int kind, app.ui3.UsageStatsFragment2 fragment, kotlin.jvm.internal.Ref.ObjectRef selected) {
        this.database = null;
        this.inserter = null;
        this.kind = kind;
        this.fragment = fragment;
        this.selected = selected;
    }

    /** Keeps the tapped bar's highlight. */
    @Override
    public void onValueSelected(com.github.mikephil.charting.data.Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        this.selected.element = h;
    }

    /** A tap on empty chart space puts the last highlight back (null clears it). */
    @Override
    public void onNothingSelected() {
        this.fragment.getBinding().barChart.highlightValue((com.github.mikephil.charting.highlight.Highlight) this.selected.element, false);
    }
}
