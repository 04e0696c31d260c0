/*
 * Gson model of one stored file record: path, name, header id, creation time, sizes, hash keys,
 * package and type. Fields marked @Expose use the JSON names shown. The three public progress
 * fields have no @Expose, so they are left out when Gson is set to require that annotation.
 */
package app.filemodel;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.Expose;

import com.google.gson.annotations.SerializedName;

public final class FileMetadata {
    public long totalBytes;
    public long uploadedBytes;
    public boolean uploaded;

    /**
     * id and type start as null, while the long fields start at 0 and the string fields start
     * empty.
     */
    @SerializedName("id") @Expose private Long id = null;
    @SerializedName("filePath") @Expose private String filePath = "";
    @SerializedName("fileName") @Expose private String fileName = "";
    @SerializedName("headerId") @Expose private long headerId = 0;
    @SerializedName("createdOn") @Expose private long createdOn = 0;
    @SerializedName("size") @Expose private long size = 0;
    @SerializedName("uniqueHashKey") @Expose private long uniqueHashKey = 0;
    @SerializedName("packageName") @Expose private String packageName = "";
    @SerializedName("originalHashKey") @Expose private String originalHashKey = "";
    @SerializedName("type") @Expose private Integer type = null;
    @SerializedName("fileSize") @Expose private Double fileSize = 0.0;

    public final long getCreatedOn() {
        return this.createdOn;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final Double getFileSize() {
        return this.fileSize;
    }

    public final long getHeaderId() {
        return this.headerId;
    }

    public final Long getId() {
        return this.id;
    }

    public final String getOriginalHashKey() {
        return this.originalHashKey;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final long getSize() {
        return this.size;
    }

    public final Integer getType() {
        return this.type;
    }

    public final long getUniqueHashKey() {
        return this.uniqueHashKey;
    }

    public final void setCreatedOn(long j) {
        this.createdOn = j;
    }

    /**
     * The Kotlin null check throws NullPointerException on null, so these setters never store
     * null. The other string setters behave the same way.
     */
    public final void setFileName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.fileName = str;
    }

    public final void setFilePath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.filePath = str;
    }

    public final void setFileSize(Double d) {
        this.fileSize = d;
    }

    public final void setHeaderId(long j) {
        this.headerId = j;
    }

    public final void setId(Long l) {
        this.id = l;
    }

    public final void setOriginalHashKey(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.originalHashKey = str;
    }

    public final void setPackageName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.packageName = str;
    }

    public final void setSize(long j) {
        this.size = j;
    }

    /**
     * Lists only id, name, header id and creation time; paths, sizes and hashes are left out.
     */
    public final String toString() {
        return "(id=" + this.id + ", fileName='" + this.fileName + "', headerId=" + this.headerId + ", createdOn=" + this.createdOn + ")";
    }

    public final void setType(Integer num) {
        this.type = num;
    }

    public final void setUniqueHashKey(long j) {
        this.uniqueHashKey = j;
    }
}
