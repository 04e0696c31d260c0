package app.phone;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

/** Phone numbers in one comparable form, through libphonenumber. */
public final class PhoneNumberFormatter {
    private PhoneNumberFormatter() {}

    /**
     * The number in E.164 form ("+15550100"), read for the given region (ISO code; null reads
     * only numbers that carry their country code). Null when the number can't be read.
     */
    public static String format(String number, String region) {
        if (number == null) {
            return null;
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            return util.format(util.parse(number, region == null ? "ZZ" : region), PhoneNumberUtil.PhoneNumberFormat.E164);
        } catch (NumberParseException e) {
            return null;
        }
    }
}
