/*
 * Click handler whose action code picks the behaviour. Codes 3 and 4 step the audio player back or
 * forward. The playlist and the current index come from two live data holders on the application
 * controller, the new index is written back, and playback starts through the bound service or by
 * starting that service. Every other code only reads one static field of a screen or fragment and
 * returns, which at most triggers that class's static initialization.
 */
package app.filemanager;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.lifecycle.LiveData;

import utils.AdUtils;
import app.billing.BillingManager;
import app.media.MediaUtils;

import landatro.device.manager.activity.ApplicationSubFolderActivity;
import landatro.device.manager.activity.ContactListActivity;
import landatro.device.manager.activity.DuplicateContactsActivity;
import landatro.device.manager.activity.ExtractVcfActivity;
import landatro.device.manager.activity.FileLogsActivity;
import landatro.device.manager.activity.FileLogsOptimizedActivity;
import landatro.device.manager.activity.NewFilesActivity;
import landatro.device.manager.activity.Option_Activity;
import landatro.device.manager.activity.PrivacyActivity;
import landatro.device.manager.activity.SpecificAccountContactsActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.activity.UnusedContactActivity;
import landatro.device.manager.activity.WhatsSpecificCategoryActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.audioplayer.MediaPlayerService;
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;
import landatro.device.manager.filemanager.activity.MediaActivity;
import landatro.device.manager.filemanager.activity.MediaFolderActivity;

import app.ui3.DriveBackupFragment;
import app.ui3.UninstallerFilesFragment;

import java.util.ArrayList;
import java.util.Random;

public final class ToolbarClickListener implements View.OnClickListener {
    /**
     * Set once at construction, so a listener always takes the same branch.
     */
    public final int action;

    public ToolbarClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        int intValue;
        Integer num;
        int trackCount;
        switch (this.action) {
            case 0:
                int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                return;
            case 1:
                int mediaType = MediaActivity.mediaType;
                return;
            case 2:
                boolean selectAllMode = MediaFolderActivity.selectAllMode;
                return;
            // Previous track, or a different random track in shuffle mode
            case 3:
                BillingManager billingManager = AppController.billingHelper;
                AppController previousController = MediaUtils.getOrCreateAppController();
                // The shuffle setting counts as off when it has never been stored.
                if (AdUtils.getBooleanPref(previousController, "media_shuffle", false)) {
                    Random random = new Random();
                    do {
                        // The playlist size is read again on each pass; an empty or missing list
                        // ends the click with nothing changed.
                        ArrayList arrayList = (ArrayList) previousController.getPrimaryLifecycle().getValue();
                        trackCount = arrayList != null ? arrayList.size() : 0;
                        if (trackCount == 0) {
                            return;
                        }
                        intValue = random.nextInt(trackCount);
                        num = (Integer) previousController.getTertiaryLifecycle().getValue();
                    } while (trackCount > 1 && num != null && intValue == num.intValue());
                    // LiveData.setValue has to run on the main thread, which holds because click
                    // listeners run there.
                    previousController.getTertiaryLifecycle().setValue(intValue);
                    // The index is also saved under audioIndex before the PlayNewAudio broadcast
                    // is sent; shuffle mode uses that broadcast instead of the service calls used
                    // in the other branch.
                    SharedPreferences.Editor edit = previousController.getSharedPreferences(" com.valdioveliu.valdio.audioplayer.STORAGE", 0).edit();
                    edit.putInt("audioIndex", intValue);
                    edit.apply();
                    previousController.sendBroadcast(new Intent("com.valdioveliu.valdio.audioplayer.PlayNewAudio"));
                } else {
                    Integer currentIndex = (Integer) previousController.getTertiaryLifecycle().getValue();
                    // Previous does not wrap: index 0 stays 0, index 3 becomes 2, and a missing
                    // index also ends at 0 through the branch below.
                    if (currentIndex != null && currentIndex.intValue() == 0) {
                        // Setting the same value again still notifies the live data's observers.
                        previousController.getTertiaryLifecycle().setValue(0);
                    } else {
                        androidx.lifecycle.MutableLiveData tertiaryLifecycle = previousController.getTertiaryLifecycle();
                        Integer indexValue = (Integer) previousController.getTertiaryLifecycle().getValue();
                        tertiaryLifecycle.setValue(indexValue != null ? indexValue.intValue() - 1 : 0);
                    }
                    // The intent is built up front but only used when no service is bound.
                    Intent intent = new Intent(previousController, (Class<?>) MediaPlayerService.class);
                    intent.setAction("com.valdioveliu.valdio.audioplayer.PlayNewAudio");
                    // A bound service is asked to play the new index directly; otherwise the
                    // service is started in the foreground with the PlayNewAudio action.
                    if (previousController.isServiceBound()) {
                        MediaPlayerService mediaPlayerService = previousController.mediaPlayerService;
                        if (mediaPlayerService != null) {
                            mediaPlayerService.playNewAudio();
                        }
                    } else {
                        previousController.startForegroundService(intent);
                    }
                }
                return;
            // Next track, or a different random track in shuffle mode
            case 4:
                BillingManager nextBillingManager = AppController.billingHelper;
                AppController nextController = MediaUtils.getOrCreateAppController();
                if (AdUtils.getBooleanPref(nextController, "media_shuffle", false)) {
                    Random random2 = new Random();
                    int nextInt;
                    Integer shuffleIndex;
                    do {
                        ArrayList arrayList2 = (ArrayList) nextController.getPrimaryLifecycle().getValue();
                        trackCount = arrayList2 != null ? arrayList2.size() : 0;
                        // Same exit as in the previous-track branch when the playlist is empty or
                        // missing.
                        if (trackCount == 0) {
                            return;
                        }
                        nextInt = random2.nextInt(trackCount);
                        shuffleIndex = (Integer) nextController.getTertiaryLifecycle().getValue();
                    } while (trackCount > 1 && shuffleIndex != null && nextInt == shuffleIndex.intValue());
                    nextController.getTertiaryLifecycle().setValue(nextInt);
                    SharedPreferences.Editor nextEditor = nextController.getSharedPreferences(" com.valdioveliu.valdio.audioplayer.STORAGE", 0).edit();
                    nextEditor.putInt("audioIndex", nextInt);
                    nextEditor.apply();
                    nextController.sendBroadcast(new Intent("com.valdioveliu.valdio.audioplayer.PlayNewAudio"));
                } else {
                    ArrayList playlist = (ArrayList) nextController.getPrimaryLifecycle().getValue();
                    // A missing playlist is treated as empty, which makes the size test below set
                    // the index to 0.
                    if (playlist == null) {
                        playlist = new ArrayList();
                    }
                    Integer nextIndexValue = (Integer) nextController.getTertiaryLifecycle().getValue();
                    int index = nextIndexValue != null ? nextIndexValue.intValue() : 0;
                    // Next wraps around: with 5 tracks, index 4 goes to 0 and index 2 goes to 3. A
                    // one-track list stays at 0, and an empty list gives -1 <= index, so it also
                    // goes to 0.
                    if (playlist.size() == 1 || playlist.size() - 1 <= index) {
                        nextController.getTertiaryLifecycle().setValue(0);
                    } else {
                        nextController.getTertiaryLifecycle().setValue(index + 1);
                    }
                    Intent nextIntent = new Intent(nextController, (Class<?>) MediaPlayerService.class);
                    nextIntent.setAction("com.valdioveliu.valdio.audioplayer.PlayNewAudio");
                    // Same start rule as the previous track: a bound service plays directly,
                    // otherwise it is started in the foreground.
                    if (nextController.isServiceBound()) {
                        MediaPlayerService nextService = nextController.mediaPlayerService;
                        if (nextService != null) {
                            nextService.playNewAudio();
                        }
                    } else {
                        nextController.startForegroundService(nextIntent);
                    }
                }
                return;
            // From this case to the end, each branch reads one static value and returns with no
            // further effect.
            case 5:
                ArrayList selectedFiles = UninstallerFilesFragment.selectedFiles;
                return;
            case 6:
                ArrayList backupFiles = DriveBackupFragment.items;
                return;
            case 7:
                int subFolderCode = ApplicationSubFolderActivity.DEFAULT_INDEX;
                return;
            case 8:
                int contactListCode = ContactListActivity.DEFAULT_INDEX;
                return;
            case 9:
                int duplicateContactsCode = DuplicateContactsActivity.REQUEST_CODE;
                return;
            case 10:
                int extractVcfCode = ExtractVcfActivity.INITIAL_COUNT;
                return;
            case 11:
                int fileLogsCode = FileLogsActivity.DEFAULT_ZERO;
                return;
            case 12:
                int optimizedLogsCode = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;
                return;
            case 13:
                int newFilesCode = NewFilesActivity.UNUSED_FLAG;
                return;
            case 14:
                boolean optionActive = Option_Activity.languageChanged;
                return;
            case 15:
                int privacyCode = PrivacyActivity.DEFAULT_INDEX;
                return;
            case 16:
                int accountContactsCode = SpecificAccountContactsActivity.DEFAULT_INDEX;
                return;
            case 17:
                int suspiciousAppsCode = SuspeciousAppsActivity.DEFAULT_STATE;
                return;
            case 18:
                int tabHostCode = TabHostViewActivity.DEFAULT_TAB_INDEX;
                return;
            case 19:
                int unusedContactCode = UnusedContactActivity.defaultCount;
                return;
            default:
                int whatsCategoryCode = WhatsSpecificCategoryActivity.defaultCount;
                return;
        }
    }
}
