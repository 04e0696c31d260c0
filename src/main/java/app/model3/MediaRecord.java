/*
 * A title, an item count and a file path, all null until set.
 */
package app.model3;

public final class MediaRecord {
    public String displayTitle;
    public Integer itemCount;
    public String filePath;
}
