package app.review;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

/* Not compiled: library internals of the cases kept as text below
import app.alert.ButtonHolder;
*/
import handlers.TaggedHandler;
import app.chip.ChipGroupCheckListener;
import app.clickactions.CallbackHolder;
import app.util6.ClientHelper;
import app.contacts2.FileOptionDialog;
import app.contacts2.BatchActionDialog;
import app.delegate.DelegatingHandler;
import app.dialog3.DialogUtils;
import app.filebrowser.DisplayOptionsFragment;
import app.filebrowser.FileBrowserFragment;
import app.filebrowser.FilePickerFragment;
import app.filelisteners.ActionSelectionListener;
import app.filelisteners.NameCallback;
import app.files.FileItem;
import app.holders.ActivityHolder;
/* Not compiled: library internals of the cases kept as text below
import app.inputs.BaseFragment4;
*/
/* Not compiled: library internals of the cases kept as text below
import app.inputs.TextFieldHolder;
*/
/* Not compiled: library internals of the cases kept as text below
import app.inputs.ThreatCategory;
*/
/* Not compiled: library internals of the cases kept as text below
import app.menuitems.MenuCallbackData;
*/
/* Not compiled: library internals of the cases kept as text below
import app.menus.ActionMenuHolder;
*/
import app.model.ProfileRecord;
import app.model3.BackupSnapshot;
import app.handler2.HybridHandler;
/* Not compiled: library internals of the cases kept as text below
import app.pinlisteners.CheckedChangeHandler;
*/
import app.ui.folder.ButtonViewHolder;
import app.ui.folder.FolderActionCallback;
import app.ui.folder.ThumbViewHolder;
/* Not compiled: library internals of the cases kept as text below
import app.sheetdialog.BaseDialog;
*/
import app.sheets.ActionSheet;
import app.sheets.ActionSheetListener;
/* Not compiled: library internals of the cases kept as text below
import app.strings.StringHelper;
*/
import app.ui.adapter.AppListAdapter3;
import app.ui.adapter.AppListAdapter4;
import app.ui3.AppListFragment3;
import app.ui3.AppSelectFragment;
import app.ui3.BulkActionTask;
import app.ui3.ConfirmClickListener;
import app.ui3.RefreshClickListener;
import app.util3.AppUtils;

import landatro.device.manager.activity.AppSpecificCategoryActivity;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.activity.SpecificCategoryApps;
import landatro.device.manager.application.AppController;
import landatro.device.manager.filemanager.view.LegacyActionContainer;
import landatro.device.manager.filemanager.view.PickBar;
import landatro.device.manager.ui.review_apps.ReviewAppsActivity;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Handles clicks for many unrelated views, chosen by kind. The target must be the type that kind's
 * branch casts to, or the click throws ClassCastException.
 */
public final class ClickHandler implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        /* Not compiled: the Toolbar internals of case 18
        MenuCallbackData menuCallbackData = null;
        */
        Message message = null;
        boolean b = true;
        switch (this.kind) {
            // Covers every kind not listed, including negative values. The tag must be an Integer,
            // and the adapter host must be a SpecificCategoryApps.
            default: {
                Integer tag = (Integer)view.getTag();
                ((SpecificCategoryApps)((AppListAdapter3)this.target).primaryParam).onItemChanged(tag, "uninstall");
                return;
            }
            case 22: {
                Integer tag = (Integer)view.getTag();
                ((AppListAdapter4)this.target).positionListener.onItemChanged(tag, "uninstall");
                return;
            }
            // Same as the default branch, but the host must be an AppSpecificCategoryActivity.
            case 21: {
                Integer tag = (Integer)view.getTag();
                ((AppSpecificCategoryActivity)((AppListAdapter3)this.target).primaryParam).onItemChanged(tag, "uninstall");
                return;
            }
            case 20: {
                // Only these three view ids act; any other id is ignored.
                if (view.getId() == 2131362215) {
                    ActionSheet actionSheet = (ActionSheet)this.target;
                    actionSheet.getClass();
                    actionSheet.dismiss();
                    return;
                }
                if (view.getId() == 2131362205) {
                    ((ActionSheetListener)((ActionSheet)this.target).listener).onPrimaryAction();
                    return;
                }
                if (view.getId() == 2131362736) {
                    ((ActionSheetListener)((ActionSheet)this.target).listener).onSecondaryAction();
                }
                return;
            }
            case 19: {
                /* Not compiled: ExoPlayer's TrackSelectionView internals (private views and overrides)
                TrackSelectionView trackSelectionView = (TrackSelectionView)this.target;
                CheckedTextView checkedTextView = trackSelectionView.a;
                SparseArray sparseArray = trackSelectionView.c;
                CheckedTextView checkedTextView2 = trackSelectionView.b;
                if (view == checkedTextView) {
                    trackSelectionView.f = true;
                sparseArray.clear();
                } else if (view == checkedTextView2) {
                    trackSelectionView.f = false;
                    sparseArray.clear();
                } else {
                    trackSelectionView.f = false;
                    view.getTag().getClass();
                    throw new ClassCastException();
                }
                trackSelectionView.a.setChecked(trackSelectionView.f);
                if (trackSelectionView.f || sparseArray.size() != 0) {
                    b = false;
                }
                checkedTextView2.setChecked(b);
                throw null;
                */
                throw new UnsupportedOperationException("ClickHandler kind 19: library internal");
            }
            case 18: {
                /* Not compiled: AppCompat Toolbar's expanded action view internals
                // Collapses the current item's action view only when both the holder and its
                // current item are set.
                ActionMenuHolder actionMenuHolder = ((Toolbar)this.target).e0;
                if (actionMenuHolder != null) {
                    menuCallbackData = actionMenuHolder.currentItem;
                }
                if (menuCallbackData != null) {
                    menuCallbackData.collapseActionView();
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("ClickHandler kind 18: library internal");
            }
            case 17: {
                ((CallbackHolder)this.target).perform();
                return;
            }
            case 16: {
                /* Not compiled: Material's TextInputLayout password toggle internals
                BaseFragment4 passwordFragment = (BaseFragment4)this.target;
                EditText editText = passwordFragment.inputLayout.getEditText();
                if (editText != null) {
                    // Changing the transformation method re-sets the text and moves the cursor.
                    // The cursor position is saved first and restored after, but only when it is
                    // not -1 (no selection).
                    int selectionEnd = editText.getSelectionEnd();
                    // Toggles between showing and masking the password.
                    if (BaseFragment4.isPasswordHidden(passwordFragment)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    TextInputLayout textInputLayout = passwordFragment.inputLayout;
                    textInputLayout.k(textInputLayout.w0, textInputLayout.y0);
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("ClickHandler kind 16: library internal");
            }
            case 15: {
                /* Not compiled: Material's TextInputLayout dropdown end icon internals
                ThreatCategory threatCategory = (ThreatCategory)this.target;
                ThreatCategory.toggleDropdown(threatCategory, (AutoCompleteTextView)threatCategory.inputLayout.getEditText());
                return;
                */
                throw new UnsupportedOperationException("ClickHandler kind 15: library internal");
            }
            case 14: {
                /* Not compiled: Material's TextInputLayout clear-text end icon internals
                TextFieldHolder textFieldHolder = (TextFieldHolder)this.target;
                Editable text = textFieldHolder.inputLayout.getEditText().getText();
                // A null Editable leaves nothing to clear, but the layout is still refreshed.
                if (text != null) {
                    text.clear();
                }
                TextInputLayout textInputLayout = textFieldHolder.inputLayout;
                textInputLayout.k(textInputLayout.w0, textInputLayout.y0);
                return;
                */
                throw new UnsupportedOperationException("ClickHandler kind 14: library internal");
            }
            case 13: {
                /* Not compiled: AppCompat's AlertController.ButtonHandler internals
                ButtonHolder alertController = (ButtonHolder)this.target;
                Message message2;
                if (view == alertController.positiveButton && (message2 = alertController.positiveMessage) != null) {
                    // The stored messages are templates. Message.obtain sends a copy, so each
                    // template can be reused on later clicks.
                    message = Message.obtain(message2);
                } else if (view == alertController.negativeButton && (message2 = alertController.negativeMessage) != null) {
                    message = Message.obtain(message2);
                } else {
                    if (view == alertController.neutralButton && (message2 = alertController.neutralMessage) != null) {
                        message = Message.obtain(message2);
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // This message is sent on every click, whether or not a button matched or had a
                // message.
                alertController.handler.obtainMessage(1, alertController.dialog).sendToTarget();
                return;
                */
                throw new UnsupportedOperationException("ClickHandler kind 13: library internal");
            }
            case 12: {
                ArrayList appList = AppUtils.appList;
                ConfirmClickListener confirmClickListener = (ConfirmClickListener)this.target;
                confirmClickListener.owner.getContext();
                AppListFragment3 appListFragment3 = confirmClickListener.owner;
                AppUtils.openAppSettings(appListFragment3.getActivity(), appListFragment3.selectedPackageName);
                DialogUtils.showHudMessage(appListFragment3.getContext(), appListFragment3.pendingAction);
                return;
            }
            case 11: {
                AppSelectFragment appSelectFragment = (AppSelectFragment)this.target;
                ArrayList imageList = new ArrayList();
                ArrayList selectedItems = appSelectFragment.selectedItems;
                selectedItems.clear();
                // Every selected item goes into imageList and has its selected flag cleared. Only
                // those whose first apk has a number that phoneNumberExists accepts go into
                // selectedItems.
                if (!appSelectFragment.arrayList2.isEmpty()) {
                    Iterator iterator = appSelectFragment.arrayList2.iterator();
                    while (iterator.hasNext()) {
                        final BackupSnapshot backupSnapshot2 = (BackupSnapshot)iterator.next();
                        final boolean selected = backupSnapshot2.profile.selected;
                        if (selected) {
                            imageList.add(backupSnapshot2);
                            backupSnapshot2.profile.selected = false;
                            if (!backupSnapshot2.apks.isEmpty()) {
                                ArrayList appList = AppUtils.appList;
                                if (AppUtils.phoneNumberExists(appSelectFragment.hostActivity, ((ProfileRecord)backupSnapshot2.apks.get(0)).phoneNumber)) {
                                    selectedItems.add(backupSnapshot2);
                                }
                            }
                        }
                    }
                }
                // If any such item exists, the user picks between the two RefreshClickListener
                // actions. Otherwise the bulk task runs at once on every selected item.
                if (!selectedItems.isEmpty()) {
                    DialogUtils.showCheckboxDialog(appSelectFragment.hostActivity, new RefreshClickListener(appSelectFragment, imageList, 0), new RefreshClickListener(appSelectFragment, imageList, 1), new ChipGroupCheckListener(appSelectFragment, 4));
                    return;
                }
                new BulkActionTask(appSelectFragment, imageList).execute(new Void[0]);
                return;
            }
            case 10: {
                PickBar pickBar = (PickBar)this.target;
                NameCallback callback = pickBar.callback;
                // Without a callback the entered name is discarded.
                if (callback != null) {
                    String name = pickBar.nameInput.getText().toString();
                    ((DelegatingHandler)callback).onNameEntered(name);
                    return;
                }
                return;
            }
            case 9: {
                ActionSelectionListener actionSelectionListener = ((LegacyActionContainer)this.target).actionListener;
                if (actionSelectionListener == null) {
                    return;
                }
                MenuItem menuItem = (MenuItem)view.getTag();
                DisplayOptionsFragment displayOptionsFragment = (DisplayOptionsFragment)((TaggedHandler) actionSelectionListener).target;
                // No checked rows means a toast and no action. No list is built and no menu
                // handler runs.
                if (displayOptionsFragment.recyclerView.getCheckItemIds().length == 0) {
                    Toast.makeText(displayOptionsFragment.getActivity(), 2131952935, 0).show();
                    return;
                }
                final ArrayList list = new ArrayList();
                displayOptionsFragment.recyclerView.getCount();
                // The loop below reads the selected flags after this call.
                displayOptionsFragment.adapter.notifyDataSetChanged();
                final Iterator iterator2 = ((ArrayList<FileItem>)displayOptionsFragment.files).iterator();
                while (iterator2.hasNext()) {
                    final FileItem fileItem = (FileItem)iterator2.next();
                    try {
                        if (true == fileItem.selected) {
                            list.add(fileItem);
                        }
                        continue;
                    }
                    catch (Exception ex) {}
                }
                final Context context = displayOptionsFragment.getActivity();
                int requestCode = FileManagerActivity.REQUEST_CODE;
                switch (menuItem.getItemId()) {
                    default: {
                        return;
                    }
                    case 2131363117: {
                        // Each action does nothing when no file is selected.
                        if (list.isEmpty()) {
                            return;
                        }
                        final Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                        final ArrayList list2 = new ArrayList();
                        intent.setType("text/plain");
                        final Iterator iterator3 = list.iterator();
                        while (iterator3.hasNext()) {
                            // The authority string must match a FileProvider declared in the
                            // manifest, or building the content URIs fails.
                            list2.add(FileProvider.getUriForFile(context, "landatro.device.manager.com.vansuita.pickimage.provider", ((FileItem)iterator3.next()).file));
                        }
                        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList)list2);
                        context.startActivity(Intent.createChooser(intent, context.getString(2131953446)));
                        return;
                    }
                    case 2131363111: {
                        if (list.isEmpty()) {
                            return;
                        }
                        ClientHelper h2 = ((AppController)displayOptionsFragment.getActivity().getApplication()).clientHelper;
                        // Both this action and the next hand the selection to the shared helper.
                        // They differ only in the state value, 2 here and 1 there.
                        h2.state = 2;
                        h2.secondary = list;
                        displayOptionsFragment.updateSummary();
                        displayOptionsFragment.getActivity().invalidateOptionsMenu();
                        return;
                    }
                    case 2131363102: {
                        if (list.isEmpty()) {
                            return;
                        }
                        ClientHelper h3 = ((AppController)displayOptionsFragment.getActivity().getApplication()).clientHelper;
                        h3.state = 1;
                        h3.secondary = list;
                        displayOptionsFragment.updateSummary();
                        displayOptionsFragment.getActivity().invalidateOptionsMenu();
                        return;
                    }
                    case 2131363105: {
                        if (list.isEmpty()) {
                            return;
                        }
                        final BatchActionDialog fileOptionDialog = new BatchActionDialog();
                        fileOptionDialog.setTargetFragment(displayOptionsFragment, 0);
                        final Bundle bundle2 = new Bundle();
                        // The dialog gets its own copy of the selection in its arguments.
                        bundle2.putParcelableArrayList("org.openintents.extra.DIALOG_FILE", (ArrayList)new ArrayList(list));
                        fileOptionDialog.setArguments(bundle2);
                        fileOptionDialog.show(displayOptionsFragment.getParentFragmentManager(), BatchActionDialog.class.getName());
                        return;
                    }
                    case 2131363101: {
                        if (list.isEmpty()) {
                            return;
                        }
                        final FileOptionDialog fileOptionDialog2 = new FileOptionDialog();
                        fileOptionDialog2.setTargetFragment(displayOptionsFragment, 0);
                        final Bundle bundle3 = new Bundle();
                        bundle3.putParcelableArrayList("org.openintents.extra.DIALOG_FILE", (ArrayList)new ArrayList(list));
                        fileOptionDialog2.setArguments(bundle3);
                        fileOptionDialog2.show(displayOptionsFragment.getParentFragmentManager(), FileOptionDialog.class.getName());
                        return;
                    }
                }
            }
            case 8: {
                /* Not compiled: Material's date picker internals (MaterialDatePicker confirm button)
                com.google.android.material.datepicker.i_2 datePicker = (com.google.android.material.datepicker.i_2)this.target;
                Button button = datePicker.Q0;
                datePicker.getClass();
                throw null;
                */
                throw new UnsupportedOperationException("ClickHandler kind 8: library internal");
            }
            case 7: {
                /* Not compiled: Material's date picker internals (MaterialCalendar selector)
                com.google.android.material.datepicker.h_2 calendarFragment = (com.google.android.material.datepicker.h_2)this.target;
                final int s0 = calendarFragment.s0;
                // Switches s0 between 1 and 2; any other value is left as is.
                if (s0 == 2) {
                    calendarFragment.B0(1);
                    return;
                }
                if (s0 == 1) {
                    calendarFragment.B0(2);
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("ClickHandler kind 7: library internal");
            }
            case 6: {
                FilePickerFragment filePickerFragment = (FilePickerFragment)this.target;
                FilePickerFragment.returnFile(filePickerFragment, new File(filePickerFragment.dirPath), false);
                return;
            }
            case 5: {
                FileBrowserFragment fileBrowserFragment = (FileBrowserFragment)this.target;
                ClientHelper helper = ((AppController)fileBrowserFragment.getActivity().getApplication()).clientHelper;
                ((ArrayList)helper.secondary).clear();
                fileBrowserFragment.updateSummary();
                fileBrowserFragment.getActivity().invalidateOptionsMenu();
                return;
            }
            case 4: {
                /* Not compiled: Material's BottomSheetDialog cancel-on-outside-touch internals
                BaseDialog baseDialog = (BaseDialog)this.target;
                // A click cancels the dialog only if it is cancelable, showing, and set to close
                // on outside touch.
                if (!(baseDialog.cancelable)) {
                    return;
                }
                if (!(baseDialog.isShowing())) {
                    return;
                }
                if (!(baseDialog.canceledOnTouchOutsideSet)) {
                    // windowCloseOnTouchOutside is read from the theme only once. The flag caches
                    // the result, and true is the default when the attribute is missing.
                    TypedArray obtainStyledAttributes = baseDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                    baseDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                    // The TypedArray must be recycled after reading.
                    obtainStyledAttributes.recycle();
                    baseDialog.canceledOnTouchOutsideSet = true;
                }
                if (baseDialog.canceledOnTouchOutside) {
                    baseDialog.cancel();
                    return;
                }
                return;
                */
                throw new UnsupportedOperationException("ClickHandler kind 4: library internal");
            }
            case 3: {
                /* Not compiled: pinlockview's PinLockAdapter number-key handler (PinLockView's private fields); the PinLockView stand-in handles its own keys
                CheckedChangeHandler passcodePositionClickListener = (CheckedChangeHandler)((ButtonViewHolder)this.target).adapter.numberListener;
                if (passcodePositionClickListener != null) {
                    // The digit comes from the clicked view's tag, which must be an Integer.
                    int intValue2 = (Integer)view.getTag();
                    PinLockView pinLockView = (PinLockView)passcodePositionClickListener.target;
                    // Below the maximum length the digit is appended. With a PIN length of 4 and
                    // "123" entered, tapping 7 gives "1237".
                    if (pinLockView.R0.length() < pinLockView.getPinLength()) {
                        pinLockView.R0 += String.valueOf(intValue2);
                        final IndicatorDots indicatorDots = pinLockView.d1;
                        if (indicatorDots != null) {
                            indicatorDots.b(pinLockView.R0.length());
                        }
                        // Only the first digit reaches the adapter, through item 11, so it runs
                        // once on the change from empty to non-empty.
                        if (pinLockView.R0.length() == 1) {
                            final RecyclerView.Adapter pinAdapter = pinLockView.e1;
                            pinAdapter.b = pinLockView.R0.length();
                            pinAdapter.j(11);
                        }
                        if (pinLockView.f1 != null) {
                            // Completion is checked against S0 rather than getPinLength(). With S0
                            // = 4, "1237" reports onPinComplete; a shorter PIN reports
                            // onPinChanged.
                            if (pinLockView.R0.length() == pinLockView.S0) {
                                pinLockView.f1.onPinComplete(pinLockView.R0);
                            } else {
                                final FolderActionCallback f1 = pinLockView.f1;
                                pinLockView.R0.getClass();
                                f1.onPinChanged(pinLockView.R0);
                            }
                        }
                    } else if (!(pinLockView.c1)) {
                        pinLockView.i0();
                        pinLockView.R0 += String.valueOf(intValue2);
                        final IndicatorDots indicatorDots2 = pinLockView.d1;
                        if (indicatorDots2 != null) {
                            indicatorDots2.b(pinLockView.R0.length());
                        }
                        final FolderActionCallback f2 = pinLockView.f1;
                        if (f2 != null) {
                            pinLockView.R0.getClass();
                            f2.onPinChanged(pinLockView.R0);
                        }
                    } else {
                        // At full length with c1 true, the digit is dropped and the unchanged PIN
                        // is reported as complete again.
                        final FolderActionCallback f3 = pinLockView.f1;
                        if (f3 != null) {
                            f3.onPinComplete(pinLockView.R0);
                        }
                    }
                }
                return;
                */
                throw new UnsupportedOperationException("ClickHandler kind 3: library internal");
            }
            case 2: {
                /* Not compiled: pinlockview's PinLockAdapter delete-key handler (PinLockView's private PIN, dots, adapter and listener); the PinLockView stand-in handles its own keys
                ThumbViewHolder thumbViewHolder = (ThumbViewHolder)this.target;
                HybridHandler deleteClickListener = (HybridHandler)thumbViewHolder.adapter.deleteListener;
                if (deleteClickListener != null) {
                    PinLockView pinLockView2 = (PinLockView)deleteClickListener.target;
                    // Deleting from an empty PIN changes nothing but still reports onPinEmpty.
                    if (pinLockView2.R0.length() > 0) {
                        pinLockView2.R0 = StringHelper.dropChars(1, 0, pinLockView2.R0);
                        final IndicatorDots indicatorDots3 = pinLockView2.d1;
                        if (indicatorDots3 != null) {
                            indicatorDots3.b(pinLockView2.R0.length());
                        }
                        // The adapter is notified only when the PIN becomes empty, mirroring the
                        // first-digit notice on entry.
                        if (pinLockView2.R0.length() == 0) {
                            final RecyclerView.Adapter pinAdapter2 = pinLockView2.e1;
                            pinAdapter2.b = pinLockView2.R0.length();
                            pinAdapter2.j(11);
                        }
                        if (pinLockView2.f1 != null) {
                            if (pinLockView2.R0.length() == 0) {
                                pinLockView2.f1.onPinEmpty();
                                // R0 is reset to "" after onPinEmpty, so the callback still sees
                                // the value before the reset.
                                pinLockView2.R0 = "";
                            } else {
                                final FolderActionCallback f4 = pinLockView2.f1;
                                pinLockView2.R0.getClass();
                                f4.onPinChanged(pinLockView2.R0);
                            }
                        }
                    } else {
                        final FolderActionCallback f5 = pinLockView2.f1;
                        if (f5 != null) {
                            f5.onPinEmpty();
                        }
                    }
                }
                return;
                */
                throw new UnsupportedOperationException("ClickHandler kind 2: library internal");
            }
            case 1: {
                ActivityHolder demoActivity = (ActivityHolder)this.target;
                // state is set to 2 before finish(), so it is already set when the activity's
                // teardown begins.
                demoActivity.state = 2;
                demoActivity.activity.finish();
                return;
            }
            case 0: {
                final int request_CODE = ReviewAppsActivity.REQUEST_CODE;
                // Re-runs the query and posts a new loading state, then fresh results.
                AppsViewModel.loadApps((AppsViewModel) ((ReviewAppsActivity)this.target).viewModel.getValue());
            }
        }
    }


}
