package landatro.device.manager.security.spy.evidence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.spy.SpyFinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.ZoneOffset;

import landatro.device.manager.security.spy.AppCategory;

import org.junit.Test;

/** The evidence report of a finding, as the JSON file the user exports. */
public class EvidenceReportTest {

    @Test
    public void reportOfARemovedAppCarriesTheFindingAndExplainsEachSignal() {
        SpyFinding finding = new SpyFinding("com.example.tracker", "Sync Helper", "HIGH",
                "ACCESSIBILITY_ON,ICON_HIDDEN,,NOT_A_SIGNAL,ICON_HIDDEN", "Stalk", "bb,aa", 12L,
                1700000000000L, 1700000100000L, 1700000200000L, 0L, 0, "OPEN");
        EvidenceReportBuilder builder = new EvidenceReportBuilder(
                category -> "meaning of " + ((AppCategory) category).name(), "unknown", "help", "disclaimer", "1.0",
                new EvidenceReport.DeviceInfo("maker", "model", "15", 35), ZoneOffset.UTC);

        EvidenceReport report = builder.build(finding, null, "2024-05-01", "7", 1700000300000L);
        JsonObject json = JsonParser.parseString(EvidenceJson.toJson2(report)).getAsJsonObject();

        assertEquals("acme-evidence-report", json.get("format").getAsString());
        JsonObject body = json.getAsJsonObject("report");
        assertEquals("com.example.tracker", body.get("packageName").getAsString());
        assertEquals("Sync Helper", body.get("appLabel").getAsString());
        assertFalse(body.get("stillInstalled").getAsBoolean());
        assertEquals("[\"aa\",\"bb\"]", body.get("signerSha256").toString());
        assertEquals("2023-11-14T22:15:00Z", body.getAsJsonObject("findingFirstSeen").get("utc").getAsString());
        JsonArray signals = body.getAsJsonArray("signals");
        assertEquals(3, signals.size());
        assertEquals("meaning of ACCESSIBILITY_ON", signals.get(0).getAsJsonObject().get("meaning").getAsString());
        assertEquals("NOT_A_SIGNAL", signals.get(2).getAsJsonObject().get("signal").getAsString());
        assertEquals("unknown", signals.get(2).getAsJsonObject().get("meaning").getAsString());
    }
}
