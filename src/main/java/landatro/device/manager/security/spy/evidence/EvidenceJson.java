/*
 * Turns an evidence report into pretty-printed JSON by wrapping it in an Envelope that carries a
 * format name and version, then serializing the envelope with one shared Gson instance. The Gson
 * configuration is fixed once in the static initializer and reused for every call.
 */
package landatro.device.manager.security.spy.evidence;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes an [EvidenceReport] to JSON inside an [Envelope] that names the
 * format and its version.
 */
public final class EvidenceJson {
    /**
     * Readers can check these values to recognize the file; toJson2 writes the same values as
     * literals, so changing a constant needs the literal changed too.
     */
    public static final String FORMAT = "acme-evidence-report";
    public static final int FORMAT_VERSION = 1;
    public static final EvidenceJson INSTANCE = new EvidenceJson();
    private static final Gson gson;

    /**
     * Gson serializes these three fields by name, so renaming one changes the JSON keys.
     */
    public static final class Envelope {
        private final String format;
        private final int formatVersion;
        private final EvidenceReport report;

        public Envelope(String format, int formatVersion, EvidenceReport report) {
            Intrinsics.checkNotNullParameter(format, "format");
            Intrinsics.checkNotNullParameter(report, "report");
            this.format = format;
            this.formatVersion = formatVersion;
            this.report = report;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Envelope)) {
                return false;
            }
            Envelope envelope = (Envelope) other;
            if (!Intrinsics.areEqual(this.format, envelope.format)) {
                return false;
            }
            if (this.formatVersion != envelope.formatVersion) {
                return false;
            }
            if (!Intrinsics.areEqual(this.report, envelope.report)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.report.hashCode() + ((Integer.hashCode(this.formatVersion) + (this.format.hashCode() * 31)) * 31);
        }

        public final String toString() {
            String str = this.format;
            int i = this.formatVersion;
            EvidenceReport evidenceReport = this.report;
            StringBuilder sb2 = new StringBuilder("Envelope(format=");
            sb2.append(str);
            sb2.append(", formatVersion=");
            sb2.append(i);
            sb2.append(", report=");
            sb2.append(evidenceReport);
            sb2.append(")");
            return sb2.toString();
        }
    }

    private EvidenceJson() {
    }

    static {
        GsonBuilder builder = new GsonBuilder();
        builder.setPrettyPrinting();
        // Null report fields appear as explicit JSON nulls instead of being omitted.
        builder.serializeNulls();
        // Characters such as <, > and & are written as-is rather than as unicode escapes.
        builder.disableHtmlEscaping();
        gson = builder.create();
    }

    public static String toJson2(EvidenceReport report) {
        // The envelope puts format and formatVersion beside the report at the top level of the
        // output.
        String json = gson.toJson(new Envelope("acme-evidence-report", 1, report));
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }
}
