/*
 * Carries one media record whose fields map to named database columns through Room's ColumnInfo,
 * plus two unannotated fields, file and pending, that callers set directly. Plain getters and
 * setters expose the columns, and buildDisplayPair is the only method with logic, turning the
 * record into a Pair for display. The pair's first value is true when the second is a path or File
 * to load, and false when it is a drawable resource id, a video thumbnail object or an empty
 * string. A non-blank thumbPath wins over everything else; otherwise mediaType picks the source.
 */
package app.data2;

import app.core.StringUtils;

import kotlin.Pair;

import android.content.Context;

import app.util3.AppUtils;

import java.io.File;

import androidx.room.ColumnInfo;

public class FileEntry {
    /**
     * When non-null, buildDisplayPair uses this File instead of destPath for media types 0, 1 and
     * 2.
     */
    public File file;
    public boolean pending;
    /**
     * Boxed, so it stays null until setMediaId is called, unlike mediaType, which defaults to 0.
     */
    @ColumnInfo(name = "id")
    private Integer mediaId;
    @ColumnInfo(name = "from_path")
    private String fromPath = "";
    @ColumnInfo(name = "album")
    private String album = "";
    /**
     * ownerKey, fileUniqueId, driveFileId and driveThumbId start as null, while the other text
     * columns start as empty strings.
     */
    @ColumnInfo(name = "owner_key")
    private String ownerKey;
    @ColumnInfo(name = "dest_path")
    private String destPath = "";
    @ColumnInfo(name = "thumb_path")
    private String thumbPath = "";
    @ColumnInfo(name = "file_unique_id")
    private String fileUniqueId;
    @ColumnInfo(name = "mediaType")
    private int mediaType;
    @ColumnInfo(name = "file_type")
    private String fileType = "";
    @ColumnInfo(name = "file_name")
    private String fileName = "";
    @ColumnInfo(name = "file_ext")
    private String fileExt = "";
    @ColumnInfo(name = "is_deleted")
    private boolean deleted;
    @ColumnInfo(name = "is_synced")
    private boolean synced;
    @ColumnInfo(name = "drive_file_id")
    private String driveFileId;
    @ColumnInfo(name = "drive_thumb_id")
    private String driveThumbId;
    /**
     * Both boxed Long columns start at 0L rather than null, though a setter can still store null.
     */
    @ColumnInfo(name = "lastModified")
    private Long lastModified = 0L;
    @ColumnInfo(name = "timestamp")
    private Long timestamp = 0L;

    public FileEntry() {
    }

    public final String getAlbum() {
        return this.album;
    }

    public final void setAlbum(String str) {
        this.album = str;
    }

    public final String getDestPath() {
        return this.destPath;
    }

    public final void setDestPath(String str) {
        this.destPath = str;
    }

    public final String getDriveFileId() {
        return this.driveFileId;
    }

    public final void setDriveFileId(String str) {
        this.driveFileId = str;
    }

    public final String getDriveThumbId() {
        return this.driveThumbId;
    }

    public final void setDriveThumbId(String str) {
        this.driveThumbId = str;
    }

    public final String getFileUniqueId() {
        return this.fileUniqueId;
    }

    public final void setFileUniqueId(String str) {
        this.fileUniqueId = str;
    }

    public final String getFileExt() {
        return this.fileExt;
    }

    public final void setFileExt(String str) {
        this.fileExt = str;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String str) {
        this.fileName = str;
    }

    public final String getFileType() {
        return this.fileType;
    }

    public final void setFileType(String str) {
        this.fileType = str;
    }

    public final String getFromPath() {
        return this.fromPath;
    }

    public final void setFromPath(String str) {
        this.fromPath = str;
    }

    public final Integer getMediaId() {
        return this.mediaId;
    }

    public final void setMediaId(Integer num) {
        this.mediaId = num;
    }

    public final Long getLastModified() {
        return this.lastModified;
    }

    public final void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    public final int getMediaType() {
        return this.mediaType;
    }

    public final void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public final String getOwnerKey() {
        return this.ownerKey;
    }

    public final void setOwnerKey(String str) {
        this.ownerKey = str;
    }

    public final String getThumbPath() {
        return this.thumbPath;
    }

    public final void setThumbPath(String str) {
        this.thumbPath = str;
    }

    public final Pair buildDisplayPair(Context context) {
        Pair eventPair;
        // If StringUtils.isBlank accepts thumbPath, the mediaType branches below decide; otherwise
        // the stored thumbnail path is returned as loadable.
        if (!StringUtils.isBlank(this.thumbPath)) {
            return new Pair(true, this.thumbPath);
        }
        int mediaType = this.mediaType;
        // Type 2 is handled after this block, and types 0 and 1 give the same result, preferring
        // file over destPath: with file null and destPath "pics/a.jpg" the result is (true,
        // "pics/a.jpg").
        if (mediaType != 2) {
            if (mediaType == 1) {
                File file = this.file;
                return new Pair(true, file == null ? this.destPath : file);
            }
            if (mediaType == 0) {
                File file2 = this.file;
                return new Pair(true, file2 == null ? this.destPath : file2);
            }
            if (mediaType == 3) {
                return new Pair(false, Integer.valueOf(2131231112));
            }
            // Any other mediaType, such as 4 or -1, yields (false, "") so callers still receive a
            // pair.
            return new Pair(false, "");
        }
        File file3 = this.file;
        // For videos, a File built from destPath stands in when file is null, and the context is
        // passed through to the thumbnail helper.
        Object videoThumbnailFromFile = AppUtils.getVideoThumbnailFromFile(context, file3 == null ? new File(this.destPath) : file3);
        // A null thumbnail is replaced by a drawable resource id, so on this branch the second
        // value is never null.
        if (videoThumbnailFromFile == null) {
            videoThumbnailFromFile = Integer.valueOf(2131231110);
        }
        eventPair = new Pair(false, videoThumbnailFromFile);
        return eventPair;
    }

    public final Long getTimestamp() {
        return this.timestamp;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final boolean isDeleted() {
        return this.deleted;
    }

    public final void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public final boolean isSynced() {
        return this.synced;
    }

    public final void setSynced(boolean synced) {
        this.synced = synced;
    }
}
