package listeners2;

import landatro.device.manager.R;
import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.activity.ContactListActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.activity.FileLogsOptimizedActivity;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.activity.LockAppActivity;
import landatro.device.manager.activity.PrivateCameraActivity;
import landatro.device.manager.activity.ProminentDisclosureActivity;
import landatro.device.manager.activity.ShareZipCreateActivity;
import landatro.device.manager.filemanager.DistributionLibraryFragmentActivity;
import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.passmanager.PasswordsActivity;
import landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager;
import landatro.device.manager.ui.backup_apps.BackupAppsActivity;
import landatro.device.manager.ui.home.HomeFragment;

import app.lock.AppLockHelper;
import app.dialog.DialogActionListener;
import app.appactions.PermissionBottomSheet2;
import app.appactions.PermissionCallback;
import app.appactions.PermissionSheetCallback;
import app.appactions.PermissionSheetListener;
import app.auth.LockUtils;
import app.backup.BackupAppsInitializer;
import app.callbacks.MultiCallback;
import app.callbacks2.ActivityCallbackWrapper;
import app.callbacks2.CallbackAdapter;
import app.callbacks2.FileLogsRunnable;
import app.callbacks2.FileManagerCallback;
import app.delegate.DelegatingHandler;
import app.dialogs.DialogHelper;
import app.home.HomeUiUpdater;
import app.lock.AuthSuccessListener;
import app.media.MediaUtils;
import app.model3.PermissionModel;
import app.databinding.FragmentEditorBase;
import navigation.ActivityNavigator;
import password.PasswordListener;
import app.ui3.CompositeCallback;
import app.ui4.MarketLinkDialog;
import app.utils.AppUtils;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.android.exoplayer2.drm.DrmSession;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/* Not compiled: imports of library-internal types (invented names, no public form) used only by the branches marked below.
import n.W0_2;

import app.devicemanager.support.k0_2;
import app.devicemanager.support.n0_2;
import app.devicemanager.support.u0_2;
*/

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import com.bumptech.glide.load.data.DataFetcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One class serving many callback interfaces. kind picks the branch, and target must have the type
 * that branch casts to, or a ClassCastException is thrown.
 */
public final class MultiCallbackListener implements Function, PasswordListener, DialogActionListener, PermissionCallback, com.bumptech.glide.load.model.ModelLoaderFactory, com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory, androidx.appcompat.view.menu.MenuBuilder.Callback, com.google.android.exoplayer2.drm.DrmSession, PermissionSheetCallback, AuthSuccessListener, PermissionSheetListener {

    public final int kind;
    /* Receiver of the callbacks; its type depends on kind. */
    public Object target;

    public MultiCallbackListener(int i) {
        this.kind = i;
        // Kind 12 leaves target null, kind 16 gets a CopyOnWriteArrayList, and every other kind
        // gets a new m4.o_2(500L).
        switch (i) {
            case 12:
                break;
            case 16:
                this.target = new CopyOnWriteArrayList();
                break;
            default:
                this.target = new com.bumptech.glide.load.model.ModelCache(500L);
                break;
        }
    }

    /**
     * target must match the type expected by the callbacks used with this kind.
     */
    public MultiCallbackListener(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    private final void prepareState() {
    }

    private final void resetState() {
    }

    @Override
    public final void onAllGranted(PermissionBottomSheet2 bottomSheet) {
        LockUtils.onSheetShown(bottomSheet);
    }

    @Override
    public final void onPermanentlyDenied() {
        HomeFragment homeFragment = (HomeFragment) this.target;
        String message = homeFragment.getString(R.string.open_settings_to_grant_permission);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        DialogHelper.showDialog(homeFragment, homeFragment.getString(R.string.permission_denied_2), message, new HomeUiUpdater(homeFragment, 20));
    }

    public final int a() throws IOException {
        return b() << 8 | b();
    }

    @Override
    public final Object apply(Object rawResult) {
        switch (this.kind) {
            case 2:
                Object[] array = (Object[]) rawResult;
                // Exactly nine counts are required, in the order they are assigned below.
                if (array.length != 9) {
                    throw new IllegalArgumentException("Array of size 9 expected but got " + array.length);
                }
                Object p0 = array[0];
                Object p1 = array[1];
                Object p2 = array[2];
                Object p3 = array[3];
                Object p4 = array[4];
                Object p5 = array[5];
                Object p6 = array[6];
                Object p7 = array[7];
                Object p8 = array[8];
                ActivityCallbackWrapper activityCallbackWrapper = (ActivityCallbackWrapper) this.target;
                int i = FileManagerActivity.DEFAULT_CAPACITY;
                // Fails fast on any null entry before the unboxing below.
                Intrinsics.checkNotNullParameter(p0, "p0");
                Intrinsics.checkNotNullParameter(p1, "p1");
                Intrinsics.checkNotNullParameter(p2, "p2");
                Intrinsics.checkNotNullParameter(p3, "p3");
                Intrinsics.checkNotNullParameter(p4, "p4");
                Intrinsics.checkNotNullParameter(p5, "p5");
                Intrinsics.checkNotNullParameter(p6, "p6");
                Intrinsics.checkNotNullParameter(p7, "p7");
                Intrinsics.checkNotNullParameter(p8, "p8");
                // The counts go to the activity held by the wrapped callback, not to the wrapper
                // itself.
                FileManagerCallback fileManagerCallback = (FileManagerCallback) activityCallbackWrapper.target;
                int images = ((Integer) p0).intValue();
                int videos = ((Integer) p1).intValue();
                int audios = ((Integer) p2).intValue();
                int documents = ((Integer) p3).intValue();
                int gifs = ((Integer) p4).intValue();
                int installers = ((Integer) p5).intValue();
                int compressed = ((Integer) p6).intValue();
                int downloads = ((Integer) p7).intValue();
                int screenshots = ((Integer) p8).intValue();
                FileManagerActivity fileManagerActivity = fileManagerCallback.activity;
                fileManagerActivity.imageCount = images;
                fileManagerActivity.videoCount = videos;
                fileManagerActivity.audioCount = audios;
                fileManagerActivity.documentCount = documents;
                fileManagerActivity.gifCount = gifs;
                fileManagerActivity.archiveCount = installers;
                fileManagerActivity.compressedCount = compressed;
                fileManagerActivity.downloadCount = downloads;
                fileManagerActivity.screenshotCount = screenshots;
                return Unit.INSTANCE;
            default:
                /* Not compiled: a library's internal map-entry transform (its types under invented names, no public form); no MultiCallbackListener of the app holds such a target.
                Map.Entry entry = (Map.Entry) rawResult;
                n0_2 owner = (n0_2) this.target;
                // These getClass() calls act as null checks: a null owner or entry throws
                // NullPointerException here.
                owner.getClass();
                entry.getClass();
                return new k0_2(entry, owner);
                */
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    /**
     * Returns one byte as 0..255; end of stream throws EndOfFileException and never returns -1.
     */
    public final short b() throws IOException {
        int read = ((InputStream) this.target).read();
        if (read == -1) {
            throw new java.io.EOFException();
        }
        return (short) read;
    }

    /**
     * Fills buffer from offset 0 with up to length bytes, looping because a single read may return
     * fewer.
     */
    public final int c(int length, byte[] buffer) throws IOException {
        int total = 0;
        int read = 0;
        while (total < length && (read = ((InputStream) this.target).read(buffer, total, length - total)) != -1) {
            total += read;
        }
        // A partial read at end of stream is returned as is; only an empty read at end of stream
        // throws.
        if (total != 0 || read != -1) {
            return total;
        }
        throw new java.io.EOFException();
    }

    /* Not compiled: a Firebase library internal event callback (invented names, no public form); nothing in the app calls it.
    public final void onEvent(Ed.a_2 logEvent) {
    }
    */

    /**
     * Passes the event to the factory under the name FIREBASE_APPQUALITY_SESSION with json
     * encoding.
     */
    /* Not compiled: Firebase sessions' internal transport call (its types under invented names, no public form); nothing in the app calls it.
    public final void logToFirebase(sa.F_2 event) {
        g5.f_2 factory = (g5.f_2) ((P9.b_2) this.target).get();
        g5.c_2 encoding = new g5.c_2("json");
        u0_2 transformer = new u0_2(this, 1);
        ((j5.p_2) factory).a("FIREBASE_APPQUALITY_SESSION", encoding, transformer).y(new g5.a_2(event, g5.d_2.DEFAULT, null), new CompositeCallback(5));
    }
    */

    @Override
    public final void onPasswordSelected(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "data");
        FragmentEditorBase fragmentEditorBase = ((AddPasswordActivity) this.target).binding;
        // If binding is null, the new password is silently dropped.
        if (fragmentEditorBase != null) {
            EditText viewEditText = fragmentEditorBase.inputField;
            viewEditText.setText(str);
            // Moves the cursor after the last character.
            viewEditText.setSelection(viewEditText.getText().length());
        }
    }

    @Override
    public final void onSkipClicked(PermissionBottomSheet2 bottomSheet, PermissionModel permissionModel) {
        LockUtils.onSheetHidden(bottomSheet);
    }

    public final UUID getUuid() {
        return com.google.android.exoplayer2.C.UUID_NIL;
    }

    public final int getState() {
        return 1;
    }

    @Override
    public final void onDismissed() {
        // Only kinds 20 and 23 act here; kind 6 and every other kind return without doing
        // anything.
        int i = this.kind;
        if (i != 6) {
            if (i != 20) {
                if (i == 23) {
                    ((ShareZipCreateActivity) this.target).finish();
                    return;
                } else {
                    return;
                }
            }
            ((FileLogsOptimizedActivity) this.target).onBackPressed();
            return;
        }
    }

    @Override
    public final void onGrantClicked(PermissionBottomSheet2 dialogFragment, PermissionModel permissionModel) {
        Intrinsics.checkNotNullParameter(dialogFragment, "bottomSheet");
        // A null model gives a null permission, which matches neither branch, so nothing happens.
        String permission = permissionModel != null ? permissionModel.permission : null;
        // Overlay permission opens its settings screen for this package with request code 1234.
        // Usage access goes through the navigator with code 55. Any other permission does nothing.
        boolean isOverlayPermission = Intrinsics.areEqual(permission, "android.settings.action.MANAGE_OVERLAY_PERMISSION");
        AppStatsActivity appStatsActivity = (AppStatsActivity) this.target;
        if (isOverlayPermission) {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", text.StringUtils.toUri("package:", appStatsActivity.getPackageName()));
            appStatsActivity.startActivityForResult(intent, 1234);
            return;
        }
        if (Intrinsics.areEqual(permission, "android.settings.USAGE_ACCESS_SETTINGS")) {
            int activityId = ProminentDisclosureActivity.STABILITY;
            ActivityNavigator.launchForResult(appStatsActivity, 55);
        }
    }

    @Override
    public final void onAuthSuccess() {
        // The throttle is reset before the branch. With anti-theft on, the alarm stops; otherwise
        // the app is marked unlocked.
        AppLockHelper.thirdInstance.resetThrottle((LockAppActivity) this.target);
        int flags = LockAppActivity.DEFAULT_FLAGS;
        LockAppActivity lockAppActivity = (LockAppActivity) this.target;
        if (lockAppActivity.isAntiTheftEnabled()) {
            lockAppActivity.stopAlarm();
        } else {
            lockAppActivity.markUnlocked();
        }
        String str = lockAppActivity.logTag;
        Intrinsics.checkNotNullParameter(str, "tag");
    }

    @Override
    public final boolean onMenuItemSelected(androidx.appcompat.view.menu.MenuBuilder menuBase, MenuItem menuItem) {
        /* Not compiled: appcompat Toolbar's and ActionMenuView's internal menu callback (their fields under invented names, no public form); no MultiCallbackListener of the app holds a Toolbar or an ActionMenuView.
        // Kinds other than 9 treat target as a Toolbar and never handle the item.
        if (this.kind != 9) {
            W.b_2 callback = ((Toolbar) this.target).g0;
            return false;
        }
        ActionMenuView actionMenuView = (ActionMenuView) this.target;
        n.l_2 onMenuItemClickListener = actionMenuView.P;
        if (onMenuItemClickListener != null) {
            Toolbar toolbar = (Toolbar) ((MultiCallback) onMenuItemClickListener).target;
            boolean handled = false;
            // Handlers are asked in order, and the first one that accepts the item ends the loop.
            Iterator it = toolbar.V.b.iterator();
            while (it.hasNext()) {
                if (((androidx.core.view.MenuProvider) it.next()).a(menuItem)) {
                    handled = true;
                    break;
                }
            }
            // The toolbar's a0 listener is tried only when no handler took the item.
            if (!handled) {
                W0_2 listener = toolbar.a0;
                handled = listener != null && ((i.C_2) ((DelegatingHandler) listener).target).e.a.onMenuItemSelected(0, menuItem);
            }
            return handled;
        }
        */
        return false;
    }

    @Override
    public final DataFetcher build(Uri uri) {
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri);
    }

    public final DrmSession.DrmSessionException getSessionException() {
        return (DrmSession.DrmSessionException) this.target;
    }

    /* The DrmSession members of the error-state session: it holds its error and no keys. */
    @Override
    public final DrmSession.DrmSessionException getError() {
        return getSessionException();
    }

    @Override
    public final UUID getSchemeUuid() {
        return getUuid();
    }

    @Override
    public final com.google.android.exoplayer2.decoder.CryptoConfig getCryptoConfig() {
        return null;
    }

    @Override
    public final Map<String, String> queryKeyStatus() {
        return null;
    }

    @Override
    public final byte[] getOfflineLicenseKeySetId() {
        return null;
    }

    @Override
    public final boolean requiresSecureDecoder(String mimeType) {
        return false;
    }

    @Override
    public final void acquire(com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher eventDispatcher) {
    }

    @Override
    public final void release(com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher eventDispatcher) {
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final void onMenuModeChange(androidx.appcompat.view.menu.MenuBuilder menuBase) {
        /* Not compiled: the same internal menu callback as onMenuItemSelected above.
        // For kinds other than 9, handlers are notified only when the presenter state is absent or
        // h() is false. g0 is then called whenever it is set.
        if (this.kind != 9) {
            Toolbar toolbar = (Toolbar) this.target;
            n.i_2 menuPresenterState = toolbar.a_3.I;
            if (menuPresenterState == null || !menuPresenterState.h()) {
                Iterator it = toolbar.V.b.iterator();
                while (it.hasNext()) {
                    ((androidx.core.view.MenuProvider) it.next()).d(menuBase);
                }
            }
            W.b_2 dispatchWithString = toolbar.g0;
            if (dispatchWithString != null) {
                dispatchWithString.i(menuBase);
                return;
            }
            return;
        }
        // Kind 9 forwards to the menu view's presenter and does nothing if it is unset.
        ActionMenuView actionMenuView = (ActionMenuView) this.target;
        androidx.appcompat.view.menu.MenuPresenter presenter = actionMenuView.K;
        if (presenter == null) {
            return;
        }
        presenter.i(menuBase);
        */
    }

    /* Not compiled: a Firebase library internal event callback (invented names, no public form); nothing in the app calls it.
    public final void onEventLogged(Ed.a_2 logEvent) {
    }
    */

    public final void logDebug(String str) {
        Log.d(((PasswordBackupWorkManager) this.target).logTag, str);
    }

    @Override
    public final void onAllFilesGranted() {
        switch (this.kind) {
            case 6:
                BackupAppsActivity backupAppsActivity = (BackupAppsActivity) this.target;
                AppUtils.showInterstitialThen(backupAppsActivity, new BackupAppsInitializer(backupAppsActivity, 1), new BackupAppsInitializer(backupAppsActivity, 2));
                break;
            case 24: {
                // The home screen's SIM contacts tile, once the contacts permissions are granted:
                // the contact list opens as the tile does when they already were.
                Context context = ((HomeFragment) this.target).getContext();
                if (context != null) {
                    context.startActivity(new Intent(context, ContactListActivity.class));
                }
                break;
            }
            case 20:
                // Runs FileLogsRunnable on the main thread after 120 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new FileLogsRunnable((FileLogsOptimizedActivity) this.target, 2), 120L);
                break;
            case 23:
                ShareZipCreateActivity shareZipCreateActivity = (ShareZipCreateActivity) this.target;
                View progressBar = shareZipCreateActivity.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "pg");
                // The bar is hidden and then shown at once, so it always ends up visible.
                progressBar.setVisibility(8);
                View progressBar2 = shareZipCreateActivity.getBinding().progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "pg");
                progressBar2.setVisibility(0);
                // Only SEND_MULTIPLE intents start the ObservableCreate chain; any other action leaves the
                // bar showing.
                if (Intrinsics.areEqual(shareZipCreateActivity.getIntent().getAction(), "android.intent.action.SEND_MULTIPLE")) {
                    new ObservableCreate(new CallbackAdapter(shareZipCreateActivity, 4)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MultiCallback(shareZipCreateActivity, 27));
                    break;
                }
                break;
            default:
                MediaUtils.getAppController().cancelWork();
                break;
        }
    }

    @Override
    public final void onCancel(DialogInterface dialogFragment) {
        // Kind 5 only checks the argument. Kind 19 dismisses. Any other kind dismisses and also
        // finishes the PrivateCameraActivity target.
        switch (this.kind) {
            case 5:
                Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
                break;
            case 19:
                Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
                dialogFragment.dismiss();
                break;
            // Kind 22: the private camera's "no key" info dialog closes the camera.
            case 22:
            default:
                Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
                dialogFragment.dismiss();
                ((PrivateCameraActivity) this.target).finish();
                break;
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogFragment) {
        int i = this.kind;
        Intrinsics.checkNotNullParameter(dialogFragment, "dialogFragment");
        switch (i) {
            case 5:
                Intent intent = new Intent("android.settings.REQUEST_SET_AUTOFILL_SERVICE");
                // The package URI is fixed text, not read from the running context.
                intent.setData(Uri.parse("package:landatro.device.manager"));
                ((PasswordsActivity) this.target).startActivity(intent);
                break;
            case 19:
                // Dismisses first, then proceeds, then runs the controller from
                // getOrCreateAppController().
                dialogFragment.dismiss();
                ((DuplicateTypeOptionActivity) this.target).proceed();
                MediaUtils.getOrCreateAppController().cancelWork();
                break;
            case 22:
            default:
                dialogFragment.dismiss();
                ((PrivateCameraActivity) this.target).finish();
                break;
        }
    }

    /**
     * Skips up to count bytes and returns how many were skipped; a negative count returns 0.
     */
    public final long h(long count) throws IOException {
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = ((InputStream) this.target).skip(remaining);
            if (skipped > 0) {
                remaining -= skipped;
            } else {
                // skip() may return 0 before the end of stream, so one byte is read to tell a real
                // end from a stall.
                if (((InputStream) this.target).read() == -1) {
                    break;
                }
                remaining--;
            }
        }
        // Less than count only when the stream ended; for example, count 10 with 4 bytes left
        // returns 4.
        return count - remaining;
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory modelLoaderRegistry) {
        return new com.bumptech.glide.load.model.UriLoader(this);
    }

    public final void addMenuItems(Menu menu) {
        // Items 1 to 4 are cleared first, so repeated calls do not add duplicates.
        menu.removeItem(2);
        menu.removeItem(1);
        menu.removeItem(3);
        menu.removeItem(4);
        DistributionLibraryFragmentActivity context = (DistributionLibraryFragmentActivity) this.target;
        int mode = MarketLinkDialog.MODE_NONE;
        PackageInfo packageInfo = null;
        // Stops at the first of the three INSTALLER_PACKAGES that is installed; a failed lookup is
        // ignored.
        for (int i = 0; i < 3; i++) {
            try {
                packageInfo = context.getPackageManager().getPackageInfo(MarketLinkDialog.INSTALLER_PACKAGES[i], 0);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            if (packageInfo != null) {
                break;
            }
        }
        // Only offered when none of the listed packages is installed.
        if (packageInfo == null) {
            menu.add(0, 2, 0, R.string.sort_menu_installed_apps).setIcon(android.R.drawable.ic_menu_info_details).setShortcut('9', 'u');
        }
        // These three items are always added, whatever the lookup found.
        menu.add(0, 1, 0, R.string.sort_menu_app_size).setIcon(android.R.drawable.ic_menu_info_details).setShortcut('0', 'a');
        menu.add(0, 3, 0, R.string.sort_menu_latest_updated).setIcon(android.R.drawable.ic_menu_info_details).setAlphabeticShortcut('s');
        menu.add(0, 4, 0, R.string.sort_menu_price_type).setIcon(android.R.drawable.ic_menu_info_details).setAlphabeticShortcut('p');
    }
}
