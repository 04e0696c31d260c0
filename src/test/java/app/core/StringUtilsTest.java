package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * The rule the duplicate-contacts count groups numbers by (DuplicateContactsScan): a number is
 * normalised against the user's country before numbers are compared.
 */
public class StringUtilsTest {

    @Test
    public void oneNumberWrittenTwoWaysNormalisesToTheSameKey() {
        String international = StringUtils.normalizeNumber("+1 650-253-0000", "US");
        String local = StringUtils.normalizeNumber("(650) 253-0000", "US");

        assertEquals("6502530000", international);
        assertEquals(international, local);
        assertNotEquals(international, StringUtils.normalizeNumber("(650) 253-0001", "US"));
    }

    @Test
    public void emptyAndUnreadableNumbersGiveAnEmptyKey() {
        assertEquals("", StringUtils.normalizeNumber("", "US"));
        assertEquals("", StringUtils.normalizeNumber("not a number", "US"));
    }
}
