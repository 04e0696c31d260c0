/*
 * Exports an evidence report to files and shares them. export clears the cache evidence directory,
 * writes the PDF through the renderPdf function and then the JSON from EvidenceJson, both named
 * from the same timestamp, and returns them as a Files pair. Companion builds a chooser intent
 * that offers one file through a FileProvider URI and reports share failures with a Toast. Each
 * export deletes the files listed in the directory first, so afterwards only the latest export's
 * files remain there.
 */
package landatro.device.manager.security.spy.evidence;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileOutputStream;

import search2.StringUtils;

import format.Formatter2;

import kotlin.io.CloseableKt;

/**
 * Writes one PDF and one JSON file for an [EvidenceReport] into the cache's
 * evidence directory, replacing earlier exports, and returns both files. The
 * PDF is rendered by [renderPdf], by default a [ReportPdfWriter].
 */
public final class EvidenceExporter {
    public static final String DIRECTORY = "evidence";
    public static final String MIME_JSON = "application/json";
    public static final String MIME_PDF = "application/pdf";
    public static final Companion Companion = new Companion(null);
    private final Context context;
    /**
     * Called with (report, output stream); it writes the PDF into the stream, which export closes
     * afterwards.
     */
    private final Function2 renderPdf;

    /**
     * Pair of paths returned by export; equality and hashing follow both files.
     */
    public static final class Files {
        private final File json;
        private final File pdf;

        public Files(File pdf, File json) {
            Intrinsics.checkNotNullParameter(pdf, "pdf");
            Intrinsics.checkNotNullParameter(json, "json");
            this.pdf = pdf;
            this.json = json;
        }

        public final File getJson() {
            return this.json;
        }

        public final File getPdf() {
            return this.pdf;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Files)) {
                return false;
            }
            Files files = (Files) other;
            if (!Intrinsics.areEqual(this.pdf, files.pdf)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.json, files.json)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            return this.json.hashCode() + (this.pdf.hashCode() * 31);
        }

        public final String toString() {
            File file = this.pdf;
            File file2 = this.json;
            StringBuilder sb2 = new StringBuilder("Files(pdf=");
            sb2.append(file);
            sb2.append(", json=");
            sb2.append(file2);
            sb2.append(")");
            return sb2.toString();
        }
    }

    public EvidenceExporter(Context context, Function2 renderPdf) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(renderPdf, "renderPdf");
        this.context = context;
        this.renderPdf = renderPdf;
    }

    public EvidenceExporter(Context context, Function2 function2, int mask, DefaultConstructorMarker marker) {
        // Bit 2 selects the default renderer, a ReportPdfWriter built on the same context.
        this(context, (mask & 2) != 0 ? new ReportPdfWriter(context) : function2);
    }

    /**
     * Throws any Throwable, checked ones included, without declaring it; the return type only lets
     * callers write throw rethrowUnchecked(...).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th2) throws T {
        throw (T) th2;
    }

    public final Files export(EvidenceReport report) {
        try {
            Companion companion = Companion;
            Context context = this.context;
            companion.getClass();
            Intrinsics.checkNotNullParameter(context, "context");
            File dir = new File(context.getCacheDir(), DIRECTORY);
            // mkdirs returns false when the directory already exists, and that result is ignored.
            dir.mkdirs();
            // listFiles returns null if the path is not a readable directory, in which case
            // nothing is deleted.
            File[] existing = dir.listFiles();
            if (existing != null) {
                for (File previous : existing) {
                    previous.delete();
                }
            }
            // Drops ':' and '-' from the formatted generation time so the stamp can sit in a file
            // name; the PDF and JSON names share it.
            String stamp = StringUtils.replace(StringUtils.replace(report.getGeneratedAt().format(), ":", ""), "-", "");
            File pdfFile = new File(dir, Formatter2.concat("acme-evidence-", stamp, ".pdf"));
            File jsonFile = new File(dir, Formatter2.concat("acme-evidence-", stamp, ".json"));
            FileOutputStream pdfOut = new FileOutputStream(pdfFile);
            try {
                // If rendering throws, the stream is closed with that exception passed along and
                // the exception propagates, so no JSON is written even though older exports were
                // already deleted.
                this.renderPdf.invoke(report, pdfOut);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(pdfOut, e);
                }
            }
            // Normal path: closes the stream once rendering has returned, before the JSON is
            // written.
            CloseableKt.closeFinally(pdfOut, null);
            EvidenceJson.INSTANCE.getClass();
            // The JSON is written as UTF-8 text, replacing any file of that name.
            FilesKt.writeText(jsonFile, EvidenceJson.toJson2(report), kotlin.text.Charsets.UTF_8);
            return new Files(pdfFile, jsonFile);
        } catch (Throwable e2) {
            // Rethrows the original exception unchanged, including checked IO errors from opening
            // the stream.
            throw rethrowUnchecked(e2);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Failures are shown as a long Toast instead of thrown: one message when no app can take
         * the chooser, another when FileProvider rejects the file, which it does for paths outside
         * its configured roots.
         */
        public static void shareFile(SafeRemovalActivity context, File file, String mimeType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(file, "file");
            try {
                context.startActivity(buildShareIntent(context, file, mimeType));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, 2131952240, 1).show();
            } catch (IllegalArgumentException e2) {
                Toast.makeText(context, 2131952277, 1).show();
            }
        }

        // Chooser that sends the file through the FileProvider with read access granted.
        public static Intent buildShareIntent(SafeRemovalActivity context, File file, String mimeType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(file, "file");
            Uri uri = FileProvider.getUriForFile(context, "landatro.device.manager.com.vansuita.pickimage.provider", file);
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the content
            // URI.
            Intent share = new Intent("android.intent.action.SEND").setType(mimeType).putExtra("android.intent.extra.STREAM", uri).addFlags(1);
            Intrinsics.checkNotNullExpressionValue(share, "addFlags(...)");
            // Putting the URI in ClipData lets the read grant travel with the intent to whichever
            // target is picked in the chooser.
            share.setClipData(ClipData.newRawUri(file.getName(), uri));
            // The chooser gets the same read flag so the grant also holds when it forwards the
            // share.
            Intent chooser = Intent.createChooser(share, context.getString(2131952238)).addFlags(1);
            Intrinsics.checkNotNullExpressionValue(chooser, "addFlags(...)");
            return chooser;
        }
    }
}
