/*
 * Dispatches a list-item click to one of five behaviours chosen by kind, with model holding the
 * screen that owns the list and item holding the clicked row. Kind 0 opens a reviewed app through
 * an interstitial, kind 1 previews or picks a ringtone, and kind 2 toggles an app's check state on
 * the uninstall screen. Kind 3 opens a file search for a storage category and date range, and any
 * other kind launches the hardware test matching the row's id. Each branch casts model and item to
 * its own types, so the kind must match the objects supplied.
 */
package app.review;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import app.appactions.RingtonePickerDialog;

import app.model3.StorageItem;
import app.model3.ToneModel;

import app.ui3.DateRangeFragment;

import response.ApiResponse;

import app.utils.AppUtils;


import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.room.main.tables.HardwareTestModel;
import landatro.device.manager.ui.bluetooth.BluetoothActivity;
import landatro.device.manager.ui.ear_proximity.EarProximityActivity;
import landatro.device.manager.ui.ear_speaker.EarSpeakerActivity;
import landatro.device.manager.ui.fingerprint.FingerPrintActivity;
import landatro.device.manager.ui.flashlight_test.FlashlightTestActivity;
import landatro.device.manager.ui.hardware.HardwareTestActivity;
import landatro.device.manager.ui.light_sensor.LightSensorActivity;
import landatro.device.manager.ui.loud_speaker.LoudSpeakerActivity;
import landatro.device.manager.ui.review_apps.ReviewAppsActivity;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;
import landatro.device.manager.ui.vibrate.VibrateTestActivity;
import landatro.device.manager.ui.volume_buttons.VolumeDownButtonActivity;
import landatro.device.manager.ui.volume_buttons.VolumeUpButtonActivity;

import callbacks.AppActionCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemClickHandler implements AppActionCallback {
    public final int kind;
    public final Object model;

    public ItemClickHandler(Object model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void onAction(Object item) {
        ArrayList apps;
        ArrayList latestApps;
        androidx.lifecycle.MutableLiveData mutableCheck;
        Object match;
        Object latestCandidate;
        switch (this.kind) {
            case 0:
                AppsModel reviewedApp = (AppsModel) item;
                Intrinsics.checkNotNullParameter(reviewedApp, "model");
                ReviewAppsActivity reviewAppsActivity = (ReviewAppsActivity) this.model;
                // Two tasks go to AppUtils.showInterstitialThen. ActivityActionTask kind 0
                // dismisses the progress dialog and opens the store page for reviewedApp, and
                // ReviewAppsTask kind 1 shows the default progress indicator.
                AppUtils.showInterstitialThen(reviewAppsActivity, new ActivityActionTask(reviewAppsActivity, reviewedApp, 0), new ReviewAppsTask(reviewAppsActivity, 1));
                return;
            case 1:
                ToneModel toneModel = (ToneModel) item;
                Intrinsics.checkNotNullParameter(toneModel, "model");
                // A row marked fromPhone opens the system document picker instead of playing a
                // tone, and the result comes back under pickRequestCode.
                if (toneModel.fromPhone) {
                    RingtonePickerDialog ringtonePickerDialog = (RingtonePickerDialog) this.model;
                    Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    String[] mimeTypes = {"audio/*"};
                    // The broad type combined with the MIME_TYPES extra limits the picker to audio
                    // files.
                    intent.setType("*/*");
                    intent.putExtra("android.intent.extra.MIME_TYPES", mimeTypes);
                    ringtonePickerDialog.startActivityForResult(intent, ringtonePickerDialog.pickRequestCode);
                    return;
                }
                RingtonePickerDialog ringtonePickerDialog = (RingtonePickerDialog) this.model;
                // The selection is updated before playback, so it changes even if the new player
                // can't be created.
                ringtonePickerDialog.updateSelection(toneModel);
                MediaPlayer mediaPlayer = ringtonePickerDialog.mediaPlayer;
                // Only a player that is currently playing is stopped and released here before a
                // new one replaces it.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    MediaPlayer playingPlayer = ringtonePickerDialog.mediaPlayer;
                    if (playingPlayer != null) {
                        playingPlayer.stop();
                    }
                    MediaPlayer stoppedPlayer = ringtonePickerDialog.mediaPlayer;
                    if (stoppedPlayer != null) {
                        stoppedPlayer.release();
                    }
                }
                // MediaPlayer.create returns null when the uri can't be played. The new player is
                // therefore started only when it exists, and the field may be left null.
                ringtonePickerDialog.mediaPlayer = MediaPlayer.create(ringtonePickerDialog.getContext(), Uri.parse(toneModel.uri));
                MediaPlayer newPlayer = ringtonePickerDialog.mediaPlayer;
                if (newPlayer != null) {
                    newPlayer.start();
                    return;
                }
                return;
            case 2:
                AppsModel clickedApp = (AppsModel) item;
                Intrinsics.checkNotNullParameter(clickedApp, "model");
                int defaultIndex = UninstallAppsActivity.DEFAULT_INDEX;
                UninstallAppsActivity uninstallAppsActivity = (UninstallAppsActivity) this.model;
                // appsResult is the same LiveData whose check states ActivityActionTask kind 1
                // reads when building the uninstall queue, so toggles made here decide what gets
                // uninstalled.
                ApiResponse apiResponse = (ApiResponse) uninstallAppsActivity.getViewModel().appsResult.getValue();
                // Without a loaded response or list, the click is ignored.
                if (apiResponse == null || (apps = (ArrayList) apiResponse.data) == null) {
                    return;
                }
                // The search leaves match null when the loop ends without a package-name hit.
                Iterator it = apps.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    // Apps are matched by package name and the first match wins, so the clicked
                    // object need not be the same instance held in the list.
                    if (Intrinsics.areEqual(clickedApp.getPackageName(), ((AppsModel) match).getPackageName())) {
                        break;
                    }
                }
                AppsModel matchedApp = (AppsModel) match;
                // An app missing from the list, or one with no check holder, leaves every check
                // unchanged.
                if (matchedApp == null || (mutableCheck = matchedApp.getMutableCheck()) == null) {
                    return;
                }
                // The new check state is the inverse of the one found in a fresh lookup of the list
                Boolean toggled = null;
                // The state to invert is read again from appsResult instead of from mutableCheck.
                // When both lookups find the same app, true becomes false and false becomes true.
                ApiResponse latestResponse = (ApiResponse) uninstallAppsActivity.getViewModel().appsResult.getValue();
                if (latestResponse != null && (latestApps = (ArrayList) latestResponse.data) != null) {
                    // This is the same first-match-by-package search as above, repeated against
                    // the list as it is now.
                    Iterator latestIterator = latestApps.iterator();
                    while (true) {
                        if (!latestIterator.hasNext()) {
                            latestCandidate = null;
                            break;
                        }
                        latestCandidate = latestIterator.next();
                        if (Intrinsics.areEqual(clickedApp.getPackageName(), ((AppsModel) latestCandidate).getPackageName())) {
                            break;
                        }
                    }
                    AppsModel latestMatch = (AppsModel) latestCandidate;
                    if (latestMatch != null) {
                        androidx.lifecycle.LiveData latestCheck = latestMatch.getMutableCheck();
                        if (latestCheck != null) {
                            Boolean checked = (Boolean) latestCheck.getValue();
                            if (checked != null) {
                                toggled = !checked;
                            }
                        }
                    }
                }
                // If the second lookup fails or the current value is null, null is written, which
                // ActivityActionTask's uninstall branch then treats as unchecked.
                mutableCheck.setValue(toggled);
                return;
            case 3:
                StorageItem storageItem = (StorageItem) item;
                Intrinsics.checkNotNullParameter(storageItem, "model");
                int searchMode = AdvancedSearchedDataActivity.SEARCH_MODE_ALL;
                DateRangeFragment dateRangeFragment = (DateRangeFragment) this.model;
                // Opens the advanced search for the clicked category, limited to the range from
                // the fragment's startMillis to endMillis, both read at click time so the latest
                // chosen range is used.
                AdvancedSearchedDataActivity.open(dateRangeFragment.requireContext(), storageItem.category, dateRangeFragment.startMillis, dateRangeFragment.endMillis, 48);
                return;
            default:
                HardwareTestModel hardwareTestModel = (HardwareTestModel) item;
                Intrinsics.checkNotNullParameter(hardwareTestModel, "model");
                // Ids 1 to 10 each open one test screen from the hardware test activity, and any
                // other id does nothing.
                switch (hardwareTestModel.getId()) {
                    case 1: {
                        int flashlightCode = FlashlightTestActivity.defaultCode;
                        HardwareTestActivity hardwareTestActivity = (HardwareTestActivity) this.model;
                        Intent intent = new Intent(hardwareTestActivity, FlashlightTestActivity.class);
                        // This branch checks the activity for null instead of asserting it, so it
                        // skips the launch without error when model is null.
                        if (hardwareTestActivity != null) {
                            hardwareTestActivity.startActivity(intent);
                            return;
                        }
                        return;
                    }
                    // Ids 2 to 10 assert that the host is non-null before launching, so a null
                    // model throws here instead of being skipped.
                    case 2: {
                        int loudSpeakerField = LoudSpeakerActivity.CLASS_FIELD_UNUSED;
                        HardwareTestActivity hardwareTestActivity = (HardwareTestActivity) this.model;
                        Intrinsics.checkNotNullParameter(hardwareTestActivity, "context");
                        hardwareTestActivity.startActivity(new Intent(hardwareTestActivity, LoudSpeakerActivity.class));
                        return;
                    }
                    case 3: {
                        int earSpeakerFlags = EarSpeakerActivity.defaultFlags;
                        HardwareTestActivity hardwareTestActivity = (HardwareTestActivity) this.model;
                        Intrinsics.checkNotNullParameter(hardwareTestActivity, "context");
                        hardwareTestActivity.startActivity(new Intent(hardwareTestActivity, EarSpeakerActivity.class));
                        return;
                    }
                    case 4: {
                        int earProximityValue = EarProximityActivity.defaultValue;
                        HardwareTestActivity hardwareTestActivity = (HardwareTestActivity) this.model;
                        Intrinsics.checkNotNullParameter(hardwareTestActivity, "context");
                        hardwareTestActivity.startActivity(new Intent(hardwareTestActivity, EarProximityActivity.class));
                        return;
                    }
                    case 5: {
                        int lightSensorFlag = LightSensorActivity.DEFAULT_FLAG;
                        HardwareTestActivity hardwareTestActivity = (HardwareTestActivity) this.model;
                        Intrinsics.checkNotNullParameter(hardwareTestActivity, "context");
                        hardwareTestActivity.startActivity(new Intent(hardwareTestActivity, LightSensorActivity.class));
                        return;
                    }
                    case 6: {
                        int vibrateValue = VibrateTestActivity.initialValue;
                        HardwareTestActivity hardwareTestActivity = (HardwareTestActivity) this.model;
                        Intrinsics.checkNotNullParameter(hardwareTestActivity, "context");
                        hardwareTestActivity.startActivity(new Intent(hardwareTestActivity, VibrateTestActivity.class));
                        return;
                    }
                    case 7: {
                        int bluetoothState = BluetoothActivity.INITIAL_STATE;
                        HardwareTestActivity hardwareTestActivity = (HardwareTestActivity) this.model;
                        Intrinsics.checkNotNullParameter(hardwareTestActivity, "context");
                        hardwareTestActivity.startActivity(new Intent(hardwareTestActivity, BluetoothActivity.class));
                        return;
                    }
                    case 8: {
                        int fingerPrintValue = FingerPrintActivity.defaultValue;
                        HardwareTestActivity hardwareTestActivity = (HardwareTestActivity) this.model;
                        Intrinsics.checkNotNullParameter(hardwareTestActivity, "context");
                        hardwareTestActivity.startActivity(new Intent(hardwareTestActivity, FingerPrintActivity.class));
                        return;
                    }
                    case 9: {
                        int volumeUpValue = VolumeUpButtonActivity.initialValue;
                        HardwareTestActivity hardwareTestActivity = (HardwareTestActivity) this.model;
                        Intrinsics.checkNotNullParameter(hardwareTestActivity, "context");
                        hardwareTestActivity.startActivity(new Intent(hardwareTestActivity, VolumeUpButtonActivity.class));
                        return;
                    }
                    case 10: {
                        int volumeDownValue = VolumeDownButtonActivity.initialValue;
                        HardwareTestActivity hardwareTestActivity = (HardwareTestActivity) this.model;
                        Intrinsics.checkNotNullParameter(hardwareTestActivity, "context");
                        hardwareTestActivity.startActivity(new Intent(hardwareTestActivity, VolumeDownButtonActivity.class));
                        return;
                    }
                    default:
                        return;
                }
        }
    }
}
