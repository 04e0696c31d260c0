// Stand-in for com.google.android.gms.drive.query.SearchableField (retired Google Drive Android API,
// not served): the fields a Drive query can filter on.
package com.google.android.gms.drive.query;

import com.google.android.gms.drive.metadata.SearchableMetadataField;

public class SearchableField {
    public static final SearchableMetadataField<String> TITLE = field("title");
    public static final SearchableMetadataField<String> MIME_TYPE = field("mimeType");
    public static final SearchableMetadataField<Boolean> TRASHED = field("trashed");

    private static <T> SearchableMetadataField<T> field(final String name) {
        return new SearchableMetadataField<T>() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }
}
