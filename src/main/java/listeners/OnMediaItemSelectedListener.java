package listeners;

import app.model3.TaskRecord;

/** Told which category row of the WhatsApp media screen was tapped (the row's first file). */
public interface OnMediaItemSelectedListener {
    void onItemSelected(TaskRecord model);
}
