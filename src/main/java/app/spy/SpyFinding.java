/*
 * Holds one immutable record of a package's finding: names, tier, signals, optional family,
 * comma-separated signer digests, version and install data, first-seen, last-seen and
 * last-notified times, notify count and status. copy builds an updated record from an existing
 * one, and signerSet parses the signer string into distinct digests. equals and hashCode cover all
 * thirteen fields, so two records differing only in a timestamp or count are unequal.
 */
package app.spy;

import kotlin.collections.CollectionsKt;

import app.lock.callbacks.FileNameMatcher;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import strings.StringUtils;

import kotlin.text.StringsKt;

public final class SpyFinding {
    public final String appName;
    public final String family;
    public final long firstSeen;
    public final long installTime;
    public final long lastNotified;
    public final long lastSeen;
    public final int notifyCount;
    public final String packageName;
    public final String signals;
    /**
     * May hold several digests separated by commas; signerSet splits them.
     */
    public final String signerSha256;
    public final String status;
    public final String tier;
    public final long versionCode;

    /**
     * Every string but family must be non-null; a null in any other is rejected with an exception
     * before any field is set.
     */
    public SpyFinding(String packageName, String appName, String tier, String signals, String family, String signerSha256, long versionCode, long installTime, long firstSeen, long lastSeen, long lastNotified, int notifyCount, String status) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        Intrinsics.checkNotNullParameter(tier, "tier");
        Intrinsics.checkNotNullParameter(signals, "signals");
        Intrinsics.checkNotNullParameter(signerSha256, "signerSha256");
        Intrinsics.checkNotNullParameter(status, "status");
        this.packageName = packageName;
        this.appName = appName;
        this.tier = tier;
        this.signals = signals;
        this.family = family;
        this.signerSha256 = signerSha256;
        this.versionCode = versionCode;
        this.installTime = installTime;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.lastNotified = lastNotified;
        this.notifyCount = notifyCount;
        this.status = status;
    }

    // Each set bit in mask keeps the original's value instead of the given one.
    public static SpyFinding copy(SpyFinding spyFinding, String signerSha256, long versionCode, long lastSeen, long lastNotified, int notifyCount, String status, int mask) {
        long newVersionCode;
        int newNotifyCount;
        long newLastSeen;
        long newLastNotified;
        String newSigner;
        String newStatus;
        String packageName = spyFinding.packageName;
        if ((mask & 32) != 0) {
            newSigner = spyFinding.signerSha256;
        } else {
            newSigner = signerSha256;
        }
        if ((mask & 64) != 0) {
            newVersionCode = spyFinding.versionCode;
        } else {
            newVersionCode = versionCode;
        }
        if ((mask & 512) != 0) {
            newLastSeen = spyFinding.lastSeen;
        } else {
            newLastSeen = lastSeen;
        }
        if ((mask & 1024) != 0) {
            newLastNotified = spyFinding.lastNotified;
        } else {
            newLastNotified = lastNotified;
        }
        if ((mask & 2048) != 0) {
            newNotifyCount = spyFinding.notifyCount;
        } else {
            newNotifyCount = notifyCount;
        }
        if ((mask & 4096) != 0) {
            newStatus = spyFinding.status;
        } else {
            newStatus = status;
        }
        // Checks run after selection, so a null signer or status argument is accepted when its
        // mask bit makes the original's value be used instead.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(spyFinding.appName, "appName");
        Intrinsics.checkNotNullParameter(spyFinding.tier, "tier");
        Intrinsics.checkNotNullParameter(spyFinding.signals, "signals");
        Intrinsics.checkNotNullParameter(newSigner, "signerSha256");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        return new SpyFinding(packageName, spyFinding.appName, spyFinding.tier, spyFinding.signals, spyFinding.family, newSigner, newVersionCode, spyFinding.installTime, spyFinding.firstSeen, newLastSeen, newLastNotified, newNotifyCount, newStatus);
    }

    /**
     * Splits on commas and drops empty or whitespace-only pieces without trimming the rest, so
     * "a,,b, ,a" gives {a, b} while " b" would keep its space. An empty string gives an empty set.
     */
    public final Set signerSet() {
        Iterable iterable = (Iterable) StringsKt.split(this.signerSha256, new char[]{','}, false, 0);
        Collection arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (!StringsKt.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        return CollectionsKt.toSet((ArrayList) arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpyFinding)) {
            return false;
        }
        // Strings are compared with Intrinsics.areEqual, which treats two nulls as equal; this
        // matters for the nullable family.
        SpyFinding spyFinding = (SpyFinding) obj;
        if (!Intrinsics.areEqual(this.packageName, spyFinding.packageName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.appName, spyFinding.appName)) {
            return false;
        } else if (!Intrinsics.areEqual(this.tier, spyFinding.tier)) {
            return false;
        } else if (!Intrinsics.areEqual(this.signals, spyFinding.signals)) {
            return false;
        } else if (!Intrinsics.areEqual(this.family, spyFinding.family)) {
            return false;
        } else if (!Intrinsics.areEqual(this.signerSha256, spyFinding.signerSha256)) {
            return false;
        } else {
            if (this.versionCode != spyFinding.versionCode) {
                return false;
            }
            if (this.installTime != spyFinding.installTime) {
                return false;
            }
            if (this.firstSeen != spyFinding.firstSeen) {
                return false;
            }
            if (this.lastSeen != spyFinding.lastSeen) {
                return false;
            }
            if (this.lastNotified != spyFinding.lastNotified) {
                return false;
            }
            if (this.notifyCount != spyFinding.notifyCount) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, spyFinding.status)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Chains the same thirteen fields that equals compares, with multiplier 31, so equal
        // findings hash alike; a null family adds 0.
        int hash = StringUtils.hashWithString(StringUtils.hashWithString(StringUtils.hashWithString(this.packageName.hashCode() * 31, 31, this.appName), 31, this.tier), 31, this.signals);
        String familyName = this.family;
        return this.status.hashCode() + (Integer.hashCode(this.notifyCount) + FileNameMatcher.hashLong(FileNameMatcher.hashLong(FileNameMatcher.hashLong(FileNameMatcher.hashLong(FileNameMatcher.hashLong(StringUtils.hashWithString((hash + (familyName == null ? 0 : familyName.hashCode())) * 31, 31, this.signerSha256), this.versionCode, 31), this.installTime, 31), this.firstSeen, 31), this.lastSeen, 31), this.lastNotified, 31)) * 31;
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, ending with status.
        StringBuilder stringBuilder = new StringBuilder("SpyFinding(packageName=").append(this.packageName).append(", appName=").append(this.appName).append(", tier=").append(this.tier).append(", signals=").append(this.signals).append(", family=").append(this.family).append(", signerSha256=").append(this.signerSha256);
        stringBuilder.append(", versionCode=").append(this.versionCode).append(", installTime=").append(this.installTime).append(", firstSeen=").append(this.firstSeen).append(", lastSeen=").append(this.lastSeen).append(", lastNotified=").append(this.lastNotified).append(", notifyCount=").append(this.notifyCount).append(", status=");
        return StringUtils.appendAndClose(stringBuilder, this.status, ")");
    }
}
