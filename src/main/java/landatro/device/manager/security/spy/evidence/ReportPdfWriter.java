/*
 * Wraps PDF rendering as a two-argument function taking a report and an output stream; each call
 * builds a fresh EvidencePdfRenderer for the stored context, renders into the stream and returns
 * Unit.
 */
package landatro.device.manager.security.spy.evidence;

import android.content.Context;

import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders an evidence report as a PDF into the given stream.
 */
public final class ReportPdfWriter implements Function2<EvidenceReport, OutputStream, Unit> {

    public final Context context;

    public ReportPdfWriter(Context context) {
        this.context = context;
    }

    @Override
    public final Unit invoke(EvidenceReport report, OutputStream out) {
        new EvidencePdfRenderer(context, null, 2, null).render(report, out);
        return Unit.INSTANCE;
    }
}
