/*
 * A single Function1 whose kind chooses one of many HomeFragment actions. Kind 0 maps a spy
 * finding summary to a Triple, and kind 1 renders that Triple on the alert card. Kinds 2 to 9
 * write network usage figures into the header, and kind 10 starts a contacts scan. Kinds 11 to 14
 * show the backup status and footer dots, and 15 to 17 open activities. Kinds 18, 19 and any other
 * kind open the app's settings page from a confirm dialog. Kind 0 returns the Triple; every other
 * kind returns Unit.
 */
package app.home;

import response.ApiResponse;
import app.core.DateUtils2;
import app.databinding.ProfileDetailBinding;
import app.dialog2.ConfirmDialogFragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import landatro.device.manager.activity.PrivateCameraActivity;
import landatro.device.manager.activity.VaultActivity;
import landatro.device.manager.passmanager.PasswordsActivity;
import landatro.device.manager.security.spy.SpyFindingSummary;
import landatro.device.manager.security.spy.ThreatLevel;
import landatro.device.manager.ui.home.HomeFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class HomeUiUpdater implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeUiUpdater(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        HomeFragment _this = this.fragment;
        switch (kind) {
            case 0:
                SpyFindingSummary summary = (SpyFindingSummary) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(summary, "summary");
                // With alerting at zero, both flags are false and the level stays NONE.
                int alerting = summary.alerting;
                Boolean hasAlerts = Boolean.valueOf(alerting > 0);
                // Thanks to the short-circuit &&, notification blocking is checked only when there
                // are alerts.
                Boolean notificationBlocked = (alerting > 0) && _this.spyData.isNotificationBlocked();
                ThreatLevel threatLevel = ThreatLevel.NONE;
                if (alerting != 0) {
                    // If test threats plus Play-Protect-only findings are fewer than alerting, the
                    // level is SPY. Otherwise any Play-Protect-only finding makes it HARMFUL, and
                    // if there is none it is TEST. Examples: alerting 3 with 1 and 1 gives 2 < 3,
                    // so SPY; alerting 2 with 1 and 1 gives HARMFUL; alerting 2 with 2 and 0 gives
                    // TEST.
                    threatLevel = (summary.testThreats + summary.playProtectOnly < alerting) ? ThreatLevel.SPY : (summary.playProtectOnly > 0) ? ThreatLevel.HARMFUL : ThreatLevel.TEST;
                }
                return new kotlin.Triple(hasAlerts, notificationBlocked, threatLevel);
            case 1:
                kotlin.Triple result = (kotlin.Triple) obj;
                boolean booleanValue = ((Boolean) result.getFirst()).booleanValue();
                boolean booleanValue2 = ((Boolean) result.getSecond()).booleanValue();
                ThreatLevel threatLevel2 = (ThreatLevel) result.getThird();
                View cardSpyAlert = _this.getBinding().cardSpyAlert;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cardSpyAlert, "cardSpyAlert");
                // The card is shown when there are alerts and removed from layout otherwise.
                cardSpyAlert.setVisibility(booleanValue ? 0 : 8);
                ProfileDetailBinding binding = _this.getBinding();
                // A blocked notification overrides the level text. Otherwise TEST, HARMFUL and the
                // remaining levels (SPY or NONE) each pick their own string resource.
                int textRes = 2131953510;
                if (!booleanValue2) {
                    if (threatLevel2 == ThreatLevel.TEST) {
                        textRes = 2131953512;
                    } else {
                        textRes = (threatLevel2 == ThreatLevel.HARMFUL) ? 2131953511 : 2131953513;
                    }
                }
                binding.tvSpyAlert.setText(textRes);
                break;
            case 2:
                // Kinds 2 to 7 write an Integer into a header label with its unit; for example, 12
                // gives "Upload : 12 MB".
                _this.getBinding().headerBinding.tvWifiUpload.setText("Upload : " + ((Integer) obj) + " MB");
                break;
            case 3:
                _this.getBinding().headerBinding.tvMobileUpload.setText("Upload : " + ((Integer) obj) + " MB");
                break;
            case 4:
                _this.getBinding().headerBinding.tvMobileTotal.setText("Total Use : " + ((Integer) obj) + " MB");
                break;
            case 5:
                _this.getBinding().headerBinding.tvWifiTotal.setText("Total Use : " + ((Integer) obj) + " MB");
                break;
            case 6:
                _this.getBinding().headerBinding.tvWifiDownload.setText("Download : " + ((Integer) obj) + " MB ");
                break;
            case 7:
                _this.getBinding().headerBinding.tvMobileDownload.setText("Download : " + ((Integer) obj) + " MB");
                break;
            case 8:
                Integer progress = (Integer) obj;
                android.widget.ProgressBar progressBar = _this.getBinding().headerBinding.progressMobile;
                // Kinds 8 and 9 fill a progress bar and its label from the same Integer; for
                // example, 42 sets progress 42 and the text "42%". A null value fails
                // checkNotNull.
                kotlin.jvm.internal.Intrinsics.checkNotNull(progress);
                progressBar.setProgress(progress.intValue());
                _this.getBinding().headerBinding.tvMobilePercent.setText(progress + "%");
                break;
            case 9:
                Integer progress2 = (Integer) obj;
                android.widget.ProgressBar progressBar2 = _this.getBinding().headerBinding.progressWifi;
                kotlin.jvm.internal.Intrinsics.checkNotNull(progress2);
                progressBar2.setProgress(progress2.intValue());
                _this.getBinding().headerBinding.tvWifiPercent.setText(progress2 + "%");
                break;
            case 10:
                ApiResponse action = (ApiResponse) obj;
                ContactsBackupViewModel viewModel = _this.getViewModel();
                kotlin.jvm.internal.Intrinsics.checkNotNull(action);
                // The scan runs on Dispatchers.IO in the view model's scope, so it ends when that
                // view model is cleared, not when this view goes away.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DuplicateContactsScan(action, viewModel, null));
                break;
            case 11:
                Long it = (Long) obj;
                // Zero shows "Contacts not backed up". Any other value is turned into a calendar
                // and shown as a two-digit day, short month name and four-digit year. A null value
                // skips the zero test and then fails checkNotNull.
                if (it != null && it.longValue() == 0) {
                    _this.getBinding().tvBackupStatus.setText("Contacts not backed up");
                    break;
                } else {
                    ProfileDetailBinding binding2 = _this.getBinding();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(it);
                    Calendar cal = DateUtils2.truncateCalendarFromMillis(it, false, false, false, false, 126);
                    String format = new SimpleDateFormat("dd MMM yyyy").format(cal.getTime());
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                    binding2.tvBackupStatus.setText("Last backed up : ".concat(format));
                    break;
                }
            case 12:
                Boolean it2 = (Boolean) obj;
                View dotFocusMode = _this.getBinding().footerBinding.dotFocusMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dotFocusMode, "dotFocusMode");
                kotlin.jvm.internal.Intrinsics.checkNotNull(it2);
                // Kinds 12 to 14 show a footer dot when the Boolean is true and remove it from
                // layout otherwise.
                dotFocusMode.setVisibility(it2.booleanValue() ? 0 : 8);
                break;
            case 13:
                Boolean it3 = (Boolean) obj;
                View dotPausedApps = _this.getBinding().footerBinding.dotPausedApps;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dotPausedApps, "dotPausedApps");
                kotlin.jvm.internal.Intrinsics.checkNotNull(it3);
                dotPausedApps.setVisibility(it3.booleanValue() ? 0 : 8);
                break;
            case 14:
                Boolean it4 = (Boolean) obj;
                View dotAppLimit = _this.getBinding().footerBinding.dotAppLimit;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dotAppLimit, "dotAppLimit");
                kotlin.jvm.internal.Intrinsics.checkNotNull(it4);
                dotAppLimit.setVisibility(it4.booleanValue() ? 0 : 8);
                break;
            case 15:
                Bundle it5 = (Bundle) obj;
                Context cameraContext = _this.getContext();
                Intent intent = new Intent(cameraContext, PrivateCameraActivity.class);
                // The camera and vault launches add the same flags, and each is skipped when the
                // fragment has no context.
                intent.addFlags(335544320);
                if (cameraContext != null) {
                    cameraContext.startActivity(intent);
                }
                break;
            case 16:
                Bundle it6 = (Bundle) obj;
                Context context = _this.getActivity();
                // Unlike kinds 15 and 17, this uses the fragment's own startActivity with no null
                // check, so it requires the fragment to be attached.
                _this.startActivity(new Intent(context, PasswordsActivity.class));
                break;
            case 17:
                Bundle it7 = (Bundle) obj;
                Context vaultContext = _this.getContext();
                Intent intent2 = new Intent(vaultContext, VaultActivity.class);
                intent2.addFlags(335544320);
                if (vaultContext != null) {
                    vaultContext.startActivity(intent2);
                }
                break;
            case 18:
                ConfirmDialogFragment it8 = (ConfirmDialogFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it8, "it");
                // Opens the system app details page for this app's package, then dismisses the
                // dialog that was passed in. Kind 19 and the default branch repeat this exactly.
                Intent intent3 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent3.setData(Uri.parse("package:landatro.device.manager"));
                _this.startActivity(intent3);
                it8.dismiss();
                break;
            case 19:
                ConfirmDialogFragment it9 = (ConfirmDialogFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it9, "it");
                Intent intent4 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent4.setData(Uri.parse("package:landatro.device.manager"));
                _this.startActivity(intent4);
                it9.dismiss();
                break;
            default:
                ConfirmDialogFragment it10 = (ConfirmDialogFragment) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it10, "it");
                Intent intent5 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent5.setData(Uri.parse("package:landatro.device.manager"));
                _this.startActivity(intent5);
                it10.dismiss();
                break;
        }
        return unit;
    }
}
