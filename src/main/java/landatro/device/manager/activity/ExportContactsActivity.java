/*
 * Lists the device's contacts with check marks and writes the selected ones to a .vcf file, either
 * in the app cache or in a folder the user picks. onCreate binds the layout, sets the title and
 * calls initAll. loadData then loads contacts if READ_CONTACTS and WRITE_CONTACTS are held, and
 * otherwise shows a rationale sheet. Contacts come from a ContactsRepository LiveData, and a fetch
 * job is scheduled through WorkScheduler. Row taps reach onIndexSelected, which flips selection
 * and shows or hides the export button. A folder chosen in the picker comes back to
 * onActivityResult, and exportSelectedContacts then writes the file in a coroutine on the IO
 * dispatcher.
 */
package landatro.device.manager.activity;

import app.callbacks2.BaseActivity;
import app.callbacks2.ExportContactsCallback;
import app.callbacks2.ExportContactsTask2;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.ExportContactsTask;
import app.handler.TaskHandler;
import app.callbacks2.ContactsPermissionListener;

import app.utils.AppUtils;

import com.google.android.gms.ads.AdView;
import app.ads.AdUtils;

import app.appactions.PermissionRationaleSheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;

import bindings.ActivityExportContactsBinding;

import callbacks.ItemChangeCallback;
import callbacks.IndexCallback;

import app.ui.adapter.ContactsAdapter;

import app.model3.ContactFields;
import app.model3.BackupSnapshot;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.callbacks.ActionHandler;

import app.dialog.MessageDialogFragment;
import app.dialogs.PermissionDialogFactory;

import androidx.documentfile.provider.DocumentFile;

import np.AppIntegrityChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Lazy;

import app.listeners2.ToggleCheckListener;
import app.listeners2.EditTextWatcher;

import app.di.ObserverWrapper;

import app.auth.LockUtils;

import app.data.contacts.ContactsRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import text.StringUtils;

import app.util3.StoragePaths;

import kotlinx.coroutines.CoroutineStart;

import app.work.WorkScheduler;

public final class ExportContactsActivity extends BaseActivity implements View.OnClickListener, IndexCallback, ItemChangeCallback {
    public static final int DEFAULT_MODE = 0;
    /**
     * Set in onCreate. Each reader throws an uninitialized-property exception while it is still
     * null.
     */
    public ActivityExportContactsBinding binding;

    /**
     * workerManager, analytics and contactsRepository are null until injectMembers fills them.
     */
    public WorkScheduler workerManager;
    public TaskHandler analytics;
    // Request code of the folder picker result
    public final int pickRequestCode;

    public ContactsRepository contactsRepository;
    /**
     * Created by the first showContacts call; before that, onIndexSelected would fail its
     * checkNotNull.
     */
    public ContactsAdapter contactsAdapter;
    public ArrayList contacts;
    /**
     * Read in place of contacts only while isSearching is true and the search field has text. In
     * that state, indices from onIndexSelected point into this list.
     */
    public final ArrayList filteredContacts;
    public boolean isSearching;
    /**
     * Starts true. onIndexSelected clears it while it changes selection and sets it back only
     * after the adapter refresh.
     */
    public boolean isUpdatingSelection;
    /**
     * Computed by ExportContactsTask mode 2 on first read; later reads return the cached Boolean.
     */
    public final Lazy permissionGranted;

    public boolean isInjected = false;

    public ExportContactsActivity() {
        this.pickRequestCode = 8;
        this.contacts = new ArrayList<>();
        this.filteredContacts = new ArrayList<>();
        this.isUpdatingSelection = true;
        ExportContactsTask permissionCheck = new ExportContactsTask(this, 2);
        this.permissionGranted = kotlin.LazyKt.lazy(permissionCheck);
        // The injection callback is registered with the activity, to run once a context is
        // available.
        addOnContextAvailableListener(new ActivityInjectionCallback(7, this));
    }

    /**
     * Starts the export to the device: the user picks the folder, and onActivityResult exports
     * the selected contacts into it (pickRequestCode).
     */
    public final void startExport() {
        // ACTION_OPEN_DOCUMENT_TREE lets the user choose a directory. Its result returns under
        // pickRequestCode, which onActivityResult matches.
        this.startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), this.pickRequestCode);
    }

    /**
     * Collects the selected contacts, shows progress, picks the output URI and launches the write.
     * A null folderUri writes to a cache file exposed through FileProvider; a non-null one creates
     * the file inside that document tree.
     */
    public final void exportSelectedContacts(Uri folderUri) {
        ArrayList x_contacts = new ArrayList();
        ArrayList contacts_list = new ArrayList();

        Iterator iterator;
        Object next;
        BackupSnapshot item;
        // With a non-empty query, selection is read from filteredContacts and the flags are left
        // set. In every other case contacts is read and each selected flag is cleared as it is
        // copied. Example with no search: A and C selected out of A, B, C gives ids [A, C] and
        // items [A, C], and all three end unselected.
        if (this.isSearching) {
            ActivityExportContactsBinding searchBinding = this.binding;
            if (searchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // A query counts only when the field holds at least one character.
            if (String.valueOf(searchBinding.toolbar.searchEditText.getText()).length() > 0) {
                iterator = this.filteredContacts.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                while(iterator.hasNext()) {
                    next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    item = (BackupSnapshot) next;
                    ContactFields contact = ((BackupSnapshot) next).profile;
                    if (item.profile.selected) {
                        x_contacts.add(contact.id);
                        contacts_list.add(item);
                    }
                }
            } else {
                iterator = this.contacts.iterator();
                Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

                while(iterator.hasNext()) {
                    next = iterator.next();
                    Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                    item = (BackupSnapshot) next;
                    ContactFields contact = ((BackupSnapshot) next).profile;
                    if (item.profile.selected) {
                        x_contacts.add(contact.id);
                        contacts_list.add(item);
                        item.profile.selected = false;
                    }
                }
            }
        } else {
            iterator = this.contacts.iterator();
            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

            while(iterator.hasNext()) {
                next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                item = (BackupSnapshot) next;
                ContactFields contact = ((BackupSnapshot) next).profile;
                if (item.profile.selected) {
                    x_contacts.add(contact.id);
                    contacts_list.add(item);
                    item.profile.selected = false;
                }
            }
        }

        // The file name is the prefix plus the current time in milliseconds, so two exports in the
        // same millisecond would share a name.
        String file_name = StoragePaths.contactsPrefix + System.currentTimeMillis();
        ActivityExportContactsBinding progressBinding = this.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            progressBinding.pgBar.setVisibility(View.VISIBLE);
            // Holds the cache File so the coroutine can read it. It stays null when a folder was
            // picked.
            Ref.ObjectRef file = new Ref.ObjectRef();
            Uri uri;
            if (folderUri == null) {
                File contactsDir = new File(this.getContext().getCacheDir(), "Contacts");
                // mkdirs also creates any missing parent directories; its result is not checked.
                if (!contactsDir.exists()) {
                    contactsDir.mkdirs();
                }

                File vcfFile = new File(contactsDir, StringUtils.concat(file_name, ".vcf"));
                file.element = vcfFile;
                // getUriForFile turns the cache file into a content URI under this authority,
                // which must match a provider declared by the app or the call throws.
                uri = FileProvider.getUriForFile(this.getContext(), "landatro.device.manager.com.vansuita.pickimage.provider", vcfFile);
            } else {
                // createFile returns null when the file cannot be made; uri is then null and still
                // handed to the export task.
                DocumentFile my_file_utils = DocumentFile.fromTreeUri(this, folderUri).createFile("*/*", file_name + ".vcf");

                if (my_file_utils != null) {
                    uri = my_file_utils.getUri();
                } else {
                    uri = null;
                }
            }

            ActivityExportContactsBinding listBinding = this.binding;
            if (listBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                // The index bar is shown again and the export button hidden. Cleared selection
                // flags then appear after notifyDataSetChanged.
                listBinding.contactsRecyclerView.setIndexBarVisibility(true);
                listBinding = this.binding;
                if (listBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    listBinding.exportButton.setVisibility(View.GONE);
                    ContactsAdapter adapter = this.contactsAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }

                    // lifecycleScope cancels the coroutine when the activity is destroyed. The IO
                    // dispatcher keeps the file write off the main thread.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new ExportContactsTask2(this, file_name, uri, contacts_list, file).export(continuation));
                }
            }
        }
    }

    /**
     * Shows progress, then observes a new contacts LiveData tied to this activity's lifecycle. A
     * background fetch is then scheduled. Each call adds a fresh LiveData and observer.
     */
    public final void loadContacts() {
        ActivityExportContactsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            View view = currentBinding.pgBar;
            Intrinsics.checkNotNullExpressionValue(view, "pgBar");
            view.setVisibility(View.VISIBLE);
            ContactsRepository repository = this.contactsRepository;
            if (repository == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contactsRepository");
                throw null;
            } else {
                LiveData contacts_live = repository.createContactsLiveData();
                ExportContactsCallback onContacts = new ExportContactsCallback(this, 0);
                contacts_live.observe(this, new ObserverWrapper(16, onContacts));
                WorkScheduler manager = this.workerManager;
                if (manager != null) {
                    manager.scheduleFetchContacts();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("myWorkerManager");
                    throw null;
                }
            }
        }
    }

    public final boolean checkContactsPermission() {
        return (Boolean) this.permissionGranted.getValue();
    }

    /**
     * The first call builds the adapter with the title string and this activity as both callbacks,
     * then attaches it. Later calls swap the item list in place and redraw every row.
     */
    public final void showContacts(ArrayList contacts) {
        if (this.contactsAdapter == null) {
            ContactsAdapter adapter = this.contactsAdapter = new ContactsAdapter(true, this.getString(2131952456), contacts, this, this);
            ActivityExportContactsBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.contactsRecyclerView.setAdapter(adapter);
        } else {
            ContactsAdapter currentAdapter = this.contactsAdapter;
            currentAdapter.items = contacts;
            currentAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Runs its body once, guarded by isInjected.
     */
    @Override
    public final void injectMembers() {
        ActivityComponentImpl activityComponent;
        SingletonComponentImpl singletonComponent;
        if (!this.isInjected) {
            this.isInjected = true;
            activityComponent = (ActivityComponentImpl) this.generatedComponent();
            this.context = activityComponent.context;
            singletonComponent = activityComponent.singletonC;
            this.prefs = singletonComponent.createPreferencesStore();
            this.workerManager = (WorkScheduler) singletonComponent.fileStore.get();
            this.analytics = singletonComponent.createFileStore();
            this.contactsRepository = (ContactsRepository) singletonComponent.contactsRepository.get();
        }
    }

    /**
     * Toggles the tapped row, counts selected contacts, then updates the select-all box, index bar
     * and export button. The count always walks the full contacts list, even when the tap came
     * from filteredContacts.
     */
    @Override
    public final void onIndexSelected(int index) {
        this.isUpdatingSelection = false;
        BackupSnapshot item;
        boolean selected;
        if (this.isSearching) {
            ActivityExportContactsBinding searchBinding = this.binding;
            if (searchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            if (String.valueOf(searchBinding.toolbar.searchEditText.getText()).length() > 0) {
                ArrayList filtered = this.filteredContacts;
                BackupSnapshot filteredItem = (BackupSnapshot) filtered.get(index);
                boolean filteredSelected = !((BackupSnapshot) filtered.get(index)).profile.selected;
                filteredItem.profile.selected = filteredSelected;
            } else {
                item = (BackupSnapshot) this.contacts.get(index);
                selected = !((BackupSnapshot) this.contacts.get(index)).profile.selected;
                item.profile.selected = selected;
            }
        } else {
            item = (BackupSnapshot) this.contacts.get(index);
            selected = !((BackupSnapshot) this.contacts.get(index)).profile.selected;
            item.profile.selected = selected;
        }

        ArrayList allContacts = this.contacts;
        Iterator iterator = allContacts.iterator();
        Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");

        int selectedCount = 0;
        boolean anySelected = false;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            if (((BackupSnapshot) next).profile.selected) {
                selectedCount++;
                anySelected = true;
            }
        }

        ActivityExportContactsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // Example: 4 of 4 contacts selected checks the box, and 3 of 4 unchecks it. An empty
            // list gives 0 == 0, so the box is checked. This runs while isUpdatingSelection is
            // still false.
            currentBinding.toolbar.selectAllCheckBox.setChecked(selectedCount == allContacts.size());
            // Any selection hides the index bar and shows the export button; none restores both.
            if (anySelected) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.contactsRecyclerView.setIndexBarVisibility(false);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.exportButton.setVisibility(View.VISIBLE);
            } else {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.contactsRecyclerView.setIndexBarVisibility(true);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                currentBinding.exportButton.setVisibility(View.GONE);
            }

            ContactsAdapter adapter = this.contactsAdapter;
            // checkNotNull throws if rows were tapped before showContacts created the adapter.
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            this.isUpdatingSelection = true;
        }
    }

    @Override
    public final void onItemChanged(Integer originalIndex, String newImagePath) {
    }

    /**
     * Records the screen view, and throws if injection has not yet set analytics.
     */
    @Override
    public final void initViews() {
        TaskHandler currentAnalytics = this.analytics;
        if (currentAnalytics != null) {
            currentAnalytics.trackScreenWithClass("Export Contacts", "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri;
        // -1 is Activity.RESULT_OK. Flags 3 combine the read and write URI grants, and taking them
        // as persistable keeps access to the folder after the app restarts.
        if (requestCode == this.pickRequestCode && resultCode == -1 && data != null && (uri = data.getData()) != null) {
            this.getContentResolver().takePersistableUriPermission(uri, 3);
            this.exportSelectedContacts(uri);
        }

    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            case 2131361974:
                this.onBackPressed();
                break;
            // Clearing the text before hiding the search bar also fires the EditTextWatcher with
            // an empty query.
            case 2131362363:
                ActivityExportContactsBinding viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                viewBinding.toolbar.searchEditText.setText("");
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                viewBinding.toolbar.searchLayout.setVisibility(View.GONE);
                break;
            // If the cached permission check passes, the export goes through showInterstitialThen
            // with task modes 0 and 1. Otherwise a MessageDialogFragment shows the message, with
            // an ActionHandler as its callback.
            case 2131362636:
                if (this.checkContactsPermission()) {
                    AppUtils.showInterstitialThen(this, new ExportContactsTask(this, 0), new ExportContactsTask(this, 1));
                } else {
                    String message = this.getString(2131953790);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    MessageDialogFragment dialog = new MessageDialogFragment();
                    Bundle arguments = new Bundle();
                    arguments.putString("ARG_MSG", message);
                    dialog.setArguments(arguments);
                    dialog.callback = new ActionHandler(this, 22);
                    Context dialogContext = this.getContext();
                    FragmentManager fragmentManager = this.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    dialog.show(fragmentManager, "MessageDialog");
                }
                break;
            // Only shows the search bar; the query and lists are left as they were.
            case 2131363427:
                viewBinding = this.binding;
                if (viewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                viewBinding.toolbar.searchLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The app closes itself when the integrity check fails
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0);
            this.finish();
        } else {
            super.onCreate(savedInstanceState);
            LayoutInflater inflater = this.getLayoutInflater();
            // Inflated with no parent and then set as content, so the title can be written through
            // the binding before initAll runs.
            ActivityExportContactsBinding inflated = (ActivityExportContactsBinding) DataBindingUtil.inflate(inflater, 2131558616, null, false);
            this.binding = inflated;

            inflated = this.binding;
            if (inflated == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            this.setContentView(inflated.getRoot());
            inflated = this.binding;
            if (inflated == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            inflated.toolbar.titleText.setText(this.getString(2131952456));
            // Runs only after the content view and title are in place, since the init steps read
            // binding.
            this.initAll();

        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Takes the shared banner off whatever parent holds it and pauses it. A View can have only
        // one parent, and onResume adds it to this screen's container again.
        AdView bannerAd = AppUtils.bannerAdView;
        if (bannerAd != null) {
            AdUtils.removeFromParent(bannerAd);
        }

        AdView ad = AppUtils.bannerAdView;
        if (ad != null) {
            ad.pause();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        ActivityExportContactsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            FrameLayout bannerContainer = currentBinding.bannerRectangleAd;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "bannerRectangleAd");
            FrameLayout adContainerView = bannerContainer;
            // Puts the banner into this screen's container on every resume.
            AppUtils.showBannerAd(adContainerView);
        }
    }

    /**
     * Despite its name, this method only styles views: index bar colors, and which toolbar
     * controls show (search and select-all shown, options hidden).
     */
    @Override
    public final void initListeners() {
        ActivityExportContactsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            currentBinding.contactsRecyclerView.setIndexBarColor("#FFFFFF");
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                currentBinding.contactsRecyclerView.setIndexBarTextColor("#000000");
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    currentBinding.toolbar.actionsLayout.setVisibility(View.VISIBLE);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        currentBinding.toolbar.searchButton.setVisibility(View.VISIBLE);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            currentBinding.toolbar.optionsButton.setVisibility(View.GONE);
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                currentBinding.toolbar.selectAllCheckBox.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void loadData() {
        // Contacts load only when both permissions are already held.
        if (LockUtils.hasPermissions(this, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS")) {
            this.loadContacts();
        } else {
            String message = this.getString(2131953789);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            PermissionRationaleSheet view_detailed_dialog = PermissionRationaleSheet.creator.create(message, "android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS");
            // The sheet's result is reported to ContactsPermissionListener, and checkAndShow
            // decides whether the sheet appears.
            view_detailed_dialog.listener = new ContactsPermissionListener(this);
            Context dialogContext = this.getContext();
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            view_detailed_dialog.checkAndShow(dialogContext, fragmentManager);
        }

    }

    /**
     * Routes the toolbar buttons and export button to onClick. The select-all box goes to
     * ToggleCheckListener, and the search text to EditTextWatcher.
     */
    @Override
    public final void setupObservers() {
        ActivityExportContactsBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            currentBinding.toolbar.searchButton.setOnClickListener(this);
            currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                currentBinding.toolbar.optionsButton.setOnClickListener(this);
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    currentBinding.toolbar.backButton.setOnClickListener(this);
                    currentBinding = this.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        currentBinding.toolbar.clearSearchButton.setOnClickListener(this);
                        currentBinding = this.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        } else {
                            currentBinding.exportButton.setOnClickListener(this);
                            currentBinding = this.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            } else {
                                currentBinding.toolbar.selectAllCheckBox.setOnCheckedChangeListener(new ToggleCheckListener(this, 12));
                                currentBinding = this.binding;
                                if (currentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                } else {
                                    currentBinding.toolbar.searchEditText.addTextChangedListener(new EditTextWatcher(this, 14));
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
