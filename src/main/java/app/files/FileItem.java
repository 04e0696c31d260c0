/*
 * Wraps a File with values cached when it is built: lower-cased extension, MIME type, direct child
 * count, length and modification time. Display state (icon, context, selection flag) is never
 * parceled. Only the path and five cached values pass through a Parcel, so the Parcel constructor
 * and writeToParcel must keep the same field order. formatSize and formatDateTime read the file
 * again when called, and compareTo orders items by path.
 */
package app.files;

import parcels.IndexedCreator;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.format.Formatter;

import androidx.fragment.app.FragmentActivity;

import app.album.TaskDispatcher;

import app.util5.AppUtils;

import builders.StringBuilderUtils;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.Objects;

public final class FileItem implements Parcelable, Comparable {
    public static final Creator<FileItem> CREATOR = new IndexedCreator(24);
    public final File file;
    public Drawable icon;
    public final String extension;
    public String mimeType;
    public Context context;
    public int itemCount;
    /**
     * Set from computeSize, so a directory holds its own File.length() rather than a total of its
     * contents, and a missing path holds 0.
     */
    public double folderSize;
    public final long lastModified;
    public boolean selected;

    /**
     * Reads in exactly the order writeToParcel writes; icon, context and selected are left null or
     * false here. A null path string makes new File throw.
     */
    public FileItem(Parcel parcel) {
        this.mimeType = "";
        this.itemCount = 0;
        this.folderSize = 0.0;
        this.file = new File(parcel.readString());
        this.mimeType = parcel.readString();
        this.extension = parcel.readString();
        this.itemCount = parcel.readInt();
        this.folderSize = parcel.readDouble();
        this.lastModified = parcel.readLong();
    }

    public FileItem(File file, String mimeType, Drawable drawable, FragmentActivity fragmentActivity) {
        this.mimeType = "";
        this.itemCount = 0;
        this.folderSize = 0.0;
        this.file = file;
        this.icon = drawable;
        // computeExtension reads this.file, so the file must be assigned before this line.
        this.extension = computeExtension();
        this.mimeType = mimeType;
        this.itemCount = countItems();
        this.folderSize = computeSize(file).doubleValue();
        this.lastModified = file.lastModified();
        this.context = fragmentActivity;
    }

    public FileItem(Context context, File file) {
        this.mimeType = "";
        this.itemCount = 0;
        this.folderSize = 0.0;
        this.file = file;
        this.extension = computeExtension();
        this.mimeType = TaskDispatcher.getInstance().getMimeType(file.getName());
        this.itemCount = countItems();
        this.folderSize = computeSize(file).doubleValue();
        this.lastModified = file.lastModified();
        this.context = context;
    }

    /**
     * Counts direct children only, returning 0 for a null file, a plain file, a directory whose
     * listing is null, or any exception, which is printed and swallowed. The directory is listed
     * twice, and the count comes from the second listing.
     */
    public final int countItems() {
        int i = 0;
        File file = this.file;
        if (file != null) {
            try {
                if (file.isDirectory() && file.listFiles() != null) {
                    i = ((Object[]) Objects.requireNonNull(file.listFiles())).length;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FileHolder{mFile=").append(this.file).append(", mIcon=").append(this.icon).append(", mMimeType='");
        stringBuilder.append(this.mimeType).append('\'').append(", mContext=");
        stringBuilder.append(this.context).append(", mExtension='");
        stringBuilder.append(this.extension).append('\'').append(", noOfItem=");
        stringBuilder.append(this.itemCount).append(", fileFolderSize=");
        stringBuilder.append(this.folderSize).append(", fileLastModified=");
        stringBuilder.append(this.lastModified).append(", isSelected=");
        return StringBuilderUtils.appendBoolean(", mfileName='null'}", stringBuilder, this.selected);
    }

    public final String formatSize(Context context, boolean recursive) {
        File file = this.file;
        long length;
        if (recursive && file.isDirectory()) {
            length = AppUtils.getFolderSize(file);
        } else {
            length = file.length();
        }
        return Formatter.formatFileSize(context, length);
    }

    /**
     * Uses the context's short date and time formats joined by a space; a deleted file reads as
     * time 0.
     */
    public final String formatDateTime(Context context) {
        java.text.DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        java.text.DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(this.file.lastModified());
        String str = " ";
        return dateFormat.format(date) + str + timeFormat.format(date);
    }

    /**
     * Compares abstract pathnames via File.compareTo; a non-FileItem argument throws
     * ClassCastException.
     */
    @Override
    public final int compareTo(Object b) {
        File file = ((FileItem) b).file;
        return this.file.compareTo(file);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static Double computeSize(File file) {
        if (file.exists() && !file.isDirectory()) {
            return Double.valueOf((double) file.length());
        }
        if (file.exists() && file.isDirectory()) {
            return Double.valueOf((double) file.length());
        }
        return Double.valueOf(0.0d);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.file.getAbsolutePath());
        parcel.writeString(this.mimeType);
        parcel.writeString(this.extension);
        parcel.writeInt(this.itemCount);
        parcel.writeDouble(this.folderSize);
        parcel.writeLong(this.lastModified);
    }

    /**
     * Takes the text after the last dot, lower-cased, so "Photo.JPG" finds the dot at 5 and yields
     * "jpg". A leading dot (".profile") or trailing dot ("a.") yields an empty string.
     */
    public final String computeExtension() {
        String str = "";
        String name = this.file.getName();
        int lastIndexOf = name.lastIndexOf('.');
        if (lastIndexOf > 0 && lastIndexOf < name.length() - 1) {
            return name.substring(lastIndexOf + 1).toLowerCase();
        }
        return str;
    }
}
