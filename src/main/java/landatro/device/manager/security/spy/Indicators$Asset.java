/*
 * Gson maps the indicator document's top-level keys onto these fields through @SerializedName, so
 * the annotation values, not the Java names, must match the JSON. Absent keys leave fields null.
 * Only commit, date, families and version have getters; schema and attribution are parsed but not
 * exposed here.
 */
package landatro.device.manager.security.spy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Serialized shape of the whole indicator document. Every field is optional.
 */
final class Indicators$Asset {

    @SerializedName("schema")
    private final Integer schema;

    @SerializedName("version")
    private final Long version;

    @SerializedName("commit")
    private final String commit;

    @SerializedName("date")
    private final String date;

    @SerializedName("attribution")
    private final String attribution;

    @SerializedName("families")
    private final List<Indicators$RawFamily> families;

    /**
     * Mask 63 is binary 111111, one bit per field, so every field starts null.
     */
    public Indicators$Asset() {
        this(null, null, null, null, null, null, 63, null);
    }

    public Indicators$Asset(Integer schema, Long version, String commit, String date, String attribution, List<Indicators$RawFamily> families) {
        this.schema = schema;
        this.version = version;
        this.commit = commit;
        this.date = date;
        this.attribution = attribution;
        this.families = families;
    }

    /**
     * Bits 1, 2, 4, 8, 0x10 and 0x20 each force the matching argument, in declaration order, to
     * null; the marker argument is ignored.
     */
    public Indicators$Asset(Integer schema, Long version, String commit, String date, String attribution, List families, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : schema, (mask & 2) != 0 ? null : version, (mask & 4) != 0 ? null : commit, (mask & 8) != 0 ? null : date, (mask & 0x10) != 0 ? null : attribution, (mask & 0x20) != 0 ? null : families);
    }

    public final String getCommit() {
        return this.commit;
    }

    public final String getDate() {
        return this.date;
    }

    public final List getFamilies() {
        return this.families;
    }

    public final Long getVersion() {
        return this.version;
    }
}
