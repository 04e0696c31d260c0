package landatro.device.manager.room.main.tables;

import android.graphics.drawable.Drawable;

/**
 * One row of the main database's media table: a file (or a folder of files) found by the media
 * scans, with the grouping keys the media screens sort and group by. mIcon is the thumbnail the
 * lists load for it and is not stored.
 */
public class mediaModel {
    public long id;
    public int type;
    public String folderName = "";
    public String firstImagePath = "";
    public String parentFolderName;
    public String folderPath = "";
    public String fileName = "";
    public String filePath = "";
    public String packageName = "";
    public String mMimeType = "";
    public String mExtension;
    public String firstGifPath;
    public Integer countOfImages;
    public double fileSize;
    public long fileCreatedOn;
    public long headerId;
    public long folderCreatedOn;
    public long dateWiseHeaderId;
    public long dateWiseTitle;
    public long hourTitleId;
    public long formatTime;
    public boolean isSelected;
    public boolean isDirector;
    public boolean isHidden;
    public Drawable mIcon;
    /** The audio file's album art once a list has loaded it (reused on the next bind). */
    public android.graphics.Bitmap audioAlbumArt;
    /** The video's thumbnail once a list has loaded it (reused on the next bind). */
    public android.graphics.Bitmap videoThumb;

    /** The day key the file lists group this file under (see formatTime). */
    public long getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(long formatTime) {
        this.formatTime = formatTime;
    }
}
