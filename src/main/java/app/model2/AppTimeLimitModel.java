/*
 * Plain data holder for one app's usage limit: a package name, a display name, a limit value and a
 * selection flag, with the Gson annotations supplying the JSON keys. equals, hashCode and toString
 * all cover the same four fields, so two entries match only when every field matches.
 */
package app.model2;

import app.lock.callbacks.FileNameMatcher;

import kotlin.jvm.internal.Intrinsics;

import strings.StringUtils;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class AppTimeLimitModel {
    @Expose
    @SerializedName("package_name")
    private String packageName;

    @Expose
    @SerializedName("app_name")
    private String appName;

    @Expose
    @SerializedName("limit")
    private long limit;

    @Expose
    @SerializedName("isSelected")
    private boolean isSelected;

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public AppTimeLimitModel(long limit, String packageName, String appName, int defaultsMask) {
        // Bit 1 blanks packageName, bit 2 blanks appName and bit 4 zeroes limit. For example, a
        // mask of 5 keeps appName but stores an empty packageName and a limit of 0, while a mask
        // of 0 keeps every argument.
        if ((defaultsMask & 1) != 0) {
            packageName = "";
        }
        if ((defaultsMask & 2) != 0) {
            appName = "";
        }
        // The null checks run after the defaults are applied, so a null name passes when its
        // default bit is set and is rejected otherwise.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(appName, "appName");
        long resolvedLimit = (defaultsMask & 4) != 0 ? 0L : limit;
        this.packageName = packageName;
        this.appName = appName;
        this.limit = resolvedLimit;
        // isSelected always starts false, and no method of this class sets it afterwards.
        this.isSelected = false;
    }

    public final String getAppName() {
        return this.appName;
    }

    public final long getLimit() {
        return this.limit;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final void setAppName(String appName) {
        Intrinsics.checkNotNullParameter(appName, "<set-?>");
        this.appName = appName;
    }

    public final void setLimit(long limit) {
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppTimeLimitModel)) {
            return false;
        }
        AppTimeLimitModel appTimeLimitModel = (AppTimeLimitModel) other;
        if (!Intrinsics.areEqual(this.packageName, appTimeLimitModel.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appName, appTimeLimitModel.appName)) {
            return false;
        }
        if (this.limit != appTimeLimitModel.limit) {
            return false;
        }
        return this.isSelected == appTimeLimitModel.isSelected;
    }

    public final void setPackageName(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "<set-?>");
        this.packageName = packageName;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.packageName.hashCode();
        // The hash folds in packageName, appName and limit in the same order that equals compares
        // them, and adds isSelected at the end, so equal objects give equal hashes.
        int combined = FileNameMatcher.hashLong(StringUtils.hashWithString(hashCode * 31, 31, this.appName), this.limit, 31);
        return Boolean.hashCode(this.isSelected) + combined;
    }

    @Override
    public final String toString() {
        String packageName = this.packageName;
        String appName = this.appName;
        long limit = this.limit;
        boolean isSelected = this.isSelected;
        StringBuilder p = StringUtils.startBuilder("AppTimeLimitModel(packageName=", packageName, ", appName=", appName, ", limit=");
        p.append(limit);
        p.append(", isSelected=");
        p.append(isSelected);
        p.append(")");
        return p.toString();
    }
}
