package app.ui.adapter;

import app.model3.TaskRecord;

/**
 * LimitedListAdapter holds this listener, and it receives a TaskRecord.
 */
public interface ItemSelectListener {
    void onItemSelected(TaskRecord taskRecord);
}
