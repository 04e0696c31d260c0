package listeners;

import model.MediaFile;

/** Told which category row of the WhatsApp media screen was tapped (the row's first file). */
public interface OnMediaItemSelectedListener {
    void onItemSelected(MediaFile model);
}
