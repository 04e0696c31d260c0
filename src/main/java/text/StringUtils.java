package text;

import android.net.Uri;
import android.widget.TextView;

/**
 * String helpers shared by the app's models and screens: the pieces of toString texts, a text
 * field's length, a market link and one step of a hash code.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Appends value and suffix to the builder and returns the whole text.
     */
    public static String concat(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    /**
     * prefix, the number, suffix: e.g. (3, "Last used ", " days ago") gives "Last used 3 days ago".
     */
    public static String concat(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Same as concat(builder, value, suffix), under the name the backup outcomes' toString uses.
     */
    public static String build(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    /**
     * Same as concat(builder, value, suffix): the closing part of a toString text.
     */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        return concat(builder, value, suffix);
    }

    /**
     * Length of the text shown in the view (0 when it has none).
     */
    public static int textLength(TextView view) {
        CharSequence text = view.getText();
        return text == null ? 0 : text.length();
    }

    public static Uri toUri(String prefix, String value) {
        return Uri.parse(prefix + value);
    }

    /**
     * One step of a hash code: (hash + the text's hash, 0 for null) times multiplier.
     */
    public static int hashString(int hash, int multiplier, String text) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }
}
