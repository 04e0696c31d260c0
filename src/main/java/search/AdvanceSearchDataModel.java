/*
 * Row model for advanced search results that extends UsageEntry. It overrides getPackageName to
 * return the file path instead of the packageName field, and getKey reuses that value.
 */
package search;

import format.CollectionUtils;

import app.model3.UsageEntry;

import strings.StringUtils;

public final class AdvanceSearchDataModel extends UsageEntry {
    public String filePath;
    public String title;
    public String packageName;
    public int type;
    public long creationTime;
    public double size;
    public boolean selected;


    @Override
    public final String getPackageName() {
        String path = this.filePath;
        // A null path yields an empty string, so callers never get null, but all rows without a
        // path then share the same key.
        return path == null ? "" : path;
    }

    /** The file path identifies a search result row (empty when unset). */
    public final String getKey() {
        return getPackageName();
    }

    @Override
    public final String toString() {
        // The labels fileCreationData and isSelected stand for the creationTime and selected
        // fields.
        return CollectionUtils.appendBooleanAndClose(", audioAlbumArt=null)",
                StringUtils.startBuilder("AdvanceSearchDataModel(filePath=", this.filePath, ", title=", this.title,
                        ", packageName=").append(this.packageName)
                        .append(", type=").append(this.type).append(", fileCreationData=").append(this.creationTime)
                        .append(", size=").append(this.size).append(", isSelected="),
                this.selected);
    }
}
