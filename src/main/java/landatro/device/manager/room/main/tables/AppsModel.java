/*
 * Models one installed app for the app lists and the apps table. It is built in one of three ways:
 * from PackageManager data for an ApplicationInfo, empty for code that fills it through setters,
 * or back from a Parcel written by writeToParcel, whose field order the Parcel constructor must
 * mirror. Storage sizes arrive through AppUtils.loadStorageStats or the setters, and
 * getAppTotalSize shows them only once isSizeCalculated is true. For list diffing the package name
 * is the identity and toString is the content, so a change to any field printed there, the
 * mutableCheck value included, marks the item as changed.
 */
package landatro.device.manager.room.main.tables;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import kotlin.collections.ArraysKt;

import com.google.gson.annotations.Expose;

import app.core.DateUtils2;

import diff.DiffItem;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.media.MediaUtils;

import text.StringUtils;

import util.AdNetwork;
import app.util3.AppUtils;

public final class AppsModel implements Parcelable, DiffItem {

    /**
     * Android finds the creator through a public static field with exactly this name, so the field
     * must keep it.
     */
    public static final CREATOR CREATOR = new CREATOR();

    private Long id;

    @Expose
    private String appName;

    @Expose
    private String packageName;

    @Expose
    private String filePath;
    @Expose
    private String versionName = "";
    @Expose
    private String versionCode;
    @Expose
    private long firstInstallTime;
    @Expose
    private long lastUpdateTime;

    @Expose
    private boolean isAdminPrivilege;

    @Expose
    private boolean isAppLocked;
    /**
     * Neither exposed nor parcelled; only setDeleted changes it.
     */
    private boolean isDeleted;
    @Expose
    private String uninstallTime;
    private ComponentName componentName;
    /**
     * Holds whatever AppUtils.getPermissionDescriptions returned, while originalPermissions keeps
     * the raw requested names; both can become null in the PackageManager constructor.
     */
    private List<String> permissions = new ArrayList<>();
    private List<String> originalPermissions = new ArrayList<>();
    @Expose
    private boolean isSystemApp;

    private String installationSource = "";
    private long codeSize;
    private long dataSize;
    private long cacheSize;
    private long totalSize;
    private String totalAppSize = "";
    /**
     * Only the setters and the Parcel constructor fill these, and all five are parcelled in this
     * order after totalSize.
     */
    private long excodeSize, exdataSize, excacheSize, extotalSize, totalTimeSpend;
    private boolean isSelected, isMore;
    private boolean isEnable = true;
    private ArrayList<AdNetwork> arrAdModels = new ArrayList<>();
    private boolean isSizeCalculated;

    /**
     * Exposed but never parcelled; getBitmap fills it lazily from getAppIcons when it is null.
     */
    @Expose
    private Bitmap bitmap;
    private Drawable appIcon;
    private boolean isLauncherApp;
    private Integer appCategoryId;

    public final Integer getAppCategoryId() {
        return appCategoryId;
    }

    public final void setAppCategoryId(Integer appCategoryId) {
        this.appCategoryId = appCategoryId;
    }

    public final String getAppCategory() {
        return appCategory;
    }

    public final void setAppCategory(String appCategory) {
        this.appCategory = appCategory;
    }

    private String appCategory;
    private Long dailyLimit;

    public final Long getDailyLimit() {
        return dailyLimit;
    }

    public final void setDailyLimit(Long usageTime) {
        this.dailyLimit = usageTime;
    }

    /**
     * Starts as FALSE; its current value is the last item in toString, so toggling it changes the
     * diff body and lets a list rebind the row.
     */
    private MutableLiveData<Boolean> mutableCheck = new MutableLiveData<>(Boolean.FALSE);

    public final MutableLiveData<Boolean> getMutableCheck() {
        return this.mutableCheck;
    }

    public final void setMutableCheck(MutableLiveData<Boolean> mutableCheck) {
        this.mutableCheck = mutableCheck;
    }

    /**
     * Only setPm assigns this field; the PackageManager constructor works with its own pm
     * parameter and leaves it null.
     */
    private PackageManager pm;

    /**
     * Any exception in the first block leaves the remaining package details at their field
     * defaults, yet the package name, label, path, system flag, sizes and enabled state are still
     * filled afterwards.
     */
    public AppsModel(Context context, PackageManager pm, ApplicationInfo applicationInfo) {
        try {
            // GET_ACTIVITIES is used for the version and install times; a second query below asks
            // for permissions.
            PackageInfo packageInfo = pm.getPackageInfo(applicationInfo.packageName, PackageManager.GET_ACTIVITIES);

            this.appIcon = pm.getApplicationIcon(applicationInfo);

            String installerPackageName = pm.getInstallerPackageName(applicationInfo.packageName);
            // An installer that the platform reports as null, such as one installed from a file,
            // is stored as an empty string.
            installationSource = installerPackageName == null ? "" : installerPackageName;
            Intent launchIntentForPackage = pm.getLaunchIntentForPackage(applicationInfo.packageName);

            // Counts as a launcher app only if the launch intent exists, its action is MAIN and it
            // carries the LAUNCHER or INFO category.
            isLauncherApp = launchIntentForPackage != null && Intent.ACTION_MAIN.equals(launchIntentForPackage.getAction()) && (launchIntentForPackage.hasCategory(Intent.CATEGORY_LAUNCHER) || launchIntentForPackage.hasCategory(Intent.CATEGORY_INFO));

            // A separate GET_PERMISSIONS query, because requestedPermissions is filled only when
            // that flag is asked for.
            PackageInfo packageInfoAll = pm.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS);

            firstInstallTime = packageInfo == null ? 0 : packageInfo.firstInstallTime;
            // The conditional yields a boxed Integer, so a null packageInfo would be stored as the
            // text "null" rather than as null.
            versionCode = String.valueOf(packageInfo == null ? null : packageInfo.versionCode);
            versionName = packageInfo == null ? null : packageInfo.versionName;
            lastUpdateTime = packageInfo == null ? 0 : packageInfo.lastUpdateTime;

            appCategoryId = applicationInfo.category;
            CharSequence categoryTitle = ApplicationInfo.getCategoryTitle(context, applicationInfo.category);
            // getCategoryTitle returns null for a category it does not recognise, such as the
            // undefined category, and appCategory then stays null.
            appCategory = categoryTitle == null ? null : categoryTitle.toString();

            permissions = AppUtils.getPermissionDescriptions(context, applicationInfo.packageName, packageInfoAll.requestedPermissions != null ? ArraysKt.toList(packageInfoAll.requestedPermissions) : null);
            // With no requested permissions this replaces the initial empty list with null, and
            // the description call above gets null as well.
            originalPermissions = packageInfoAll.requestedPermissions != null ? ArraysKt.toList(packageInfoAll.requestedPermissions) : null;

        } catch (Exception e) {
        }

        try {
            String name = applicationInfo.packageName;
            // Set before the label lookup so the cache key below is the package name even if that
            // lookup fails.
            this.packageName = name;
            // Prefer a cached label over asking the package manager again
            if (AppController.REQUEST_CACHE.get(this.packageName) != null) {
                // The cache value must be a String; anything else throws ClassCastException, which
                // the catch turns into an empty name.
                this.appName = (String) AppController.REQUEST_CACHE.get(this.packageName);
            } else {
                this.appName = pm.getApplicationLabel(applicationInfo).toString();
            }
        } catch (Exception e) {
            this.appName = "";
            e.printStackTrace();
        }

        // sourceDir is the path of the app's base APK.
        this.filePath = applicationInfo.sourceDir;

        // FLAG_SYSTEM is one bit of applicationInfo.flags, so the mask test is true for
        // preinstalled and updated system apps alike.
        boolean systemApp = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        this.isSystemApp = systemApp;

        // Sizes are looked up only for non-system apps and only with usage stats access; the model
        // itself and the constructor's pm are passed, so isSizeCalculated stays false unless that
        // call sets it.
        if (!systemApp && AppUtils.hasUsageStatsPermission(context)) {
            AppUtils.loadStorageStats(context, this, pm, this.packageName);
        }
        // Comes after the try blocks so a failed package lookup still records whether the app is
        // disabled.
        this.isEnable = applicationInfo.enabled;

    }

    /**
     * Restates every field default, giving the same starting state as the initializers before any
     * setter runs.
     */
    public AppsModel() {
        this.versionName = "";
        this.permissions = new ArrayList<>();
        this.originalPermissions = new ArrayList<>();
        this.isSystemApp = false;
        this.installationSource = "";
        this.totalAppSize = "";
        this.isEnable = true;
        this.arrAdModels = new ArrayList<>();
        this.mutableCheck = new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Reads in exactly the order writeToParcel writes; reordering or adding a field on one side
     * only would shift every later value. Fields that are not written, such as id, lastUpdateTime,
     * isLauncherApp, appCategoryId and dailyLimit, keep their defaults here.
     */
    public AppsModel(Parcel parcel) {
        this.versionName = "";
        this.permissions = new ArrayList<>();
        this.originalPermissions = new ArrayList<>();
        this.isSystemApp = false;
        this.installationSource = "";
        this.totalAppSize = "";
        this.isEnable = true;
        this.arrAdModels = new ArrayList<>();
        this.mutableCheck = new MutableLiveData<>(Boolean.FALSE);
        this.appName = parcel.readString();
        this.packageName = parcel.readString();
        this.filePath = parcel.readString();
        this.versionName = parcel.readString();
        this.versionCode = parcel.readString();
        this.firstInstallTime = parcel.readLong();
        this.uninstallTime = parcel.readString();
        // writeParcelable stores the class name first, so the class loader is needed to rebuild
        // it; a null written there comes back as null.
        this.componentName = parcel.readParcelable(ComponentName.class.getClassLoader());
        // createStringArrayList returns null when a null list was written, so a null permission
        // list survives the round trip as null.
        this.permissions = parcel.createStringArrayList();
        this.originalPermissions = parcel.createStringArrayList();
        this.isSystemApp = parcel.readByte() != 0;
        this.codeSize = parcel.readLong();
        this.dataSize = parcel.readLong();
        this.cacheSize = parcel.readLong();
        this.totalSize = parcel.readLong();
        this.excodeSize = parcel.readLong();
        this.exdataSize = parcel.readLong();
        this.excacheSize = parcel.readLong();
        this.extotalSize = parcel.readLong();
        this.totalTimeSpend = parcel.readLong();
        this.isSelected = parcel.readByte() != 0;
        this.isMore = parcel.readByte() != 0;
        this.isEnable = parcel.readByte() != 0;
        this.isSizeCalculated = parcel.readByte() != 0;
        this.appCategory = parcel.readString();
        this.isAppLocked = parcel.readByte() != 0;
    }

    public final Bitmap getBitmap() {
        // A model read from the apps table stores no bitmap: its icon is the one getAppIcons looks
        // up (the default icon once the package is gone), drawn into a bitmap when first asked for.
        Drawable icon = this.bitmap == null ? getAppIcons() : null;
        if (icon != null) {
            // getIntrinsicWidth and getIntrinsicHeight return -1 for drawables without a natural
            // size; the max turns that into 1, so such an icon becomes a 1x1 bitmap rather than an
            // invalid size. When no icon is found the bitmap stays null and the next call tries
            // again.
            this.bitmap = androidx.core.graphics.drawable.DrawableKt.toBitmap(icon, Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), null);
        }
        return this.bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final String getInstallationSource() {
        return this.installationSource;
    }

    public final void setInstallationSource(String installationSource) {
        this.installationSource = installationSource;
    }

    public final long getCodeSize() {
        return codeSize;
    }

    public final void setCodeSize(long codeSize) {
        this.codeSize = codeSize;
    }

    public final long getDataSize() {
        return dataSize;
    }

    public final void setDataSize(long dataSize) {
        this.dataSize = dataSize;
    }

    public final long getCacheSize() {
        return cacheSize;
    }

    public final void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public final long getTotalSize() {
        return totalSize;
    }

    public final void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * Returns an empty string until isSizeCalculated is set, so a list shows nothing rather than a
     * zero size while sizes load.
     */
    public final String getAppTotalSize() {
        if (this.isSizeCalculated) {
            String size = AppUtils.formatFileSize(totalSize);
            // Trim leading and trailing whitespace
            int end = size.length() - 1;
            boolean startFound = false;
            int start = 0;
            while (start <= end) {
                // Characters at or below code 32, meaning space and control characters, count as
                // whitespace, the same rule String.trim uses.
                boolean isWhitespace = size.charAt(!startFound ? start : end) <= 32;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isWhitespace) {
                    break;
                } else {
                    end--;
                }
            }
            // For "  12 MB " start stops at 2 and end at 6, giving "12 MB"; for an all-space
            // string start passes end and the result is empty.
            return size.subSequence(start, end + 1).toString();
        }
        return "";
    }

    /**
     * Stored separately and never derived from totalSize; getAppTotalSize is the computed form.
     */
    public final String getTotalAppSize() {
        return this.totalAppSize;
    }

    public final void setTotalAppSize(String totalAppSize) {
        this.totalAppSize = totalAppSize;
    }

    public final long getExcodeSize() {
        return excodeSize;
    }

    public final void setExcodeSize(long excodeSize) {
        this.excodeSize = excodeSize;
    }

    public final long getExdataSize() {
        return exdataSize;
    }

    public final void setExdataSize(long exdataSize) {
        this.exdataSize = exdataSize;
    }

    public final long getExcacheSize() {
        return excacheSize;
    }

    public final void setExcacheSize(long excacheSize) {
        this.excacheSize = excacheSize;
    }

    public final long getExtotalSize() {
        return extotalSize;
    }

    public final void setExtotalSize(long extotalSize) {
        this.extotalSize = extotalSize;
    }

    public final long getTotalTimeSpend() {
        return totalTimeSpend;
    }

    public final void setTotalTimeSpend(long totalTimeSpend) {
        this.totalTimeSpend = totalTimeSpend;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public final PackageManager getPm() {
        return pm;
    }

    public final void setPm(PackageManager packageManager) {
        pm = packageManager;
    }

    public final void setAppName(String appName) {
        this.appName = appName;
    }

    public final void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public final String getVersionName() {
        return this.versionName;
    }

    public final void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public final String getVersionCode() {
        return versionCode;
    }

    public final void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public final long getFirstInstallTime() {
        return firstInstallTime;
    }

    public final void setFirstInstallTime(long firstInstallTime) {
        this.firstInstallTime = firstInstallTime;
    }

    public final long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public final void setLastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean selected) {
        isSelected = selected;
    }

    public final String getUninstallTime() {
        return uninstallTime;
    }

    public final void setUninstallTime(String uninstallTime) {
        this.uninstallTime = uninstallTime;
    }

    public final ComponentName getComponentName() {
        return componentName;
    }

    public final void setComponentName(ComponentName componentName) {
        this.componentName = componentName;
    }

    public final List<String> getPermissions() {
        return permissions;
    }

    public final void setPermissions(List<String> list) {
        permissions = list;
    }

    public final List<String> getOriginalPermissions() {
        return originalPermissions;
    }

    public final void setOriginalPermissions(List<String> list) {
        originalPermissions = list;
    }

    public final boolean isSizeCalculated() {
        return isSizeCalculated;
    }

    public final void setSizeCalculated(boolean present) {
        isSizeCalculated = present;
    }

    public final String getAppName() {
        return appName;
    }

    @Override
    public String toString() {
        Long id = this.id;
        String appName = this.appName;
        String packageName = this.packageName;
        String filePath = this.filePath;
        String versionName = this.versionName;
        String versionCode = this.versionCode;
        long firstInstallTime = this.firstInstallTime;
        long lastUpdateTime = this.lastUpdateTime;

        boolean isAdminPrivilege = this.isAdminPrivilege;
        boolean isAppLocked = this.isAppLocked;

        boolean isDeleted = this.isDeleted;
        String uninstallTime = this.uninstallTime;
        List<String> permissions = this.permissions;
        List<String> originalPermissions = this.originalPermissions;
        boolean isSystemApp = this.isSystemApp;
        String installationSource = this.installationSource;
        long codeSize = this.codeSize;
        long dataSize = this.dataSize;
        long cacheSize = this.cacheSize;
        long totalSize = this.totalSize;
        String totalAppSize = this.totalAppSize;
        long excodeSize = this.excodeSize;
        long exdataSize = this.exdataSize;
        long excacheSize = this.excacheSize;
        long extotalSize = this.extotalSize;
        long totalTimeSpend = this.totalTimeSpend;
        boolean isSelected = this.isSelected;
        boolean isLauncherApp = this.isLauncherApp;
        boolean isMore = this.isMore;
        boolean isEnable = this.isEnable;
        boolean isSizeCalculated = this.isSizeCalculated;
        Integer appCategoryId = this.appCategoryId;
        String appCategory = this.appCategory;
        Long dailyLimit = this.dailyLimit;
        Object value = this.mutableCheck.getValue();
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(id);
        sb.append(",");
        sb.append(appName);
        sb.append(",");
        sb.append(packageName);
        sb.append(",");
        sb.append(filePath);
        sb.append(",");
        sb.append(versionName);
        sb.append(",");
        sb.append(versionCode);
        sb.append(",");
        sb.append(firstInstallTime);
        sb.append(",");
        sb.append(lastUpdateTime);
        sb.append(",");
        sb.append(isAdminPrivilege);
        sb.append(",");
        sb.append(isAppLocked);
        sb.append(",");
        sb.append(isDeleted);
        sb.append(",");
        sb.append(uninstallTime);
        sb.append(",");
        sb.append(permissions);
        sb.append(",");
        sb.append(originalPermissions);
        sb.append(",");
        sb.append(isSystemApp);
        sb.append(",");
        sb.append(installationSource);
        sb.append(",");
        sb.append(codeSize);
        sb.append(", ");
        sb.append(dataSize);
        sb.append(", ");
        sb.append(cacheSize);
        sb.append(", ");
        sb.append(totalSize);
        sb.append(", ");
        sb.append(totalAppSize);
        sb.append(", ");
        sb.append(excodeSize);
        sb.append(", ");
        sb.append(exdataSize);
        sb.append(", ");
        sb.append(excacheSize);
        sb.append(", ");
        sb.append(extotalSize);
        sb.append(", ");
        sb.append(totalTimeSpend);
        sb.append(", ");
        sb.append(isSelected);
        sb.append(", ");
        sb.append(isLauncherApp);
        sb.append(", ");
        sb.append(isMore);
        sb.append(", ");
        sb.append(isEnable);
        sb.append(", ");
        sb.append(isSizeCalculated);
        sb.append(", ");
        sb.append(appCategoryId);
        sb.append(", ");
        sb.append(appCategory);
        sb.append(", ");
        sb.append(dailyLimit);
        sb.append(", ");
        sb.append(value);
        sb.append("]");
        return sb.toString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The write order is a contract with the Parcel constructor; keep the two in step when
        // adding a field.
        parcel.writeString(this.appName);
        parcel.writeString(this.packageName);
        parcel.writeString(this.filePath);
        parcel.writeString(this.versionName);
        parcel.writeString(this.versionCode);
        parcel.writeLong(this.firstInstallTime);
        parcel.writeString(this.uninstallTime);
        parcel.writeParcelable(this.componentName, flags);
        parcel.writeStringList(this.permissions);
        parcel.writeStringList(this.originalPermissions);
        parcel.writeByte((byte) (this.isSystemApp ? 1 : 0));
        parcel.writeLong(this.codeSize);
        parcel.writeLong(this.dataSize);
        parcel.writeLong(this.cacheSize);
        parcel.writeLong(this.totalSize);
        parcel.writeLong(this.excodeSize);
        parcel.writeLong(this.exdataSize);
        parcel.writeLong(this.excacheSize);
        parcel.writeLong(this.extotalSize);
        parcel.writeLong(this.totalTimeSpend);
        parcel.writeByte((byte) (this.isSelected ? 1 : 0));
        parcel.writeByte((byte) (this.isMore ? 1 : 0));
        parcel.writeByte((byte) (this.isEnable ? 1 : 0));
        parcel.writeByte((byte) (this.isSizeCalculated ? 1 : 0));

        parcel.writeString(this.appCategory);
        parcel.writeByte((byte) (this.isAppLocked ? 1 : 0));
    }

    public final boolean isSystemApp() {
        return this.isSystemApp;
    }

    public final void setSystemApp(boolean systemApp) {
        this.isSystemApp = systemApp;
    }

    public static final class CREATOR implements Parcelable.Creator<AppsModel> {
        /**
         * Private, so the static CREATOR instance is the only one.
         */
        private CREATOR() {
        }

        @Override
        public AppsModel createFromParcel(Parcel parcel) {
            return new AppsModel(parcel);
        }

        @Override
        public AppsModel[] newArray(int size) {
            return new AppsModel[size];
        }
    }

    public final boolean isAppLocked() {
        return isAppLocked;
    }

    public final void setAppLocked(boolean isAppLocked) {
        this.isAppLocked = isAppLocked;
    }

    public final boolean isLauncherApp() {
        return this.isLauncherApp;
    }

    public final void setLauncherApp(boolean launcherApp) {
        this.isLauncherApp = launcherApp;
    }

    public final Drawable getAppIcon() {
        return this.appIcon;
    }

    public final void setAppIcon(Drawable drawable) {
        this.appIcon = drawable;
    }

    /**
     * Fetches a fresh icon through the application context rather than the stored appIcon. It
     * returns null when packageName is null, falls back to the default app icon when the package
     * is not installed, and returns null if that fallback also fails.
     */
    public final Drawable getAppIcons() {
        Context context = MediaUtils.getOrCreateAppController();
        String name = packageName;
        Drawable drawable = null;
        if (name != null) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    drawable = packageManager.getApplicationIcon(name);
                }
            } catch (PackageManager.NameNotFoundException e) {
                try {
                    drawable = context.getResources().getDrawable(R.drawable.ic_default_app_icon, null);
                } catch (Exception ignored) {
                }
            }
        }
        return drawable;
    }

    public final boolean isMore() {
        return this.isMore;
    }

    public final void setMore(boolean more) {
        this.isMore = more;
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final void setEnable(boolean enable) {
        this.isEnable = enable;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    @Override
    public String getDiffId() {
        // A null package name maps to "", so all such models share one diff id.
        return getPackageName() != null ? getPackageName() : "";
    }

    @Override
    public Object getDiffBody() {
        // The full toString, so any printed field, the check state included, counts as a content
        // change.
        return this.toString();
    }

    public final Long getId() {
        return this.id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final boolean isAdminPrivilege() {
        return this.isAdminPrivilege;
    }

    public final void setAdminPrivilege(boolean adminPrivilege) {
        this.isAdminPrivilege = adminPrivilege;
    }

    public final boolean isDeleted() {
        return this.isDeleted;
    }

    public final void setDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }

    /**
     * Measured from lastUpdateTime. A same-day time gives "Last used today". Otherwise the whole
     * days from the truncated time to now decide: toDays rounds down, so 30.9 days counts as 30
     * and is shown with its day count, while 31 days or more gives the "more than 30 days" text.
     */
    public final String getFormattedLastUsage() {
        Calendar truncateCalendarFromMillis = DateUtils2.truncateCalendarFromMillis(lastUpdateTime, false, false, false, false, 126);
        String str;
        if (DateUtils2.isSameDay(truncateCalendarFromMillis)) {
            str = "Last used today";
        } else {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            if (timeUnit.toDays(System.currentTimeMillis() - truncateCalendarFromMillis.getTimeInMillis()) > 30) {
                str = "Not used more than 30 days ago";
            } else {
                str = StringUtils.concat(timeUnit.toDays(System.currentTimeMillis() - truncateCalendarFromMillis.getTimeInMillis()), "Last used ", " days ago");
            }
        }
        return str;
    }

    /**
     * A null, zero or negative limit gives the no-limit text; any positive value is passed to
     * DateUtils2.formatDuration. The context argument is not read.
     */
    public final String getFormattedTimeLimit(Context context) {
        String str;
        Long limit = this.dailyLimit;
        if ((limit == null ? 0 : limit.longValue()) <= 0) {
            str = "No Daily Limit Set";
        } else {
            Long currentLimit = this.dailyLimit;
            str = DateUtils2.formatDuration(currentLimit == null ? 0 : currentLimit.longValue());
        }
        return str;
    }

    public final ArrayList<AdNetwork> getArrAdModels() {
        return this.arrAdModels;
    }

    public final void setArrAdModels(ArrayList<AdNetwork> arrayList) {
        this.arrAdModels = arrayList;
    }
}
