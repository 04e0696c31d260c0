package parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import text.StringUtils;

import maps.CursorMapper;

/**
 * Reads and writes keyed fields within a region of a parcel.
 */
public final class ParcelBlockReader extends ParcelBlock {
    public final Parcel parcel;
    public final int start;
    public final int end;
    public final String indent;

    // Parcel position of each written field header, by key, so its length can be filled in later.
    public final SparseIntArray offsets = new SparseIntArray();
    // Key of the field currently being written, or -1 if none.
    public int lastFieldPosition = -1;
    // Key of the field last read, or -1 if none.
    public int lastFieldKey = -1;
    // Parcel position of the next field header to read.
    public int position;

    public ParcelBlockReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new CursorMapper(0), new CursorMapper(0),  new CursorMapper(0));
    }

    public ParcelBlockReader(Parcel parcel, int start, int end, String indent, CursorMapper replacements, CursorMapper watchedCursors, CursorMapper accessibleCursors) {
        super(replacements, watchedCursors, accessibleCursors);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }

    @Override
    public final ParcelBlockReader beginNested() {
        int nestedStart = parcel.dataPosition();
        // Before any field is read, the nested block runs to the parent's end. Otherwise it ends
        // at the next field header, that is, at the end of the current field.
        int nestedEnd = position == start ? end : position;
        // The nested block shares the parent's three mappers and is indented two more spaces.
        return new ParcelBlockReader(parcel, nestedStart, nestedEnd, StringUtils.concat(new StringBuilder(), indent, "  "), first, second, third);
    }

    @Override
    public final boolean hasField(int key) {
        // Keys are compared as decimal strings, so fields must appear in that order. For example,
        // 10 sorts before 9. The scan only moves forward and never returns to an earlier field.
        while (position < end) {
            if (lastFieldKey == key) {
                return true;
            } else if (String.valueOf(lastFieldKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }

            // A header is a length int followed by a key int. After a match, the parcel is left at
            // the field's payload.
            parcel.setDataPosition(position);
            int length = parcel.readInt();
            lastFieldKey = parcel.readInt();

            // The length counts from the header start. A header at 100 with the next one at 140
            // stores 40.
            position += length;
        }

        return lastFieldKey == key;
    }

    @Override
    public final void writeFieldHeader(int key) {
        // Fill in the length of the previously written field, then return to the current position.
        if (lastFieldPosition >= 0) {
            // The header position of the previous field, recorded when its header was written.
            int cursor = offsets.get(lastFieldPosition);
            int position = parcel.dataPosition();
            parcel.setDataPosition(cursor);
            parcel.writeInt(position - cursor);
            parcel.setDataPosition(position);
        }

        lastFieldPosition = key;
        offsets.put(key, parcel.dataPosition());
        // Placeholder length, patched when the next header is written.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
