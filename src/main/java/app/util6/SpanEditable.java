package app.util6;

/** The editable text a Span (app.core2.Span) is applied to. */
public interface SpanEditable extends android.text.Editable {
}
