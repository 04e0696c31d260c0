/*
 * Lays out an evidence report as lines of text on A4-sized pages of 595 by 842 points and writes
 * them out as a PDF through Android's PdfDocument. writePdf passes the report's fields in a fixed
 * order of sections to the inner PageWriter, which wraps text, moves a vertical cursor and starts
 * new pages. Nothing is drawn until layout is done; then the collected TextLine lists are drawn
 * page by page, each page with a numbered footer. Widths and line heights come from a Metrics
 * object, by default backed by the renderer's five Paints, so layout and drawing measure text the
 * same way.
 */
package landatro.device.manager.security.spy.evidence;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class EvidencePdfRenderer {
    /**
     * Extra gap in points added below each line's descent, so one line takes descent minus ascent
     * plus 2.
     */
    private static final float LINE_SPACING = 2.0F;
    public static final float MARGIN = 40.0F;
    public static final int PAGE_HEIGHT = 842;
    public static final int PAGE_WIDTH = 595;
    public static final Companion Companion = new Companion();
    /**
     * Usable text width, 595 minus two 40-point margins, which is 515 points.
     */
    private static final float CONTENT_WIDTH = PAGE_WIDTH - MARGIN * 2;
    private final Context context;
    private final Paint titlePaint;
    private final Paint headingPaint;
    private final Paint labelPaint;
    private final Paint bodyPaint;
    private final Paint monoPaint;
    private final Metrics metrics;

    /** With bit 2 of the mask set, the renderer measures with its own paints (no metrics). */
    public EvidencePdfRenderer(Context context, Metrics metrics, int mask, Object marker) {
        this(context, (mask & 2) != 0 ? null : metrics);
    }

    /**
     * Same as writePdf; the whole document is laid out and written to out in one call.
     */
    public final void render(EvidenceReport report, OutputStream out) {
        writePdf(report, out);
    }

    /**
     * Builds one Paint per Style: title 18, heading 13, label 9, body 10 and mono 8 points; title,
     * heading and label are bold, and the label is dark grey.
     */
    public EvidencePdfRenderer(Context context, Metrics metrics) {
        this.context = context;
        Paint title = new Paint(Paint.ANTI_ALIAS_FLAG);
        title.setColor(Color.BLACK);
        title.setTextSize(18.0F);
        Typeface bold = Typeface.DEFAULT_BOLD;
        title.setTypeface(bold);
        titlePaint = title;
        Paint heading = new Paint(Paint.ANTI_ALIAS_FLAG);
        heading.setColor(Color.BLACK);
        heading.setTextSize(13.0F);
        heading.setTypeface(bold);
        headingPaint = heading;
        Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
        label.setColor(Color.DKGRAY);
        label.setTextSize(9.0F);
        label.setTypeface(bold);
        labelPaint = label;
        Paint body = new Paint(Paint.ANTI_ALIAS_FLAG);
        body.setColor(Color.BLACK);
        body.setTextSize(10.0F);
        body.setTypeface(Typeface.DEFAULT);
        bodyPaint = body;
        Paint mono = new Paint(Paint.ANTI_ALIAS_FLAG);
        mono.setColor(Color.BLACK);
        mono.setTextSize(8.0F);
        mono.setTypeface(Typeface.MONOSPACE);
        monoPaint = mono;
        // Without explicit metrics, measure with the renderer's own paints.
        this.metrics = metrics == null ? new Metrics() {
            @Override
            public final float measureText(Style style, String text) {
                return getPaint(style).measureText(text);
            }

            @Override
            public final float descent(Style style) {
                return getPaint(style).descent();
            }

            @Override
            public final float ascent(Style style) {
                return getPaint(style).ascent();
            }
        } : metrics;
    }

    /**
     * Width that addWrappedText wraps each paragraph to.
     */
    public static final float getContentWidth() {
        return CONTENT_WIDTH;
    }

    /**
     * Static accessors so that the inner PageWriter can reach the renderer's context and metrics.
     */
    public static final Context getContext(EvidencePdfRenderer renderer) {
        return renderer.context;
    }

    public static final Metrics getMetrics(EvidencePdfRenderer renderer) {
        return renderer.metrics;
    }

    /**
     * Ascent is negative above the baseline, as with Paint, so the difference is the full glyph
     * height; for example, ascent -9 and descent 2.5 give 9 plus 2.5 plus 2, which is 13.5 points.
     */
    public static final float lineHeight(EvidencePdfRenderer renderer, Style style) {
        return renderer.metrics.descent(style) - renderer.metrics.ascent(style) + LINE_SPACING;
    }

    /**
     * Shows local time, two spaces, then UTC time in parentheses; a null timestamp gives the given
     * unknown text instead.
     */
    public static final String formatTimestamp(String unknown, EvidenceReport.Timestamp timestamp) {
        if (timestamp != null) {
            return timestamp.getLocalTime() + "  (" + timestamp.getUtcTime() + ")";
        }
        return unknown;
    }

    /**
     * Maps each Style to the Paint built for it in the constructor, used both for default
     * measuring and for drawing each TextLine.
     */
    public final Paint getPaint(Style style) {
        Paint paint;
        switch (style) {
            case TITLE:
                paint = titlePaint;
                break;
            case HEADING:
                paint = headingPaint;
                break;
            case LABEL:
                paint = labelPaint;
                break;
            case BODY:
                paint = bodyPaint;
                break;
            case MONO:
                paint = monoPaint;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return paint;
    }

    /**
     * Phase one adds every section to a PageWriter, which only records positioned lines; phase two
     * creates one PDF page per recorded list and draws its lines at their stored coordinates.
     */
    public final void writePdf(EvidenceReport report, OutputStream out) {
        try {
            PageWriter writer = new PageWriter();
            // Fallback text reused for every missing value: null fields, empty joined lists, an
            // empty list of signals and null timestamps.
            String unknown = getString(2131952229);
            String title = getString(2131952236);
            writer.addWrappedText(Style.TITLE, title);
            // Extra space under the title before the intro paragraph.
            writer.advance(4.0F);
            String intro = getString(2131952206);
            Style body = Style.BODY;
            writer.addWrappedText(body, intro);
            writer.addHeading(getString(2131952231));
            PageWriter.addBodyField(writer, 2131952221, report.getReportId());
            String packageName = report.getPackageName();
            Style mono = Style.MONO;
            writer.addField(2131952222, packageName, mono);
            // A null version name is left out by filterNotNull below, so the value is just the app
            // name; a limit of -1 means joinToString never truncates.
            String versionName = report.getVersionName() == null ? null : "(" + report.getVersionName() + ")";
            PageWriter.addBodyField(writer, 2131952227,
                    CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{report.getAppName(), versionName}),
                            " ", "", "", -1, "...", null));
            PageWriter.addBodyField(writer, 2131952217, getString(report.isSystemApp() ? 2131952237 : 2131952228));
            String installer = report.getInstallerPackage();
            writer.addField(2131952218, installer == null ? unknown : installer, mono);
            String apkPath = report.getApkPath();
            writer.addField(2131952216, apkPath == null ? unknown : apkPath, mono);
            PageWriter.addBodyField(writer, 2131952211, formatTimestamp(unknown, report.getInstalledAt()));
            PageWriter.addBodyField(writer, 2131952220, formatTimestamp(unknown, report.getUpdatedAt()));
            // Joined with newlines so that addWrappedText puts each permission, and below each
            // service, on its own line; an empty list joins to an empty string and shows the
            // fallback.
            String permissions = CollectionsKt.joinToString(report.getRequestedPermissions(), "\n", "", "", -1, "...", null);
            writer.addField(2131952224, permissions.length() == 0 ? unknown : permissions, mono);
            String services = CollectionsKt.joinToString(report.getEnabledServices(), "\n", "", "", -1, "...", null);
            writer.addField(2131952223, services.length() == 0 ? unknown : services, mono);
            writer.addHeading(getString(2131952233));
            PageWriter.addBodyField(writer, 2131952226,
                    getString(SignalExplanations.getTitleRes(report.getSignalType())) + " (" + report.getSignalType() + ")");
            PageWriter.addBodyField(writer, 2131952225, report.getSignalDescription());
            String source = report.getSignalSource();
            PageWriter.addBodyField(writer, 2131952210, source == null ? unknown : source);
            // Package and component are joined with a comma, and either may be missing; if both
            // are null the join is empty and the fallback is shown.
            String component = CollectionsKt.joinToString(
                    ArraysKt.filterNotNull(new String[]{report.getSourcePackage(), report.getSourceComponent()}),
                    ", ", "", "", -1, "...", null);
            PageWriter.addBodyField(writer, 2131952215, component.length() == 0 ? unknown : component);
            PageWriter.addBodyField(writer, 2131952212, formatTimestamp(unknown, report.getFirstSeen()));
            PageWriter.addBodyField(writer, 2131952219, formatTimestamp(unknown, report.getLastSeen()));
            writer.addHeading(getString(2131952235));
            // With no signals the section still gets one line, so its heading is not left bare.
            if (report.getSignals().isEmpty()) {
                writer.addWrappedText(body, unknown);
            }
            for (EvidenceReport.SignalEntry entry : report.getSignals()) {
                String line = "- " + entry.getName() + " [" + entry.getSeverity() + "]";
                writer.addWrappedText(Style.BODY, line);
            }
            writer.addHeading(getString(2131952232));
            PageWriter.addBodyField(writer, 2131952209,
                    report.getDevice().getManufacturer() + " " + report.getDevice().getModel());
            PageWriter.addBodyField(writer, 2131952207,
                    report.getDevice().getRelease() + " (API " + report.getDevice().getSdkInt() + ")");
            PageWriter.addBodyField(writer, 2131952208, report.getTimeZone());
            PageWriter.addBodyField(writer, 2131952214, report.getAppBuild().getVersion());
            PageWriter.addBodyField(writer, 2131952213, report.getAppBuild().getBuildType());
            writer.addHeading(getString(2131952234));
            String disclaimer = report.getDisclaimer();
            writer.addWrappedText(Style.BODY, disclaimer);
            // getPages adds an empty page when nothing was laid out, so the loop below always
            // creates at least one page.
            ArrayList<ArrayList<TextLine>> pages = writer.getPages();
            PdfDocument document = new PdfDocument();
            try {
                int index = 0;
                for (ArrayList<TextLine> lines : pages) {
                    // PDF page numbers start at 1 and also fill the footer's format argument.
                    int pageNumber = index + 1;
                    PdfDocument.Page page = document.startPage(
                            new PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber).create());
                    for (TextLine line : lines) {
                        page.getCanvas().drawText(line.getText(), line.getX(), line.getY(), getPaint(line.getStyle()));
                    }
                    // Footer baseline at y 822, below the 802-point limit used by ensureSpace, so
                    // it cannot overlap body text.
                    page.getCanvas()
                            .drawText(context.getString(2131952230, Integer.valueOf(pageNumber)), MARGIN, 822.0F, labelPaint);
                    document.finishPage(page);
                    index = pageNumber;
                }
                document.writeTo(out);
                pages.size();
            } finally {
                // Closing in finally frees the document even when writing to out fails.
                document.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final String getString(int res) {
        return context.getString(res);
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holder with a private constructor; its only instance is the static Companion field.
     */
    public static final class Companion {
        private Companion() {}
    }

    /**
     * Measuring strategy for layout; ascent is expected to be negative above the baseline, as
     * Paint returns it, since addLine subtracts it to move down.
     */
    public interface Metrics {
        float measureText(Style style, String text);

        float descent(Style style);

        float ascent(Style style);
    }

    /**
     * Inner class that keeps layout state for one render: the page being filled, the cursor y
     * measured down from the top edge, and every page so far in order.
     */
    public final class PageWriter {
        /**
         * Null until the first newPage call, which ensureSpace makes on the first line.
         */
        private ArrayList<TextLine> page;
        private float y;
        private final ArrayList<ArrayList<TextLine>> pages = new ArrayList<>();

        /**
         * Shortcut for a field whose value is set in the body style.
         */
        public static void addBodyField(PageWriter writer, int labelRes, String value) {
            writer.addField(labelRes, value, Style.BODY);
        }

        /**
         * Starts a page when none exists or when space more points would pass the bottom margin at
         * 802; the new page resets y to 40.
         */
        public final void ensureSpace(float space) {
            if (page == null || y + space > PAGE_HEIGHT - MARGIN) {
                newPage();
            }
        }

        /**
         * Reserves room for the label and at least the first value line, so a label never sits
         * alone at the foot of a page; longer values can still continue onto the next page.
         */
        public final void addField(int labelRes, String value, Style valueStyle) {
            EvidencePdfRenderer renderer = EvidencePdfRenderer.this;
            Style labelStyle = Style.LABEL;
            float labelHeight = lineHeight(renderer, labelStyle);
            ensureSpace(lineHeight(EvidencePdfRenderer.this, valueStyle) + labelHeight);
            String label = getContext(EvidencePdfRenderer.this).getString(labelRes);
            addLine(labelStyle, label);
            addWrappedText(valueStyle, value);
            advance(3.0F);
        }

        public final ArrayList<ArrayList<TextLine>> getPages() {
            if (pages.isEmpty()) {
                newPage();
            }
            return pages;
        }

        public final void advance(float points) {
            y += points;
        }

        /**
         * The 10-point gap is dropped when ensureSpace opens a new page, because newPage resets y
         * to the top margin.
         */
        public final void addHeading(String text) {
            advance(10.0F);
            EvidencePdfRenderer renderer = EvidencePdfRenderer.this;
            Style style = Style.HEADING;
            // Needs room for three heading lines, so a heading near the bottom moves to the next
            // page instead of being left without content.
            ensureSpace(lineHeight(renderer, style) * 3);
            addLine(style, text);
            advance(2.0F);
        }

        /**
         * Places one unwrapped line at the left margin; the cursor moves by exactly lineHeight for
         * that style.
         */
        public final void addLine(Style style, String text) {
            ensureSpace(lineHeight(EvidencePdfRenderer.this, style));
            ArrayList<TextLine> current = this.page == null ? newPage() : this.page;
            // Moves from the top of the line to its baseline; for example, y 40 with ascent -9
            // gives a baseline of 49.
            float baseline = this.y += -getMetrics(EvidencePdfRenderer.this).ascent(style);
            current.add(new TextLine(text, style, MARGIN, baseline));
            float y = this.y;
            // Next top equals baseline plus descent plus spacing; with descent 2.5 the line above
            // ends at 53.5.
            this.y = getMetrics(EvidencePdfRenderer.this).descent(style) + LINE_SPACING + y;
        }

        /**
         * Appends an empty page, makes it current and puts the cursor at the top margin.
         */
        public final ArrayList<TextLine> newPage() {
            ArrayList<TextLine> list = new ArrayList<>();
            pages.add(list);
            page = list;
            y = MARGIN;
            return list;
        }

        // Wraps each paragraph to the content width, splitting words that are wider than a line.
        public final void addWrappedText(Style style, String text) {
            EvidencePdfRenderer renderer = EvidencePdfRenderer.this;
            // Each newline-separated paragraph is wrapped on its own, and an empty paragraph still
            // gives one blank line of height.
            for (String paragraph : StringsKt.split(text, new char[]{'\n'}, false, 0)) {
                float maxWidth = getContentWidth();
                String current = "";
                List<String> lines;
                if (paragraph.length() == 0) {
                    lines = CollectionsKt.listOf("");
                } else {
                    ArrayList<String> wrapped = new ArrayList<>();
                    for (String word : StringsKt.split(paragraph, new char[]{' '}, false, 0)) {
                        String candidate;
                        if (current.length() == 0) {
                            candidate = word;
                        } else {
                            candidate = current + " " + word;
                        }
                        // Greedy fill: a word joins the current line while the joined text still
                        // fits in maxWidth.
                        if (getMetrics(renderer).measureText(style, candidate) <= maxWidth) {
                            current = candidate;
                            continue;
                        }
                        // The line so far is written out before the word that did not fit.
                        if (current.length() > 0) {
                            wrapped.add(current);
                        }
                        // A word too wide for any line is cut into pieces that fit; its last piece
                        // becomes the start of the next line.
                        while (word.length() > 0 && getMetrics(renderer).measureText(style, word) > maxWidth) {
                            // Binary search for the longest prefix that fits.
                            int high = word.length();
                            // Starting at 1 makes every piece at least one character long, so the
                            // loop always advances even when a single character is wider than the
                            // line.
                            int low = 1;
                            while (low < high) {
                                // Rounding mid up lets low equal mid make progress; for a
                                // 30-character word where 20 fit, low moves to 16, 19 and 20 while
                                // high falls to 22 and 20.
                                int mid = (low + high + 1) / 2;
                                String prefix = word.substring(0, mid);
                                if (getMetrics(renderer).measureText(style, prefix) <= maxWidth) {
                                    low = mid;
                                    continue;
                                }
                                high = mid - 1;
                            }
                            String prefix = word.substring(0, low);
                            wrapped.add(prefix);
                            word = word.substring(low);
                        }
                        current = word;
                    }
                    // Flushes the last partial line, or one empty line when the paragraph held
                    // only spaces.
                    if (current.length() > 0 || wrapped.isEmpty()) {
                        wrapped.add(current);
                    }
                    lines = wrapped;
                }
                for (String line : lines) {
                    addLine(style, line);
                }
            }
        }
    }

    /**
     * Text roles; getPaint gives each its Paint, and Metrics measures by Style instead of by
     * Paint.
     */
    public enum Style {
        TITLE,
        HEADING,
        LABEL,
        BODY,
        MONO
    }

    /**
     * One laid-out line: its text, its style and the left x and baseline y in page points.
     */
    public static final class TextLine {
        private final String text;
        private final Style style;
        private final float x;
        private final float y;

        public TextLine(String text, Style style, float x, float y) {
            this.text = text;
            this.style = style;
            this.x = x;
            this.y = y;
        }

        public final Style getStyle() {
            return style;
        }

        public final String getText() {
            return text;
        }

        public final float getX() {
            return x;
        }

        public final float getY() {
            return y;
        }

        /**
         * Floats are compared with Float.compare, so NaN matches NaN and 0.0 differs from -0.0, in
         * step with Float.hashCode in hashCode.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TextLine)) {
                return false;
            }
            TextLine line = (TextLine) other;
            if (!text.equals(line.text)) {
                return false;
            }
            if (style != line.style) {
                return false;
            }
            if (Float.compare(x, line.x) != 0) {
                return false;
            }
            return Float.compare(y, line.y) == 0;
        }

        /**
         * Combines text, style, x and y with multiplier 31, in the same order as equals compares
         * them.
         */
        @Override
        public final int hashCode() {
            int result = text.hashCode() * 31;
            result = (style.hashCode() + result) * 31;
            result = (Float.hashCode(x) + result) * 31;
            return Float.hashCode(y) + result;
        }

        @Override
        public final String toString() {
            String text = this.text;
            Style style = this.style;
            float x = this.x;
            float y = this.y;
            return "TextLine(text=" + text + ", style=" + style + "" + x + "" + y + ")";
        }
    }
}
