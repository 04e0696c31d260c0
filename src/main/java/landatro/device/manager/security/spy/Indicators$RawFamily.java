/*
 * Gson target for one element of the document's families array: a name, a type and six string
 * lists of identifiers such as package names, certificate and APK digests, and labels. Any key
 * missing from the JSON leaves its field null rather than an empty list, so code reading a family
 * must null-check each list.
 */
package landatro.device.manager.security.spy;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One malware family entry of the indicator document. */
final class Indicators$RawFamily {

    /**
     * Name and type are free strings here; nothing in this class restricts their values.
     */
    @SerializedName("name")
    private final String name;

    @SerializedName("type")
    private final String type;

    @SerializedName("packages")
    private final List<String> packages;

    @SerializedName("certificates")
    private final List<String> certificates;

    @SerializedName("certificatesSha256")
    private final List<String> certificatesSha256;

    @SerializedName("apkSha256")
    private final List<String> apkSha256;

    @SerializedName("apkSha1")
    private final List<String> apkSha1;

    @SerializedName("labels")
    private final List<String> labels;

    public Indicators$RawFamily() {
        // Mask 255 (0xFF) sets all eight bits, so every field starts null.
        this(null, null, null, null, null, null, null, null, 255, null);
    }

    public Indicators$RawFamily(String name, String type, List<String> packages, List<String> certificates, List<String> certificatesSha256, List<String> apkSha256, List<String> apkSha1, List<String> labels) {
        this.name = name;
        this.type = type;
        this.packages = packages;
        this.certificates = certificates;
        this.certificatesSha256 = certificatesSha256;
        this.apkSha256 = apkSha256;
        this.apkSha1 = apkSha1;
        this.labels = labels;
    }

    /**
     * Bits 1 through 0x80 null out the arguments in declaration order; the labels test is written
     * the other way round, keeping labels when bit 0x80 is clear, which has the same effect.
     */
    public Indicators$RawFamily(String name, String type, List packages, List certificates, List certificatesSha256, List apkSha256, List apkSha1, List labels, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : packages, (mask & 8) != 0 ? null : certificates, (mask & 0x10) != 0 ? null : certificatesSha256, (mask & 0x20) != 0 ? null : apkSha256, (mask & 0x40) != 0 ? null : apkSha1, (mask & 0x80) == 0 ? labels : null);
    }

    /**
     * Getters hand out the stored lists themselves, or null, without copying.
     */
    public final List getApkSha1() {
        return this.apkSha1;
    }

    public final List getApkSha256() {
        return this.apkSha256;
    }

    public final List getCertificates() {
        return this.certificates;
    }

    public final List getCertificatesSha256() {
        return this.certificatesSha256;
    }

    public final List getLabels() {
        return this.labels;
    }

    public final String getName() {
        return this.name;
    }

    public final List getPackages() {
        return this.packages;
    }

    public final String getType() {
        return this.type;
    }
}
