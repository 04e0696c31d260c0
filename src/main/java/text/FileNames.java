package text;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * File-name checks the screens share.
 */
public final class FileNames {
    private FileNames() {
    }

    /**
     * Whether the file's name ends with suffix; message names the getName call for the null check.
     */
    public static boolean endsWith(File file, String message, String suffix, boolean ignoreCase) {
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, message);
        return StringsKt.endsWith(name, suffix, ignoreCase);
    }
}
