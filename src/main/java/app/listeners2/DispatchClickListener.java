package app.listeners2;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.databinding.SettingsFormBinding4;
import landatro.device.manager.R;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.Navigation;

import app.dialog.GroupDialogFragment;
import app.lock2.LockGroupInsertCoroutine;
import app.lock2.PermissionFragment;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import landatro.device.manager.applock.CreatePasswordActivity;
import landatro.device.manager.applock.navigation_frags.UserInfoFragment;
import landatro.device.manager.ui.app_lock.EditLockGroupActivity;

import navigation.MainActivityLauncher;

/**
 * One click listener for many owners; kind says which owner it was made for and what a click
 * does. Kind 14: the app-statistics overlay service (HUDAppStat); a tap anywhere on it stops the
 * service, whose onDestroy removes the overlay.
 * Lock setup: kind 0 closes the account-benefits sheet (ConfirmPasswordFragment); kinds 1 and 2
 * (the title of the confirm / set pattern steps) go back one step; kind 3 closes the set-up sheet
 * (PasswordHelpFragment) and runs its onReady action; kind 4 (UserInfoFragment's submit) stores
 * the lock its arguments carry with the fingerprint choice and ends the setup the way the confirm
 * steps do. Lock groups: kind 16 (EditLockGroupActivity's done button) writes the edited group and
 * closes the screen; kind 17 (PermissionFragment's add button) opens the group dialog for a new
 * group.
 * Files: kind 8 (a row of the file browser) opens its folder or file; kind 13 (SearchableActivity's
 * close button) closes the search screen; kind 23 (ZipExtractActivity's open-folder button) opens
 * the extracted folder in the file browser.
 * Passwords: kind 18 (the title of PassAuthActivity's pattern screen) closes the screen; in the
 * generator dialog (PasswordDialogFragment) kind 22 (made with the dialog's binding) copies the
 * shown password to the clipboard.
 * Safety: kind 10 (SafetyCheckActivity's done button) closes the checklist; kind 11 (the
 * hotlines header's drop button) opens the header's panel; kind 12 (the explanation card's button
 * in SafeRemovalActivity) loads the finding and its explanation again.
 * App folders: kind 27 (ApplicationSubFolderActivity's confirmed delete-all) deletes the selected
 * folders. Kind 29 (CustomizeDashboardActivity's default-tab field) asks which tab opens first.
 */
public final class DispatchClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public DispatchClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            case 7: // the super focus time picker's cancel (TimePickerDialogFragment)
                ((DialogFragment) this.owner).dismiss();
                return;
            case 1:
            case 2:
                Navigation.findNavController(view).navigateUp();
                return;
            case 3: {
                PasswordHelpFragment helpFragment = (PasswordHelpFragment) this.owner;
                helpFragment.dismiss();
                Function0 onReady = helpFragment.onReady;
                if (onReady != null) {
                    onReady.invoke();
                }
                return;
            }
            case 4: {
                UserInfoFragment fragment = (UserInfoFragment) this.owner;
                UserInfoArgs args = (UserInfoArgs) fragment.viewModel.getValue();
                SharedPreferences.Editor editor = fragment.getPrefs().editor;
                editor.putInt("PASSWORD_TYPE", args.getType());
                editor.putString("password", args.getPassword());
                editor.putBoolean("ALLOW_FINGER_PRINT", fragment.binding != null && fragment.binding.rememberSwitch.isChecked());
                editor.apply();
                FragmentActivity activity = fragment.getActivity();
                if (activity instanceof CreatePasswordActivity && ((CreatePasswordActivity) activity).isSetResultRequested()) {
                    activity.setResult(Activity.RESULT_OK, activity.getIntent());
                    activity.finish();
                } else {
                    MainActivityLauncher.start(fragment.requireContext(), 1);
                }
                return;
            }
            case 8:
                // A row of the file browser (FileListAdapter): its tag holds its position.
                ((app.filebrowser.FileBrowserFragment) this.owner).onIndexSelected((Integer) view.getTag());
                return;
            case 11: {
                // The hotlines header's drop button: the panel opens in place of the button.
                app.hotline.HotlineAdapter adapter = (app.hotline.HotlineAdapter) this.owner;
                adapter.expanded = true;
                adapter.notifyItemChanged(0);
                return;
            }
            case 12:
                // The explanation card's button (safe removal): the finding and its explanation are
                // loaded again.
                ((landatro.device.manager.security.spy.evidence.SafeRemovalActivity) ((appinfo.ExplainCardView) this.owner).context).loadFinding();
                return;
            case 14:
                ((Service) this.owner).stopSelf();
                return;
            case 16: {
                EditLockGroupActivity activity = (EditLockGroupActivity) this.owner;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LockGroupInsertCoroutine(activity, null));
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
                return;
            }
            case 17: {
                PermissionFragment fragment = (PermissionFragment) this.owner;
                GroupDialogFragment dialog = new GroupDialogFragment();
                dialog.setCancelable(false);
                Bundle bundle = new Bundle();
                // An empty group id makes the dialog create a new group.
                bundle.putString("group_id", "");
                dialog.setArguments(bundle);
                dialog.show(fragment.getChildFragmentManager(), "AddLockGroupDialog");
                return;
            }
            case 10:
                // The safety checklist's done button: the ticks are already stored, the screen closes.
            case 13:
                // SearchableActivity's close button beside the query title: the search screen closes.
            case 18:
                ((Activity) this.owner).finish();
                return;
            case 21:
                // The generator's regenerate icon: a new password under the same switches and length.
                ((dialogs.PasswordDialogFragment) this.owner).generatePassword();
                return;
            case 22: {
                Context context = view.getContext();
                CharSequence password = ((SettingsFormBinding4) this.owner).descriptionText.getText();
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("password", password));
                Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
                return;
            }
            case 23: {
                // ZipExtractActivity's open-folder button, shown once extracted: the folder the
                // archive went into, in the file browser (which opens the directory its data names).
                landatro.device.manager.ui.extract_zip.ZipExtractActivity activity = (landatro.device.manager.ui.extract_zip.ZipExtractActivity) this.owner;
                activity.startActivity(new android.content.Intent(activity, landatro.device.manager.filemanager.FileManagerActivity.class)
                        .setData(android.net.Uri.fromFile(new java.io.File(activity.outputPath))));
                return;
            }
            case 24: {
                // The app group screen's save button: the group is stored on IO, then the screen
                // goes back (app.focus.BackPressHandler).
                landatro.device.manager.ui.focus_mode.AppsGroupActivity activity = (landatro.device.manager.ui.focus_mode.AppsGroupActivity) this.owner;
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> app.focus.BackPressHandlerKt.BackPressHandler(activity, continuation));
                return;
            }
            case 27:
                // The app folder screen's delete-all dialog, once confirmed: the selected folders
                // are deleted off the main thread (BulkActionTask's folder mode).
                new app.ui3.BulkActionTask((landatro.device.manager.activity.ApplicationSubFolderActivity) this.owner).execute(new Void[0]);
                return;
            case 29: {
                // The customize screen's default-tab field: the tabs' titles as a single choice,
                // the current default checked. A pick is held (ChoiceClickListener), stored on OK
                // (DialogClickListener 3) and dropped on cancel (DialogCancelListener 3).
                landatro.device.manager.activity.CustomizeDashboardActivity activity = (landatro.device.manager.activity.CustomizeDashboardActivity) this.owner;
                java.util.List tabs = (java.util.List) activity.tabItems.getValue();
                String[] titles = new String[tabs.size()];
                int checked = -1;
                int defaultTab = activity.getPrefs().prefs.getInt("DEFAULT_TAB", 1);
                for (int i = 0; i < titles.length; i++) {
                    app.model3.TitledEntry tab = (app.model3.TitledEntry) tabs.get(i);
                    titles[i] = tab == null ? null : tab.title;
                    if (tab != null && tab.code == defaultTab) {
                        checked = i;
                    }
                }
                new androidx.appcompat.app.AlertDialog.Builder(activity)
                        .setSingleChoiceItems(titles, checked, new app.task.ChoiceClickListener(activity, titles, 2))
                        .setPositiveButton(android.R.string.ok, new app.task.DialogClickListener(activity, 3))
                        .setOnCancelListener(new app.ui3.DialogCancelListener(activity, 3))
                        .show();
                return;
            }
            default:
                throw new IllegalStateException("no click action for kind " + this.kind);
        }
    }
}
