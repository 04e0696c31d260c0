package hotline;

/**
 * Hotline numbers as the dial, SMS and WhatsApp intents take them: the digits, with a leading '+'
 * kept when the number has one ("+1 (800) 273-8255" becomes "+18002738255").
 */
public final class PhoneNumbers {
    private PhoneNumbers() {
    }

    public static String normalize(String number) {
        String trimmed = number.trim();
        StringBuilder builder = new StringBuilder(trimmed.length());
        if (trimmed.startsWith("+")) {
            builder.append('+');
        }
        for (int i = 0; i < trimmed.length(); i++) {
            char c = trimmed.charAt(i);
            if (c >= '0' && c <= '9') {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
