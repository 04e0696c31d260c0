package safetycheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** The safety checklist shows an app's item only where that app is installed. */
public class SafetyChecklistTest {

    private static boolean hasItem(List<SafetyCheckItem> items, String id) {
        for (SafetyCheckItem item : items) {
            if (item.id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void whatsAppItemIsListedOnlyWhenWhatsAppIsInstalled() {
        List<SafetyCheckItem> without = SafetyCenterItems.filterByInstalled(Collections.emptySet());
        List<SafetyCheckItem> with = SafetyCenterItems.filterByInstalled(new HashSet<>(Collections.singleton("com.whatsapp.w4b")));

        assertFalse(hasItem(without, "whatsapp_linked_devices"));
        assertTrue(hasItem(with, "whatsapp_linked_devices"));
        // Items that need no app are always listed.
        assertTrue(hasItem(without, "screen_lock"));
        assertEquals(without.size() + 1, with.size());
    }
}
