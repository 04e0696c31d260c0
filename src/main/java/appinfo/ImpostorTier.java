package appinfo;

import app.spy.SpyFinding;

import landatro.device.manager.security.spy.AppCategory;
import landatro.device.manager.security.spy.DeviceTier;

import java.util.HashSet;
import java.util.Set;

/**
 * Why a finding is shown on the flagged-apps screen: the first reason that applies, in the order
 * of AppScanner's verdict rules. The screen picks the row's status text and the dialog text by
 * the ordinal (1 and 2 have their own dialog text; 3 and 4 name the catalogue family; 11 and 12
 * are look-alikes of a known brand; NONE shows no status text), so the order must not change.
 */
public enum ImpostorTier {
    TEST,
    KNOWN_MALWARE,
    PLAY_PROTECT,
    STALKERWARE,
    LABEL_MATCH,
    HIDDEN_WATCHWARE,
    HIDDEN_AGENT,
    SURVEILLANCE_KIT,
    SIDELOADED_DISABLED_ICON,
    SIDELOADED_PRIVILEGED,
    WATCHWARE,
    IMPOSTOR_HIGH,
    IMPOSTOR,
    SIDELOADED,
    NONE;

    /** The reason for one stored finding, read from its signal names and its tier. */
    public static ImpostorTier tierOf(SpyFinding finding) {
        Set<AppCategory> signals = new HashSet<>();
        if (finding.signals != null) {
            for (String name : finding.signals.split(",")) {
                try {
                    signals.add(AppCategory.valueOf(name.trim()));
                } catch (IllegalArgumentException ignored) {
                    // A signal name this version does not know is left out.
                }
            }
        }
        boolean hidden = signals.contains(AppCategory.ICON_HIDDEN) || signals.contains(AppCategory.ICON_DISABLED);
        boolean privileged = signals.contains(AppCategory.ACCESSIBILITY_ON) || signals.contains(AppCategory.NOTIF_LISTENER_ON)
                || signals.contains(AppCategory.DEVICE_ADMIN_ON);
        if (signals.contains(AppCategory.TEST_THREAT)) {
            return TEST;
        }
        if (signals.contains(AppCategory.IOC_PACKAGE) || signals.contains(AppCategory.IOC_CERT) || signals.contains(AppCategory.IOC_HASH)) {
            return STALKERWARE;
        }
        if (signals.contains(AppCategory.IOC_LABEL)) {
            return LABEL_MATCH;
        }
        if (signals.contains(AppCategory.KNOWN_MALWARE) || signals.contains(AppCategory.MALWARE_LIST)) {
            return KNOWN_MALWARE;
        }
        if (signals.contains(AppCategory.PLAY_PROTECT)) {
            return PLAY_PROTECT;
        }
        if (signals.contains(AppCategory.HIDDEN_AGENT)) {
            return HIDDEN_AGENT;
        }
        if (signals.contains(AppCategory.SURVEILLANCE_KIT)) {
            return SURVEILLANCE_KIT;
        }
        if (signals.contains(AppCategory.WATCHWARE)) {
            return hidden ? HIDDEN_WATCHWARE : WATCHWARE;
        }
        if (signals.contains(AppCategory.IMPOSTOR_PACKAGE) || signals.contains(AppCategory.IMPOSTOR_LABEL)) {
            boolean high = DeviceTier.HIGH.name().equals(finding.tier) || DeviceTier.CONFIRMED.name().equals(finding.tier);
            return high ? IMPOSTOR_HIGH : IMPOSTOR;
        }
        if (signals.contains(AppCategory.SIDELOADED)) {
            if (signals.contains(AppCategory.ICON_DISABLED)) {
                return SIDELOADED_DISABLED_ICON;
            }
            return privileged ? SIDELOADED_PRIVILEGED : SIDELOADED;
        }
        return NONE;
    }
}
