package app.core;

import android.util.Patterns;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public abstract class StringUtils {
    public static final int NONE;

    static {
        NONE = 0;
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("^.{9,12}$"), "compile(...)");
        Intrinsics.checkNotNullExpressionValue(Pattern.compile("^.{6,}$"), "compile(...)");
    }

    // The same value under the name most callers read.
    public static final int SOURCE_NONE = NONE;

    // The same value under the name the gallery screen reads.
    public static final int defaultMode = NONE;

    // Parses the untrimmed value; blank or unparsable input gives 0.
    /** The text followed by the suffix ("12.5" and "%" give "12.5%"). */
    public static String withSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static long toLong(String value) {
        if (value == null) {
            return 0L;
        }
        // Trims characters up to space (code 32 or lower) only to test for blank input.
        int end = value.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean whitespace = Intrinsics.compare(value.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!whitespace) {
                    break;
                }
                end--;
            } else if (!whitespace) {
                startFound = true;
            } else {
                start++;
            }
        }
        if (Intrinsics.areEqual(value.subSequence(start, end + 1).toString(), "")) {
            return 0L;
        }
        try {
            // Parses the original string, so padded input such as " 42" throws and returns 0.
            return Long.parseLong(value);
        } catch (Exception e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * True for null, or for an object whose toString is empty after trimming characters up to
     * space.
     */
    public static boolean isNullOrBlank(Object obj) {
        if (obj == null) {
            return true;
        }
        String text = obj.toString();
        int end = text.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean whitespace = Intrinsics.compare(text.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!whitespace) {
                    break;
                }
                end--;
            } else if (!whitespace) {
                startFound = true;
            } else {
                start++;
            }
        }
        return Intrinsics.areEqual(text.subSequence(start, end + 1).toString(), "");
    }

    /** The CharSequence form of isBlank (a label or edit text). */
    public static boolean isBlank(CharSequence text) {
        return isBlank(text == null ? null : text.toString());
    }

    /**
     * True for null or for a string made only of characters up to space.
     */
    public static boolean isBlank(String str) {
        if (str == null) {
            return true;
        }
        int end = str.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= end) {
            boolean whitespace = Intrinsics.compare(str.charAt(!startFound ? start : end), 32) <= 0;
            if (startFound) {
                if (!whitespace) {
                    break;
                }
                end--;
            } else if (!whitespace) {
                startFound = true;
            } else {
                start++;
            }
        }
        return Intrinsics.areEqual(str.subSequence(start, end + 1).toString(), "");
    }

    /**
     * True for null or for a string with no characters.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isValidEmail(String str) {
        // Blank input fails before the pattern is applied.
        return !isBlank(str) && Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    /**
     * Empty input and a NumberParseException both give "".
     */
    public static String normalizeNumber(String number, String iso) {
        Intrinsics.checkNotNullParameter(number, "number");
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        // Checked before parsing, so an empty number never reaches the library.
        if (number.length() == 0) {
            return "";
        }
        try {
            return "" + util.parse(number, iso).getNationalNumber();
        } catch (NumberParseException e) {
            System.err.println("NumberParseException was thrown: " + e);
            return "";
        }
    }

    /**
     * A random UUID with its hyphens removed, in upper case: 32 hex characters.
     */
    public static String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        Pattern compile = Pattern.compile("-");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        String replaceAll = compile.matcher(uuid).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
        String upperCase = replaceAll.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        return upperCase;
    }

    /**
     * Adds the filled entry to the list and returns a new, empty entry for the next one, so a list
     * is built by filling and handing on entry after entry (the last one is added by the caller).
     */
    public static app.model3.ShareTarget addItem(java.util.List<app.model3.ShareTarget> list, app.model3.ShareTarget item) {
        list.add(item);
        return new app.model3.ShareTarget();
    }

    /** The builder's text followed by the value and the separator: ("a, ", "b", ", ") gives "a, b, ". */
    public static String appendWithSeparator(StringBuilder builder, String value, String separator) {
        return builder.append(value).append(separator).toString();
    }

    /** The inflater of parent's context; paramName names parent in the null check's message. */
    public static android.view.LayoutInflater inflaterFor(android.view.ViewGroup parent, String paramName) {
        Intrinsics.checkNotNullParameter(parent, paramName);
        return android.view.LayoutInflater.from(parent.getContext());
    }

    /** Inflates layoutId with context's inflater into root (attached only when attachToRoot). */
    public static android.view.View inflate(android.view.ViewGroup context, int layoutId, android.view.ViewGroup root, boolean attachToRoot) {
        return android.view.LayoutInflater.from(context.getContext()).inflate(layoutId, root, attachToRoot);
    }

    // The same value under the name the finder screen reads before isTop.
    public static final int marker = NONE;

    /** True when the owner name is the top (super) user, root: such files are the system's own. */
    public static boolean isTop(String ownerName) {
        return "root".equals(ownerName);
    }
}
