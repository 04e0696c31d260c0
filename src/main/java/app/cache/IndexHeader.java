/*
 * A header of four numbers (version, flags, timestamp and length) that is saved to and loaded from
 * a file as 24 big-endian bytes and compared by value. read and write use the same field order, so
 * a header written by write reads back equal to itself. equals and hashCode both cover all four
 * fields.
 */
package app.cache;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class IndexHeader {
    public final int version;
    public final int flags;
    public final long timestamp;
    public final long length;

    public IndexHeader(int version, int flags, long timestamp, long length) {
        this.version = version;
        this.flags = flags;
        this.timestamp = timestamp;
        this.length = length;
    }

    /**
     * Only the first 24 bytes are read. A shorter file throws EOFException, trailing bytes are
     * ignored, and the finally block closes the stream either way.
     */
    public static IndexHeader read(File file) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
        try {
            return new IndexHeader(dataInputStream.readInt(), dataInputStream.readInt(), dataInputStream.readLong(), dataInputStream.readLong());
        } finally {
            dataInputStream.close();
        }
    }

    public final void write(File file) throws IOException {
        // The result of delete is ignored, so writing goes ahead whether or not an old file
        // existed, and the output stream then creates the file afresh.
        file.delete();
        DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file));
        try {
            dataOutputStream.writeInt(this.version);
            dataOutputStream.writeInt(this.flags);
            dataOutputStream.writeLong(this.timestamp);
            dataOutputStream.writeLong(this.length);
        } finally {
            dataOutputStream.close();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof IndexHeader)) {
            return false;
        }
        IndexHeader indexHeader = (IndexHeader) obj;
        if (this.flags == indexHeader.flags && this.timestamp == indexHeader.timestamp && this.version == indexHeader.version && this.length == indexHeader.length) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.flags), Long.valueOf(this.timestamp), Integer.valueOf(this.version), Long.valueOf(this.length));
    }
}
