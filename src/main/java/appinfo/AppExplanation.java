/*
 * Holds the gathered facts about one app as an immutable value: label, install flag, access
 * categories, install source, two optional timestamps, hidden-state signals, reasons and an
 * optional family match. equals and hashCode cover every field and compare the five nullable ones
 * null-safely, so two explanations built from the same facts count as the same key. The renderer
 * reads the value through the getters at the bottom, several of which expose a field under a
 * different name.
 */
package appinfo;

import hashing.HashCodes;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/** Collected details about one app. */
public final class AppExplanation {
    public final String appLabel;
    public final boolean installed;
    /**
     * Typed Object but set only from the constructor's List parameter, and getAppGroups casts it
     * back to a list.
     */
    public final Object access;
    public final InstallSource source;
    /**
     * Nullable: equals treats null as equal only to null, and hashCode counts it as 0.
     */
    public final Long firstInstalled;
    public final Long lastUpdated;
    public final HiddenState hidden;
    public final List reasons;
    public final FamilyMatch family;

    public AppExplanation(String appLabel, boolean installed, List access, InstallSource source, Long firstInstalled,
            Long lastUpdated, HiddenState hidden, List reasons, FamilyMatch family) {
        this.appLabel = appLabel;
        this.installed = installed;
        this.access = access;
        this.source = source;
        this.firstInstalled = firstInstalled;
        this.lastUpdated = lastUpdated;
        this.hidden = hidden;
        this.reasons = reasons;
        this.family = family;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppExplanation)) {
            return false;
        }
        AppExplanation other = (AppExplanation) o;
        // appLabel, access and reasons are dereferenced without null checks, so equals and
        // hashCode both require these three to be non-null.
        if (!appLabel.equals(other.appLabel)) {
            return false;
        }
        if (installed != other.installed) {
            return false;
        }
        if (!access.equals(other.access)) {
            return false;
        }
        if (!Intrinsics.areEqual(source, other.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(firstInstalled, other.firstInstalled)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastUpdated, other.lastUpdated)) {
            return false;
        }
        if (!Intrinsics.areEqual(hidden, other.hidden)) {
            return false;
        }
        if (!reasons.equals(other.reasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(family, other.family)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in turn as (result + fieldHash) * 31, starting from the label. A
        // null optional field adds 0, and family, the last field, is added without the final
        // multiply.
        int result = HashCodes.combine(appLabel.hashCode() * 31, 31, installed);
        result = (access.hashCode() + result) * 31;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        result = (result + (firstInstalled == null ? 0 : firstInstalled.hashCode())) * 31;
        result = (result + (lastUpdated == null ? 0 : lastUpdated.hashCode())) * 31;
        result = (result + (hidden == null ? 0 : hidden.hashCode())) * 31;
        result = (reasons.hashCode() + result) * 31;
        return result + (family != null ? family.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppExplanation(appLabel=" + appLabel + ", installed=" + installed + ", access=" + access
                + ", source=" + source + ", firstInstalled=" + firstInstalled + ", lastUpdated=" + lastUpdated
                + ", hidden=" + hidden + ", reasons=" + reasons + ", family=" + family + ")";
    }

    // The card renderer (LambdaDispatcher 17) reads the explanation under these names.

    /** Whether the app is installed (the sections about it are shown only then). */
    public final boolean getHasUsageAccess() {
        return installed;
    }

    public final List<AccessCategory> getAppGroups() {
        // The cast is unchecked: a list holding other element types fails only when a caller reads
        // an element as AccessCategory.
        return (List<AccessCategory>) access;
    }

    public final InstallSource getFocusStatus() {
        return source;
    }

    public final Long getBedtimeStart() {
        return firstInstalled;
    }

    public final Long getBedtimeEnd() {
        return lastUpdated;
    }

    public final HiddenState getLockScreenInfo() {
        return hidden;
    }

    public final FamilyMatch getInvasiveInfo() {
        return family;
    }

    public final List<landatro.device.manager.security.spy.AppCategory> getSignals() {
        return (List<landatro.device.manager.security.spy.AppCategory>) reasons;
    }
}
