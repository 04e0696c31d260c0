// Stand-in for com.google.android.gms.drive.query.Filters (retired Google Drive Android API, not
// served): builds query conditions; each describes itself in the Drive query language.
package com.google.android.gms.drive.query;

import com.google.android.gms.drive.metadata.SearchableMetadataField;

public class Filters {
    public static <T> Filter eq(SearchableMetadataField<T> field, T value) {
        final String text = field.getName() + " = " + (value instanceof String ? "'" + value + "'" : String.valueOf(value));
        return new Filter() {
            @Override
            public String toString() {
                return text;
            }
        };
    }

    public static Filter and(Filter filter, Filter... additionalFilters) {
        final StringBuilder text = new StringBuilder("(").append(filter);
        for (Filter other : additionalFilters) {
            text.append(" and ").append(other);
        }
        text.append(")");
        return new Filter() {
            @Override
            public String toString() {
                return text.toString();
            }
        };
    }
}
