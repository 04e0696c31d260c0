/*
 * Plain holder for one bookmark row: database id, display name, path.
 */
package app.files.bookmarks;

public final class Bookmark {
    public long id;
    public String name;
    public String path;
}
