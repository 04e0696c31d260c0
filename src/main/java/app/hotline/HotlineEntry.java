/*
 * Immutable value for one helpline: name, number or address, kind, hours, description, source URL,
 * verification date and optional SMS body. equals compares all eight fields, hashCode mixes the
 * same fields, and toString lists them in declaration order.
 */
package app.hotline;

import java.util.Objects;

import compat.CodeHelpers;

public final class HotlineEntry {
    public final String name;
    public final String number;
    public final HotlineKind kind;
    /**
     * Must be non-null when bound, since HotlineAdapter calls length() on hours and verifiedOn and
     * passes description to setTextOrHide; empty strings mean absent.
     */
    public final String hours;
    public final String description;
    public final String sourceUrl;
    public final String verifiedOn;
    /**
     * hashCode treats a null smsBody as 0, while name and kind are dereferenced directly there and
     * must be non-null.
     */
    public final String smsBody;

    public HotlineEntry(String name, String number, HotlineKind kind, String hours, String description, String sourceUrl, String verifiedOn, String smsBody) {
        this.name = name;
        this.number = number;
        this.kind = kind;
        this.hours = hours;
        this.description = description;
        this.sourceUrl = sourceUrl;
        this.verifiedOn = verifiedOn;
        this.smsBody = smsBody;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HotlineEntry)) {
            return false;
        }
        HotlineEntry hotlineEntry = (HotlineEntry) obj;
        // kind is compared by identity, which suffices for enum constants; the strings use
        // Objects.equals, so two nulls count as equal.
        if (!Objects.equals(this.name, hotlineEntry.name) || !Objects.equals(this.number, hotlineEntry.number) || this.kind != hotlineEntry.kind || !Objects.equals(this.hours, hotlineEntry.hours) || !Objects.equals(this.description, hotlineEntry.description) || !Objects.equals(this.sourceUrl, hotlineEntry.sourceUrl) || !Objects.equals(this.verifiedOn, hotlineEntry.verifiedOn) || !Objects.equals(this.smsBody, hotlineEntry.smsBody)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int e = CodeHelpers.hashStep(CodeHelpers.hashStep(CodeHelpers.hashStep(CodeHelpers.hashStep((this.kind.hashCode() + CodeHelpers.hashStep(this.name.hashCode() * 31, 31, this.number)) * 31, 31, this.hours), 31, this.description), 31, this.sourceUrl), 31, this.verifiedOn);
        String str = this.smsBody;
        return e + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return CodeHelpers.finishString(new StringBuilder("HotlineEntry(name=").append(this.name).append(", number=").append(this.number).append(", kind=").append(this.kind).append(", hours=").append(this.hours).append(", description=").append(this.description).append(", sourceUrl=").append(this.sourceUrl).append(", verifiedOn=").append(this.verifiedOn).append(", smsBody="), this.smsBody, ")");
    }
}
