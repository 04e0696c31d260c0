package app.ads

import com.google.android.gms.ads.AdView

/** Frees the banner for good (AdView.destroy), as the screens call it after giving it back. */
fun AdView.release() {
    destroy()
}
