package contacts;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;

import webkit.feature.TaggedDispatcher;

/**
 * Contact provider writes of the contact merge, on the resolver given.
 */
public final class ContactOperations {
    public final ContentResolver resolver;

    public ContactOperations(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /**
     * A data row insert of the given mimetype for the raw contact inserted first in the batch.
     */
    public static ContentProviderOperation.Builder newDataInsert(String mimeType) {
        return TaggedDispatcher.newRawContactDataOp(mimeType);
    }

    /**
     * The provider's type number for a type label: a numeric label is taken as it is; a missing
     * or other label gives defaultType.
     */
    public static int mapType(int defaultType, String type) {
        if (type == null) {
            return defaultType;
        }
        try {
            return Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            return defaultType;
        }
    }
}
