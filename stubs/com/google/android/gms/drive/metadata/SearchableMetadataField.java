// Stand-in for com.google.android.gms.drive.metadata.SearchableMetadataField (retired Google Drive
// Android API, not served): a metadata field that queries can filter on.
package com.google.android.gms.drive.metadata;

public interface SearchableMetadataField<T> {
    String getName();
}
