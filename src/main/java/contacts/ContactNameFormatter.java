package contacts;

import app.core.StringUtils;
import app.model.ProfileRecord;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Contact helpers; format prepares a contact's phone records for a vCard.
 */
public final class ContactNameFormatter {

    private ContactNameFormatter() {
    }

    /**
     * The records (ProfileRecord) whose number is not blank, each number once: two numbers that
     * are the same national number in the region (+44 20 7946 0000 and 020 7946 0000 for "GB")
     * count as one, and the first record is kept.
     */
    public static ArrayList format(String regionCode, List records) {
        ArrayList result = new ArrayList();
        Set seen = new HashSet();
        for (Object element : records) {
            ProfileRecord record = (ProfileRecord) element;
            String number = record.phoneNumber;
            if (number == null || number.trim().isEmpty()) {
                continue;
            }
            String key = StringUtils.normalizeNumber(number.trim(), regionCode);
            if (key.isEmpty()) {
                key = number.replaceAll("[^0-9+]", "");
            }
            if (seen.add(key)) {
                result.add(record);
            }
        }
        return result;
    }

    /**
     * Length of the path's root: 1 for an absolute path ("/" on this platform), 0 for a relative
     * one, as the canonical-path fallback splits a path into root and relative part.
     */
    public static int rootLength(String path) {
        return path.length() > 0 && path.charAt(0) == java.io.File.separatorChar ? 1 : 0;
    }
}
