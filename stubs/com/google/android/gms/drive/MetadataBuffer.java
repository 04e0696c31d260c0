// Stand-in for com.google.android.gms.drive.MetadataBuffer (retired Google Drive Android API, not
// served): the entries of a query or folder listing.
package com.google.android.gms.drive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MetadataBuffer implements Iterable<Metadata> {
    private final List<Metadata> entries;

    MetadataBuffer(List<Metadata> entries) {
        this.entries = new ArrayList<>(entries);
    }

    public int getCount() {
        return entries.size();
    }

    public Metadata get(int position) {
        return entries.get(position);
    }

    public void release() {
        entries.clear();
    }

    @Override
    public Iterator<Metadata> iterator() {
        return entries.iterator();
    }
}
