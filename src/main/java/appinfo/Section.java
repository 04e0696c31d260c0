/*
 * Immutable value of a title, a list of lines and an optional note, compared on all three;
 * getItems hands the lines to the renderer.
 */
package appinfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

/** A titled group of lines with an optional note. */
public final class Section {
    public final String title;
    public final List lines;
    public final String note;

    /**
     * The parameters run title, note, lines, which differs from the field order, so callers must
     * pass the note second.
     */
    public Section(String title, String note, List lines) {
        this.title = title;
        this.lines = lines;
        this.note = note;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Section)) {
            return false;
        }
        Section other = (Section) o;
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(lines, other.lines)) {
            return false;
        }
        if (!Intrinsics.areEqual(note, other.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // title and lines are dereferenced, so hashing requires both to be non-null; only note may
        // be null, and then it adds 0.
        int result = title.hashCode() * 31;
        result = (lines.hashCode() + result) * 31;
        return result + (note == null ? 0 : note.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.finishWithString(
                new StringBuilder("Section(title=").append(title).append(", lines=").append(lines).append(", note="),
                note, ")");
    }

    /** The section's lines, as the card renderer reads them. */
    public final List getItems() {
        return lines;
    }
}
