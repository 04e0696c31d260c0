/*
 * Turns a click into one of many app actions, picked by the integer kind given at construction.
 * The target and payload fields hold the two objects that action needs, and onClick casts them to
 * the types its branch expects. Depending on the branch, the click opens a settings screen or
 * another activity, passes picker values to a dialog callback, toggles selection state inside a
 * list adapter, or hands the clicked list item to a listener. Most adapter branches read the
 * holder's position only at click time and use it as an index into the adapter's own list, so that
 * list must still match what is on screen. Any kind outside 0 to 28 runs the default branch.
 */
package app.appactions;

import app.databinding.NumberPickerBinding;
import app.databinding.TimePickerDialogBinding;
import app.databinding.SearchFieldBaseBinding;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.activity.AccountSelectionActivity;
import landatro.device.manager.activity.AdvanceLockActivity;
import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.activity.ContactListActivity;
import landatro.device.manager.activity.ContactManagementActivity;
import landatro.device.manager.activity.DuplicateContactsActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.activity.FileManagerActivity;
import landatro.device.manager.activity.InstallProminentDisclosureActivity;
import landatro.device.manager.activity.LockAppActivity;
import landatro.device.manager.activity.UnusedContactActivity;
import landatro.device.manager.applock.VerifyPassword;
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;
import landatro.device.manager.passmanager.AddPasswordActivity;
import landatro.device.manager.passmanager.PasswordsActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.room.main.tables.mediaModel;
import landatro.device.manager.ui.home.HomeFragment;

import app.ui3.AppsFragment;
import app.ui3.CameraFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import text.StringUtils;

import app.callbacks2.TabHostClickListener;
import app.callbacks2.DuplicateContactsClickListener;
import app.callbacks2.ContactLookupFunction;
import app.callbacks2.ActionClickListener;

import app.ui.adapter.SimpleViewHolder;
import app.ui.adapter.WrapperViewHolder;
import app.ui.adapter.LinearLayoutViewHolder;
import app.ui.adapter.ListenerViewHolder;
import app.ui.adapter.FileGroupAdapter;
import app.ui.adapter.GroupHolder2;
import app.ui.adapter.MediaAdapter2;
import app.ui.adapter.ListItemHolder2;
import app.ui.adapter.NotificationCountAdapter;
import app.ui.adapter.DuplicateContactsAdapter;
import app.ui.adapter.LayoutHolder;
import app.ui.adapter.ListItemHolder;
import app.ui.adapter.ButtonItemHolder;
import app.ui.adapter.AppListAdapter2;
import app.ui.adapter.AppListViewHolder;
import app.ui.adapter.AppGridAdapter;
import app.ui.adapter.AppGridHolder;
import app.ui.adapter.SecondaryBindingViewHolder;
import app.ui.adapter.VideoFolderAdapter;

import app.callbacks.ActionHandler;
import adapters.AppsAdapter;
import appslist.IndexHolder;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import appslist.ItemTag;
import app.safety.ui.PhoneBackCheckHandler;
import app.billing.BillingManager;
import callbacks.AppSelectionCallback;
import callbacks.FileListCallback;
import comparators.LookupComparator;
import app.apps.query.AppDao2;
import app.core.DateUtils2;
import app.dialog.DialogButtonClickListener;
import app.dialog.TimePickerDialogFragment;
import app.dialog.UsageLimitDialogFragment;
import app.dispatch4.ActionDispatcher;
import app.home.DelegatingConsumer;
import app.home.MilaRelLauncher;
import app.utils.AppUtils;
import dialogs.InfoDialogFragment;
import app.usagelimit.AppLimitDialogCallback;
import app.lock.AppLockHelper;
import app.model3.AppUsageEntry;
import app.model3.AppUsageSummary;
import app.model3.BackupSnapshot;
import app.model3.FileGroup;
import app.model3.FileListState;
import app.model3.ListDisplayState;
import app.model3.MenuOption;
import app.model3.NotificationRecord;
import app.security.snapshot.MultiItemAdapter;
import app.adapter.ItemViewHolder;
import app.adapter.MultiTypeAdapter;
import landatro.device.manager.passmanager.entity.PasswordEntity;
import android.content.DialogInterface;
import app.focus.DeferredValueProvider;
import app.model.AppRecord;
import app.references.SafetyOpenItemAction;
import safetycheck.SafetyCheckItem;
import app.startup.ForwardingReceiver;
import app.filemanager.ToolbarClickListener;
import app.data2.FileEntry;

/**
 * All three fields are final, so one instance always performs the same action on the same pair of
 * objects for as long as a view holds it as its listener.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 28 have their own case, and every other value
     * runs the default branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Nothing here checks that target and payload fit the kind; a mismatch only shows up as a
     * ClassCastException when the view is clicked.
     */
    public ClickDispatcher(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Always builds a kind 23 listener; the marker argument is not stored, so only the adapter and
     * the holder reach onClick.
     */
    public ClickDispatcher(DuplicateContactsAdapter adapter, LayoutHolder holder, kotlin.jvm.internal.Ref.BooleanRef marker) {
        this.kind = 23;
        this.target = adapter;
        this.payload = holder;
    }

    /** The same branch 23 for a group keyed by a long; the key is not kept either. */
    public ClickDispatcher(DuplicateContactsAdapter adapter, LayoutHolder holder, kotlin.jvm.internal.Ref.LongRef groupKey) {
        // Casting null to BooleanRef picks the other constructor rather than this one, so the call
        // does not recurse.
        this(adapter, holder, (kotlin.jvm.internal.Ref.BooleanRef) null);
    }

    @Override
    public final void onClick(View view) {
        // The empty string is the fallback for missing preference text in case 23 and for a null
        // package name in the default branch; nullName stands in for the package name in case 0
        // when payload is null.
        String empty = "";
        String nullName = null;
        Object payloadRef = payload;
        Object targetRef = target;
        switch (kind) {
            case 0:
                AppDetailsFragment fragment = (AppDetailsFragment) targetRef;
                fragment.getClass();
                Context context;
                // Case 0 opens the overlay permission screen for this package under request code
                // 19, the same code used by cases 9 and 14. If payload is null, the URI is built
                // with a null package name instead of throwing.
                fragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        StringUtils.toUri("package:",
                        (context = (android.content.ContextWrapper) payloadRef) != null ? context.getPackageName() : nullName)), 19);
                return;
            case 1:
                ((TabHostClickListener) targetRef).onClick(view);
                ((Dialog) payloadRef).dismiss();
                return;
            case 2:
                ((ActionClickListener) targetRef).onClick(view);
                ((Dialog) payloadRef).dismiss();
                return;
            case 3:
                NumberPickerBinding binding = (NumberPickerBinding) targetRef;
                // The two picker values are read as whole hours and minutes at the moment of the
                // click.
                long hours = binding.hourPicker.getValue();
                long minutes = binding.minutePicker.getValue();
                TimePickerDialogFragment dialog = (TimePickerDialogFragment) payloadRef;
                DelegatingConsumer consumer = dialog.callback;
                if (consumer != null) {
                    long hoursSeconds = TimeUnit.HOURS.toSeconds(hours);
                    // The total is in seconds; for example, 1 hour and 30 minutes gives 3600 +
                    // 1800 = 5400.
                    long totalSeconds = TimeUnit.MINUTES.toSeconds(minutes) + hoursSeconds;
                    // The callback's target must be a HomeFragment, or this cast throws.
                    HomeFragment homeFragment = (HomeFragment) consumer.target;
                    // The launcher receives the total seconds and runs through the interstitial
                    // helper, together with a deferred provider of kind 10 bound to the same
                    // fragment.
                    AppUtils.showInterstitialThen(homeFragment.requireActivity(), new MilaRelLauncher(homeFragment, totalSeconds), new DeferredValueProvider(homeFragment, 10));
                }
                // The dialog closes whether or not a callback was set, so a missing callback
                // silently drops the chosen time.
                dialog.dismiss();
                return;
            case 4:
                TimePickerDialogBinding binding2 = (TimePickerDialogBinding) targetRef;
                long hours2 = binding2.hourPicker.getValue();
                long minutes2 = binding2.minutePicker.getValue();
                UsageLimitDialogFragment usageDialog = (UsageLimitDialogFragment) payloadRef;
                AppLimitDialogCallback callback = usageDialog.limitCallback;
                if (callback != null) {
                    long hoursMillis = TimeUnit.HOURS.toMillis(hours2);
                    // Unlike case 3, this total is in milliseconds; for example, 2 hours and 15
                    // minutes gives 7,200,000 + 900,000 = 8,100,000.
                    callback.applyLimit(TimeUnit.MINUTES.toMillis(minutes2) + hoursMillis);
                }
                usageDialog.dismiss();
                return;
            case 5:
                ((AdvancedSearchedDataActivity) ((MultiTypeAdapter) targetRef).items).onIndexSelected(((ItemViewHolder) payloadRef).getLayoutPosition());
                return;
            case 6:
                String text = (String) targetRef;
                // A null text means there is nothing to pass on, so the click does nothing.
                if (text != null) {
                    ((PhoneBackCheckHandler) ((MultiItemAdapter) payloadRef).arrayListList).invoke(text);
                }
                return;
            case 7:
                ((SafetyOpenItemAction) ((MultiTypeAdapter) targetRef).items).invoke((SafetyCheckItem) payloadRef);
                return;
            case 8:
                CameraFragment fragment2 = (CameraFragment) targetRef;
                fragment2.getClass();
                // The payload string travels as the obj of a message with what = 100, which the
                // fragment's main handler processes later on its own thread.
                Message message = new Message();
                message.what = 100;
                message.obj = (String) payloadRef;
                fragment2.mainHandler.sendMessage(message);
                // Gives the clicked child the theme-resolved highlight color and resets every
                // other child to a fixed color, so only one entry looks selected.
                for (int i = 0; i < fragment2.cameraListLayout.getChildCount(); i++) {
                    View childAt = fragment2.cameraListLayout.getChildAt(i);
                    if (childAt == view) {
                        Context context2 = fragment2.activity;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context2, "<this>");
                        // If resolving the theme attribute throws, the color stays 0, which
                        // Android treats as fully transparent.
                        int color = 0;
                        try {
                            TypedValue value = new TypedValue();
                            // When the attribute resolves to no resource reference, resourceId is
                            // 0 and value.data is used as the color itself.
                            context2.getTheme().resolveAttribute(2130968912, value, true);
                            int resourceId = value.resourceId;
                            if (resourceId == 0) {
                                color = value.data;
                            } else {
                                color = androidx.core.content.ContextCompat.getColor(context2, resourceId);
                            }
                        } catch (Exception ignored) {
                        }
                        childAt.setBackgroundColor(color);
                    } else {
                        // Children other than the clicked view all get the same color resource,
                        // which clears any earlier highlight.
                        childAt.setBackgroundColor(fragment2.activity.getResources().getColor(2131099849, null));
                    }
                }
                return;
            case 9:
                AppsFragment fragment3 = (AppsFragment) targetRef;
                fragment3.getClass();
                // Same request as case 0 under code 19, but here the payload context is not
                // checked for null before its package name is read.
                fragment3.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        StringUtils.toUri("package:", ((android.content.ContextWrapper) payloadRef).getPackageName())), 19);
                return;
            case 10:
                ((ActionHandler) ((MultiTypeAdapter) targetRef).context).onItemSelected(((ViewHolder) payloadRef).getAbsoluteAdapterPosition());
                return;
            case 11:
                ((ActionHandler) ((AppsAdapter) targetRef).clickHandler).onItemSelected(((ItemTag) payloadRef).getAdapterPosition());
                return;
            case 12:
                ActionDispatcher dispatcher = (ActionDispatcher) ((AppsAdapter) targetRef).clickHandler;
                // The adapter position is used directly as an index into the activity's
                // passwordList, so the two must stay in step or get throws.
                int position = ((IndexHolder) payloadRef).getAdapterPosition();
                PasswordsActivity activity = (PasswordsActivity) dispatcher.target;
                Object item = activity.passwordList.get(position);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                PasswordEntity entity = (PasswordEntity) item;
                // The component set here is replaced by setClass below; only the extras and the
                // edit flag carry over to the activity that is actually started.
                Intent intent = new Intent(activity, AddPasswordActivity.class);
                intent.putExtra("PASSWORD_BEAN", entity);
                intent.putExtra("IN_EDIT_MODE", true);
                // Through the pattern gate first: its result (402) opens the entry for editing.
                intent.setClass(activity, landatro.device.manager.passmanager.PassAuthActivity.class);
                activity.startActivityForResult(intent, 402);
                return;
            case 13:
                InfoDialogFragment dialog2 = (InfoDialogFragment) targetRef;
                AppDao2 settings = dialog2.settings;
                if (settings != null) {
                    // The text is read from the input field at click time and passed on; the
                    // dialog is dismissed even when no settings object is set.
                    settings.onTextEntered(((SearchFieldBaseBinding) payloadRef).input.getText().toString());
                }
                dialog2.dismiss();
                return;
            case 14:
                ForwardingReceiver receiver = AppStatsActivity.sharedHelper;
                // Target supplies the package name for the overlay permission URI, and the payload
                // activity starts the request so its result arrives there under code 19.
                Intent intent2 = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                        StringUtils.toUri("package:", ((Context) targetRef).getPackageName()));
                ((AppStatsActivity) payloadRef).startActivityForResult(intent2, 19);
                return;
            case 15:
                int defaultCapacity = FileManagerActivity.DEFAULT_CAPACITY;
                String path = (String) payloadRef;
                Context context3 = (FileManagerActivity) targetRef;
                context3.getClass();
                // The intent opens the file manager screen from the filemanager package, not the
                // activity class held in target, and passes the chosen path as the "path" extra.
                Intent intent3 = new Intent(context3, landatro.device.manager.filemanager.FileManagerActivity.class);
                intent3.putExtra("path", path);
                context3.startActivity(intent3);
                return;
            case 16:
                int flag = InstallProminentDisclosureActivity.flag;
                ((DialogInterface) targetRef).dismiss();
                ((InstallProminentDisclosureActivity) payloadRef).finishAffinity();
                return;
            case 17:
                LockAppActivity activity2 = (LockAppActivity) targetRef;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2.logTag, "tag");
                // The kill is handled by the lock activity, using the context passed as payload.
                activity2.handleKillApp((Context) payloadRef);
                return;
            case 18:
                MultiItemAdapter adapter = (MultiItemAdapter) targetRef;
                AppSelectionCallback callback2 = (AppSelectionCallback) adapter.arrayListList;
                int position2 = ((ListItemHolder) payloadRef).getLayoutPosition();
                // In this branch the adapter's callback field holds the list of apps and
                // arrayListList holds the selection callback; the chosen app is the one at the
                // holder's layout position.
                callback2.onAppChosen((AppsModel) ((List) adapter.callback).get(position2));
                return;
            case 19:
                MultiItemAdapter adapter2 = (MultiItemAdapter) targetRef;
                ArrayList list = (ArrayList) adapter2.arrayListList;
                kotlin.jvm.internal.Intrinsics.checkNotNull(list);
                NotificationRecord record = (NotificationRecord) list.get(((ButtonItemHolder) payloadRef).getAbsoluteAdapterPosition());
                // The read flag is flipped before any check, so each branch below starts from the
                // new value.
                record.read ^= true;
                AdvanceLockActivity activity3 = (AdvanceLockActivity) adapter2.callback;
                activity3.getClass();
                activity3.getPlayBillingHelper();
                // Premium gate, constant-folded to false in this build
                if (1 == 0) {
                    // This branch shows the product query, sets read back to false and rebuilds
                    // the lock items.
                    BillingManager billingManager = activity3.getPlayBillingHelper();
                    FragmentManager fragmentManager = activity3.getSupportFragmentManager();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    billingManager.queryProductDetails(fragmentManager, activity3);
                    record.read = false;
                    activity3.buildLockItems();
                } else {
                    boolean read = record.read;
                    String value2 = activity3.getPrefs().getPassword();
                    // A password counts as missing when it is null, empty or only whitespace.
                    boolean passwordMissing = value2 == null || kotlin.text.StringsKt.isBlank(value2);
                    // Turning a record off while a password exists needs verification: the record
                    // waits in pendingItem and verification starts with request code 13. For
                    // example, read true before the click becomes false, so with a password set
                    // verification starts; with a blank password, or when read becomes true, the
                    // change applies at once.
                    if (!read && !passwordMissing) {
                        activity3.pendingItem = record;
                        int verifyFlag = VerifyPassword.TYPE_NONE;
                        AppLockHelper.startVerifyForResult(activity3, 13, 9);
                    } else {
                        activity3.onSettingToggled(record);
                    }
                }
                return;
            case 20:
                AppListAdapter2 adapter3 = (AppListAdapter2) targetRef;
                // The package name of the summary at the holder's layout position goes to the
                // listener's onTextSubmitted.
                adapter3.listener.onTextSubmitted(((AppUsageSummary) adapter3.apps.get(((AppListViewHolder) payloadRef).getLayoutPosition())).packageName);
                return;
            case 21:
                AppGridAdapter adapter4 = (AppGridAdapter) targetRef;
                // Same as case 20, but the list holds AppRecord entries, whose package name comes
                // from a getter.
                adapter4.listener.onTextSubmitted(((AppRecord) adapter4.apps.get(((AppGridHolder) payloadRef).getLayoutPosition())).getPackageName());
                return;
            case 22:
                MultiItemAdapter adapter5 = (MultiItemAdapter) targetRef;
                Context contactActivity = (ContactManagementActivity) adapter5.callback;
                // Without a host activity the click does nothing.
                if (contactActivity != null) {
                    ArrayList list2 = (ArrayList) adapter5.arrayListList;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(list2);
                    // The iconRes of the clicked menu option picks the screen to open; values 27
                    // to 30 each start one activity, and any other value does nothing.
                    switch (((MenuOption) list2.get(((SecondaryBindingViewHolder) payloadRef).getAbsoluteAdapterPosition())).iconRes) {
                        case 27:
                            contactActivity.startActivity(new Intent(contactActivity, ContactListActivity.class));
                            break;
                        case 28:
                            contactActivity.startActivity(new Intent(contactActivity, DuplicateTypeOptionActivity.class));
                            break;
                        case 29:
                            int defaultCount = UnusedContactActivity.defaultCount;
                            contactActivity.startActivity(new Intent(contactActivity, UnusedContactActivity.class));
                            break;
                        case 30:
                            /* Not compiled: a static read R8 left to start the class; the field is gone
                            int accountFlag = AccountSelectionActivity.flag;
                            */
                            contactActivity.startActivity(new Intent(contactActivity, AccountSelectionActivity.class));
                            break;
                    }
                }
                return;
            case 23:
                DuplicateContactsAdapter adapter6 = (DuplicateContactsAdapter) targetRef;
                DuplicateContactsActivity activity4 = adapter6.moveHost;
                // getGroupPosition turns the flat adapter position into a group index; that
                // group's items are the merge candidates.
                List list3 = ((FileGroup) adapter6.groups.get(adapter6.getGroupPosition(((LayoutHolder) payloadRef).getAbsoluteAdapterPosition()))).items;
                activity4.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list3, "arrContacts");
                ContactLookupFunction lookup = new ContactLookupFunction(activity4, 2);
                IdentityHashMap identityHashMap = new IdentityHashMap();
                ArrayList arrayList = new ArrayList();
                for (Object obj : list3) {
                    BackupSnapshot snapshot = (BackupSnapshot) obj;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snapshot, "it");
                    // A contact is kept only if its profile is selected and it is a key in
                    // selectedContacts. The IdentityHashMap drops repeats of the same object but
                    // keeps distinct objects that are equal.
                    if (snapshot.profile.selected && activity4.selectedContacts.containsKey(snapshot) && identityHashMap.put(obj, Boolean.TRUE) == null) {
                        arrayList.add(obj);
                    }
                }
                // Candidates are sorted with a comparator built on the lookup function created
                // above.
                List list4 = kotlin.collections.CollectionsKt.sortedWith(arrayList, new LookupComparator(lookup, 0));
                // A merge needs at least two contacts; with one or none the list becomes empty and
                // the toast below is shown.
                if (list4.size() < 2) {
                    list4 = kotlin.collections.EmptyList.INSTANCE;
                }
                if (list4.isEmpty()) {
                    Toast.makeText(activity4.activity, activity4.getString(2131952814), 0).show();
                } else {
                    // Reads the stored merge date and count. Only when the stored date is today is
                    // this merge's size added; for example, a stored count of 3 with 2 contacts
                    // now gives 5. On any other day the stored count is kept unchanged.
                    String string = activity4.getAppPreferences().prefs.getString("DATE_MERGE_CONTACT", "");
                    Calendar calendar = DateUtils2.parseDate(string != null ? string : empty);
                    kotlin.jvm.internal.Ref.IntRef countRef = new kotlin.jvm.internal.Ref.IntRef();
                    countRef.element = activity4.getAppPreferences().prefs.getInt("COUNT_CONTACT_MERGE", 0);
                    if (calendar != null && DateUtils2.isSameDay(calendar)) {
                        int previousCount = countRef.element;
                        countRef.element = list4.size() + previousCount;
                    }
                    BillingManager billingHelper = activity4.playBillingHelper;
                    // The billing helper must be set before a merge is attempted; if it is not,
                    // this throws.
                    if (billingHelper == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                        throw null;
                    }
                    if (1 == 0 && countRef.element >= 5) {
                        if (billingHelper == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                            throw null;
                        }
                        FragmentManager fragmentManager2 = activity4.getSupportFragmentManager();
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager2, "getSupportFragmentManager(...)");
                        billingHelper.queryProductDetails(fragmentManager2, activity4);
                    } else {
                        // Asks for confirmation: the positive button runs the merge listener with
                        // the sorted contacts and the count holder, and the negative button runs
                        // toolbar listener kind 9.
                        Context context4 = activity4.getActivityContext();
                        String string1 = activity4.getString(2131953564);
                        ToolbarClickListener toolbarListener = new ToolbarClickListener(9);
                        DuplicateContactsClickListener clickListener = new DuplicateContactsClickListener(activity4, list4, countRef, 0);
                        DialogButtonClickListener negativeListener = new DialogButtonClickListener(0, toolbarListener);
                        DialogButtonClickListener positiveListener = new DialogButtonClickListener(1, clickListener);
                        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context4, 0);
                        builder.setMessage(string1);
                        builder.setPositiveButton(context4.getString(2131953794), positiveListener);
                        builder.setNegativeButton(context4.getString(2131952911), negativeListener);
                        builder.show();
                    }
                }
                return;
            case 24:
                MultiTypeAdapter adapter7 = (MultiTypeAdapter) targetRef;
                kotlin.jvm.functions.Function1 callback3 = (kotlin.jvm.functions.Function1) adapter7.source;
                int position3 = ((SimpleViewHolder) payloadRef).getAbsoluteAdapterPosition();
                // Here the adapter's context field holds the item list and source holds the
                // callback; the item at the absolute position is passed to the callback.
                Object item2 = ((ArrayList) adapter7.context).get(position3);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item2, "get(...)");
                callback3.invoke(item2);
                return;
            case 25:
                VideoFolderAdapter adapter8 = (VideoFolderAdapter) targetRef;
                ArrayList folders = adapter8.folders;
                RecyclerView.ViewHolder holder = (WrapperViewHolder) payloadRef;
                Object item3 = folders.get(holder.getAbsoluteAdapterPosition());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item3, "get(...)");
                FileEntry entry = (FileEntry) item3;
                // In selection mode the pending flag is flipped and only that row is redrawn; the
                // click listener gets the entry in every mode.
                if (adapter8.selectionMode) {
                    entry.pending ^= true;
                    adapter8.notifyItemChanged(holder.getAbsoluteAdapterPosition());
                }
                adapter8.clickListener.invoke(entry);
                return;
            case 26:
                FileGroupAdapter adapter9 = (FileGroupAdapter) targetRef;
                ArrayList groups = adapter9.groups;
                RecyclerView.ViewHolder holder2 = (LinearLayoutViewHolder) payloadRef;
                Object item4 = groups.get(adapter9.getGroupIndex(holder2.getAbsoluteAdapterPosition()));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item4, "get(...)");
                FileListState group = (FileListState) item4;
                // The group's loading flag acts as its selection state: each member takes its new
                // value as isSelected and is written back at its index in the flat items list.
                // Every member must also be in items, because indexOf returns -1 otherwise and set
                // then throws.
                group.loading ^= true;
                for (mediaModel model : (ArrayList<mediaModel>) group.items) {
                    int indexOf = adapter9.items.indexOf(model);
                    model.isSelected = group.loading;
                    adapter9.items.set(indexOf, model);
                }
                // Groups are rebuilt from the updated items before the selection menu is told
                // which position was clicked.
                adapter9.buildGroups();
                Integer integer = holder2.getAbsoluteAdapterPosition();
                adapter9.onItemSelectedListener.updateSelectionMenu(integer);
                return;
            case 27:
                FileGroupAdapter adapter10 = (FileGroupAdapter) targetRef;
                ArrayList groups2 = adapter10.groups;
                RecyclerView.ViewHolder holder3 = (ListenerViewHolder) payloadRef;
                Object item5 = groups2.get(adapter10.getGroupIndex(holder3.getLayoutPosition()));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item5, "get(...)");
                // getChildIndex turns the flat layout position into an index inside the clicked
                // group, which locates the media item.
                Object mediaItem = ((FileListState) item5).items.get(adapter10.getChildIndex(adapter10.getGroupIndex(holder3.getLayoutPosition()), holder3.getLayoutPosition()));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaItem, "get(...)");
                mediaModel model2 = (mediaModel) mediaItem;
                Integer integer2 = adapter10.items.indexOf(model2);
                // The listener gets the item's index in the flat items list, not its on-screen
                // position, tagged with "details".
                adapter10.onItemPositionListener.onItemChanged(integer2, "details");
                return;
            case 28:
                RecyclerView.ViewHolder holder4 = (GroupHolder2) payloadRef;
                int groupPosition = holder4.getBindingAdapterPosition();
                MediaAdapter2 adapter11 = (MediaAdapter2) targetRef;
                // A group index past the end of groups ends the click without changes.
                if (adapter11.getGroupIndex(groupPosition) <= adapter11.groups.size() - 1) {
                    // The guard above uses the binding position while this lookup uses the
                    // absolute position; they are the same unless the adapter is nested inside
                    // another adapter.
                    Object item6 = adapter11.groups.get(adapter11.getGroupIndex(holder4.getAbsoluteAdapterPosition()));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item6, "get(...)");
                    ListDisplayState state = (ListDisplayState) item6;
                    // Flipping loading selects or deselects the whole group: every file is added
                    // if missing or removed if present, so no file appears twice in selectedItems.
                    state.loading ^= true;
                    Iterator it = ((Iterable) state.entries).iterator();
                    ArrayList selected;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        selected = adapter11.selectedItems;
                        if (!hasNext) {
                            break;
                        }
                        File file = (File) it.next();
                        if (state.loading) {
                            if (!selected.contains(file)) {
                                selected.add(file);
                            }
                        } else if (selected.contains(file)) {
                            selected.remove(file);
                        }
                    }
                    FileListCallback listener = adapter11.mediaListener;
                    // onCancelled is called before the section refresh and onItemsLoaded after it,
                    // with the same shared selection list that was just changed.
                    listener.onCancelled();
                    int position4 = adapter11.getGroupIndex(holder4.getBindingAdapterPosition());
                    /* Not compiled: StickyHeaderGridAdapter's notifySectionDataSetChanged inlined (its section list and Section fields under invented names, no public form); called below.
                    adapter11.C();
                    ArrayList groupList = adapter11.a;
                    // With no group list, the adapter takes the other refresh path instead of
                    // refreshing one entry.
                    if (groupList == null) {
                        adapter11.I();
                    } else {
                        E4.c_2 entry2 = (E4.c_2) groupList.get(position4);
                        adapter11.m(entry2.a, entry2.c);
                    }
                    */
                    adapter11.notifySectionDataSetChanged(position4);
                    listener.onItemsLoaded(selected);
                }
                return;
            default:
                ListItemHolder2 holderItem = (ListItemHolder2) payloadRef;
                NotificationCountAdapter adapter12 = (NotificationCountAdapter) targetRef;
                String rawPackageName = ((AppUsageEntry) adapter12.items.get(holderItem.getLayoutPosition())).getRawPackageName();
                // A missing package name is passed on as the empty string rather than null.
                adapter12.listener.onTextSubmitted(rawPackageName != null ? rawPackageName : empty);
                return;
        }
    }
}
