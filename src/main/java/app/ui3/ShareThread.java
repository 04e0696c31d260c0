/*
 * Copies the APKs of selected apps into the app folder on a worker thread, then hands the copies
 * to a share target. Mode 0 drives an AppListFragment4 and any other mode an AppListFragment3, and
 * both branches take the same steps using that fragment's own fields. closeActivityState is called
 * first and refreshActivityState after the copy loop. A non-empty run raises the share count in
 * prefs by one before dispatching on shareType.
 */
package app.ui3;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;

import app.core.FileUtils;
import app.model3.AppInfoItem;
import app.util3.AppUtils;
import app.util3.ShareUtils;

import java.io.File;
import java.util.ArrayList;

public final class ShareThread extends Thread {
    /**
     * 0 selects the AppListFragment4 branch; every other value selects the AppListFragment3
     * branch.
     */
    public final int mode;
    public final BaseFragment target;
    public final ArrayList apps;
    /**
     * Compared case-insensitively with bluetooth, email, skype, moreoption and googledrive. Any
     * other value still copies the files and raises the count, but shares nothing.
     */
    public final String shareType;
    /**
     * Key for looking up the fragment's share target; it is read only for moreoption.
     */
    public final Integer position;

    public ShareThread(BaseFragment baseFragment, ArrayList arrayList, String str, Integer num, int i) {
        super();
        this.mode = i;
        this.target = baseFragment;
        this.apps = arrayList;
        this.shareType = str;
        this.position = num;
    }

    @Override
    public final void run() {
        Integer num = this.position;
        String str = this.shareType;
        int i = 0;
        ArrayList arrayList = this.apps;
        BaseFragment baseFragment = this.target;
        switch (this.mode) {
            case 0:
                AppListFragment4 appListFragment4 = (AppListFragment4) baseFragment;
                appListFragment4.closeActivityState();
                // A fresh pendingList is made on every run, so files from an earlier share are not
                // sent again.
                appListFragment4.pendingList = new ArrayList();
                // With an empty app list, the run ends here without copying anything or touching
                // the share count.
                if (!arrayList.isEmpty()) {
                    while (i < arrayList.size()) {
                        String str2 = FileUtils.appFolder;
                        // The name passed is package name, underscore, version name:
                        // com.example.app at version 1.2 gives com.example.app_1.2, so sharing the
                        // same version again reuses one file name.
                        File apkFile = FileUtils.getApkFile(((AppsModel) arrayList.get(i)).getPackageName() + "_" + ((AppsModel) arrayList.get(i)).getVersionName());
                        try {
                            // Each app is handled in its own try. A missing source APK shows
                            // err_noapk_present and an exception is printed; in both cases the
                            // loop goes on to the next app.
                            File apkFile2 = appListFragment4.getApkFile((AppsModel) arrayList.get(i));
                            if (apkFile2.exists()) {
                                // The static field is set before the copy, so it holds the last
                                // attempted destination even if copyTo throws.
                                AppListFragment4.pendingApkFile = apkFile;
                                // Overwrite is true, so an existing file with the same name is
                                // replaced. 8192 is the copy buffer size in bytes.
                                kotlin.io.FilesKt.copyTo(apkFile2, apkFile, true, 8192);
                                appListFragment4.pendingList.add(apkFile);
                            } else {
                                appListFragment4.refreshActivityState();
                                ArrayList arrayList2 = AppUtils.imageList;
                                AppUtils.showToast(appListFragment4.getContext(), appListFragment4.getString(R.string.err_noapk_present));
                            }
                        } catch (Exception e) {
                            appListFragment4.refreshActivityState();
                            e.printStackTrace();
                        }
                        i++;
                    }
                    appListFragment4.refreshActivityState();
                    appListFragment4.prefs.setShareCount(appListFragment4.prefs.getShareCount() + 1);
                    if (str.equalsIgnoreCase("bluetooth")) {
                        appListFragment4.getContext();
                        ShareUtils.shareViaBluetooth(appListFragment4.getActivity(), appListFragment4.pendingList);
                        return;
                    } else if (str.equalsIgnoreCase("email")) {
                        // Email is the only target that also receives the original AppsModel list
                        // alongside the copied files.
                        ShareUtils.shareViaGmail(appListFragment4.getContext(), appListFragment4.getActivity(), appListFragment4.pendingList, arrayList);
                        return;
                    } else if (str.equalsIgnoreCase("skype")) {
                        ShareUtils.shareViaSkype(appListFragment4.getContext(), appListFragment4.getActivity(), appListFragment4.pendingList);
                        return;
                    } else if (str.equalsIgnoreCase("moreoption")) {
                        // The flag is set before the share call and stays set if that call throws.
                        // Any exception from the lookup or from the share is swallowed.
                        appListFragment4.moreOptionsPending = true;
                        try {
                            com.bumptech.glide.AppHelpers.shareApkFiles(appListFragment4.getContext(), appListFragment4.getActivity(), ((AppInfoItem) appListFragment4.shareTargets.get(num)).packageName, appListFragment4.pendingList, appListFragment4.pendingItems);
                            return;
                        } catch (Exception unused) {
                            return;
                        }
                    } else if (str.equalsIgnoreCase("googledrive")) {
                        ShareUtils.shareViaGoogleDrive(appListFragment4.getContext(), appListFragment4.getActivity(), appListFragment4.pendingList);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // Same flow as mode 0, using AppListFragment3's pendingApps, static apkFile,
            // multiShareMode, shareIntents and selectedModels.
            default:
                AppListFragment3 appListFragment3 = (AppListFragment3) baseFragment;
                appListFragment3.closeActivityState();
                appListFragment3.pendingApps = new ArrayList();
                if (!arrayList.isEmpty()) {
                    while (i < arrayList.size()) {
                        String str3 = FileUtils.appFolder;
                        File apkFile3 = FileUtils.getApkFile(((AppsModel) arrayList.get(i)).getPackageName() + "_" + ((AppsModel) arrayList.get(i)).getVersionName());
                        try {
                            File apkFile4 = appListFragment3.getApkFile((AppsModel) arrayList.get(i));
                            if (apkFile4.exists()) {
                                AppListFragment3.apkFile = apkFile3;
                                kotlin.io.FilesKt.copyTo(apkFile4, apkFile3, true, 8192);
                                appListFragment3.pendingApps.add(apkFile3);
                            } else {
                                appListFragment3.refreshActivityState();
                                ArrayList arrayList3 = AppUtils.imageList;
                                AppUtils.showToast(appListFragment3.getContext(), appListFragment3.getString(2131951747));
                            }
                        } catch (Exception e2) {
                            appListFragment3.refreshActivityState();
                            e2.printStackTrace();
                        }
                        i++;
                    }
                    appListFragment3.refreshActivityState();
                    appListFragment3.prefs.setShareCount(appListFragment3.prefs.getShareCount() + 1);
                    if (str.equalsIgnoreCase("bluetooth")) {
                        appListFragment3.getContext();
                        ShareUtils.shareViaBluetooth(appListFragment3.getActivity(), appListFragment3.pendingApps);
                        return;
                    } else if (str.equalsIgnoreCase("email")) {
                        ShareUtils.shareViaGmail(appListFragment3.getContext(), appListFragment3.getActivity(), appListFragment3.pendingApps, arrayList);
                        return;
                    } else if (str.equalsIgnoreCase("skype")) {
                        ShareUtils.shareViaSkype(appListFragment3.getContext(), appListFragment3.getActivity(), appListFragment3.pendingApps);
                        return;
                    } else if (str.equalsIgnoreCase("moreoption")) {
                        appListFragment3.multiShareMode = true;
                        try {
                            com.bumptech.glide.AppHelpers.shareApkFiles(appListFragment3.getContext(), appListFragment3.getActivity(), appListFragment3.shareIntents.get(num).packageName, appListFragment3.pendingApps, appListFragment3.selectedModels);
                            return;
                        } catch (Exception unused2) {
                            return;
                        }
                    } else if (str.equalsIgnoreCase("googledrive")) {
                        ShareUtils.shareViaGoogleDrive(appListFragment3.getContext(), appListFragment3.getActivity(), appListFragment3.pendingApps);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
