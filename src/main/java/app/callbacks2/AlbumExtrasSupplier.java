/*
 * Supplies launch values from a VaultLockedGallery's intent extras, as a Kotlin function with no
 * argument. The action code given at construction picks the value: action 0 returns the album name
 * string, and any other action returns the media type as an Integer. Both branches return null
 * when the intent has no extras bundle.
 */
package app.callbacks2;

import android.os.BaseBundle;

import landatro.device.manager.activity.VaultLockedGallery;

public final class AlbumExtrasSupplier implements kotlin.jvm.functions.Function0 {
    public final int action;
    public final VaultLockedGallery gallery;

    public AlbumExtrasSupplier(VaultLockedGallery vaultLockedGallery, int i) {
        this.action = i;
        this.gallery = vaultLockedGallery;
    }

    @Override
    public final Object invoke() {
        Object result = null;
        VaultLockedGallery vaultLockedGallery = this.gallery;
        switch (action) {
            case 0:
                int i = VaultLockedGallery.DEFAULT_INDEX;
                BaseBundle albumExtras = vaultLockedGallery.getIntent().getExtras();
                return albumExtras != null ? albumExtras.getString("ARG_ALBUM_NAME") : result;
            default:
                int i2 = VaultLockedGallery.DEFAULT_INDEX;
                BaseBundle extras = vaultLockedGallery.getIntent().getExtras();
                if (extras != null) {
                    // When the bundle exists but has no ARG_MEDIA_TYPE key, getInt returns 0, so
                    // null comes only from a missing bundle.
                    result = Integer.valueOf(extras.getInt("ARG_MEDIA_TYPE"));
                }
                return result;
        }
    }
}
