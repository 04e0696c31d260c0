/*
 * Lists backup entries, lets the user back one up or delete it, and drives Google sign-in through
 * the host activity. onResume picks one of three states: with a signed-in account it syncs through
 * the host and, if the static items list is empty, loads entries on an IO thread and hands them to
 * updateList; with no stored account name it shows the container; otherwise it shows the subtitle
 * and syncs or requests access. items, allSelected and selectedCount are static, shared by every
 * instance. Background work runs as a Single on the IO scheduler, observed on the main thread, its
 * observer added to autoDisposable.
 */
package app.ui3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.accounts.AccountManager;
import app.ui.adapter.MultiTypeAdapter2;
import app.album.TaskDispatcher;
import androidx.appcompat.app.AlertDialog;
import app.billing.BillingManager;
import app.databinding.ListPanelBaseBinding;
import callbacks.FileLoadListener;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import app.media.MediaUtils;
import app.wrappers.ListConsumerWrapper;
import app.delegate.DelegatingHandler;
import app.dialog.DialogButtonClickListener;
import app.drive.DriveUtils;
import app.ui3.CompositeCallback;
import app.ui3.CompositeCallback;
import actions.DismissAction;
import app.filemanager.StoragePermissionHelper;
import app.listeners.MultiClickListener;
import app.task.BackgroundTask;
import app.model3.ShortcutEntry;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.runner.DispatchTask;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import tasks.ServiceCallback;
import app.listeners2.EditTextWatcher;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.util3.AppUtils;
import landatro.device.manager.R;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.application.AppController;

import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.common.internal.Preconditions;
import com.google.api.services.drive.Drive;

import java.util.ArrayList;

public class DriveBackupFragment extends HiltBaseFragment2 implements View.OnClickListener, FileLoadListener, IndexCallback, ItemChangeCallback, ConnectionCallbacks, OnConnectionFailedListener {
    /**
     * Static, so the list outlives any one fragment instance; onResume reloads only while it is
     * empty, and updateSelectionUi and onItemChanged index into it.
     */
    public static final ArrayList items = new ArrayList();
    public static Boolean allSelected = false;
    public static Integer selectedCount = 0;
    /**
     * onItemChanged reads entries from this list instead of items while the host's search field
     * holds text, so positions then refer to it.
     */
    public final ArrayList searchResults;
    public MultiTypeAdapter2 adapter;


    public ListPanelBaseBinding binding;

    /**
     * True from construction and after onResume, false after onPause.
     */
    public boolean resumed;

    public int backup;

    public String accountName;

    /**
     * Request code for an account result handled in onActivityResult: the returned name is stored,
     * but unlike code 3 no Drive access is requested.
     */
    public static final int PROFILE_PIC_REQUEST=1;
    public DriveBackupFragment() {
        super(0);
        new Handler();
        this.searchResults = new ArrayList();
        this.backup = 0;
        this.accountName="";
        this.resumed = true;
    }

    /**
     * Runs FileFetchTask on the IO scheduler with a Drive service built from the fragment's
     * context, or null when detached, and shows the progress bar first. The task and the
     * TaskDispatcher success handler get the same local list, so the handler sees what the task
     * filled; this local list is not the static items.
     */
    public static void fetchFiles(DriveBackupFragment fragment, ArrayList folderPath){
        Context context = fragment.getContext();
        Drive googleDriveService = context != null ? DriveUtils.buildDriveService(context) : null;
        ArrayList items = new ArrayList();
        fragment.binding.progressPrimary.setVisibility(View.VISIBLE);
        Single singles = new SingleFromCallable(
                new FileFetchTask(folderPath,googleDriveService,items)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new TaskDispatcher(items,fragment),new CompositeCallback(10));
        singles.subscribe(observer);
        fragment.autoDisposable.add(observer);
    }

    /**
     * Prepares views: hides the root layout, sets the prompt subtitle, gives the RecyclerView a
     * linear layout, and builds the adapter over an empty list with this fragment as its three
     * callbacks.
     */
    @Override
    public final void setupView(View view) {
        Context context = getContext();
        FragmentActivity activity = getActivity();
        new StoragePermissionHelper(context, activity);
        binding.rootLayout.setVisibility(View.GONE);
        binding.subtitle.setText(getString(R.string.please_enable_access));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        prefs.getGoogleAccountName();
        prefs.prefs.getString("google_drive_id","");
        BillingManager billingManager = AppController.billingHelper;
        MediaUtils.getAppController();
        ArrayList dummyList = new ArrayList();
        adapter = new MultiTypeAdapter2(dummyList, this,this,this);
        adapter.notifyDataSetChanged();
    }


    @Override
    public final void readArguments() {
    }
    @Override
    public final void loadData() {

    }
    @Override
    public final void registerFragment() {
        // The search watcher is added only when the host is TabHostViewActivity; other hosts get
        // no search listener.
        binding.title.setOnClickListener(this);
        if (getActivity() instanceof TabHostViewActivity) {
            ((TabHostViewActivity) getActivity()).binding.searchField.addTextChangedListener(new EditTextWatcher(this, 3));
        }
    }

    /**
     * The dialog is shown only with a context. The negative button carries the re-sign-in label
     * and the mode 1 action; the positive button carries Cancel and the mode 0 action.
     */
    public final void showConfirmDialog() {
        Context context = getContext();
        String confirmText = getContext().getString(R.string.confirm);
        ConfirmDialogAction cancelAction = new ConfirmDialogAction(this, 0);
        ConfirmDialogAction confirmAction = new ConfirmDialogAction(this, 1);
        DialogButtonClickListener cancelListener = new DialogButtonClickListener(0, cancelAction);
        DialogButtonClickListener confirmListener = new DialogButtonClickListener(1, confirmAction);
        if (context != null) {
            AlertDialog.Builder backupDialogBuilder = new AlertDialog.Builder(context, 0);
            backupDialogBuilder.setTitle(confirmText);
            backupDialogBuilder.setNegativeButton(context.getString(R.string.re_sign_in_cap), confirmListener);
            backupDialogBuilder.setPositiveButton(context.getString(R.string.cancel), cancelListener);
            backupDialogBuilder.show();
        }
    }

    /**
     * Arguments go to ServiceCallback mode 15 in order; onItemChanged passes icon, label and
     * package name. The result is handled on the main thread by DelegatingHandler mode 23.
     */
    public final void backupFiles(String... backup) {
        Single io = new SingleFromCallable(new ServiceCallback(15,this,backup)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new DelegatingHandler(this,23),new CompositeCallback(10));
        io.subscribe(observer);
        autoDisposable.add(observer);
    }

    /**
     * Walks items once. allSelected ends true only when the list is non-empty and every entry is
     * enabled; someUnselected, despite its name, ends true in that same case; empty stays true
     * when no entry is enabled, including an empty list. Example: three entries with two enabled
     * give count 2, both flags false and empty false, so the toolbar reads 2 selected with actions
     * shown and the ic_selected_layout icon.
     */
    public final void updateSelectionUi() {
        allSelected = true;
        boolean empty = true;
        boolean someUnselected = true;
        int count = 0;
        if(!items.isEmpty()){
            for(int i =0; i< items.size(); i++){
                if(((ShortcutEntry) items.get(i)).enabled){
                    count++;
                    empty = false;
                }else{
                    allSelected = false;
                    someUnselected = false;
                }
            }
        }else{
            // An empty list counts as nothing selected: both flags false, empty left true, count
            // 0.
            allSelected = false;
            someUnselected = false;
        }
        selectedCount = count;
        if (getActivity() instanceof TabHostViewActivity) {
            // A zero count hides the action bar and delete icon and restores the backup title.
            if(selectedCount != 0){
                ((TabHostViewActivity) getActivity()).binding.toolbar.selectedText.setText(selectedCount+" "+getString(R.string.selected));
                ((TabHostViewActivity) getActivity()).binding.toolbar.actionsLayout.setVisibility(View.VISIBLE);
            }else{
                ((TabHostViewActivity) getActivity()).binding.toolbar.actionsLayout.setVisibility(View.GONE);
                ((TabHostViewActivity) getActivity()).binding.toolbar.selectedText.setText(getString(R.string.backup));
                ((TabHostViewActivity) getActivity()).binding.toolbar.deleteIcon.setVisibility(View.GONE);
            }

        }
        if (getActivity() instanceof TabHostViewActivity) {
            // Icon choice runs all enabled, then none enabled, then a mix; the title is the same
            // in every branch.
            if(someUnselected){
                ((TabHostViewActivity) getActivity()).binding.toolbar.selectAllIcon.setImageResource(R.drawable.ic_checkbox_selected);
                ((TabHostViewActivity) getActivity()).updateViewsForTitle(getString(R.string.available_on_device));
            }else if(empty){
                ((TabHostViewActivity) getActivity()).binding.toolbar.selectAllIcon.setImageResource(R.drawable.ic_square_checkbox_checked);
                ((TabHostViewActivity) getActivity()).updateViewsForTitle(getString(R.string.available_on_device));
            }
            else{
                ((TabHostViewActivity) getActivity()).binding.toolbar.selectAllIcon.setImageResource(R.drawable.ic_selected_layout);
                ((TabHostViewActivity) getActivity()).updateViewsForTitle(getString(R.string.available_on_device));
            }
        }
    }

    /**
     * Hands the loaded list to DispatchTask mode 4 on the UI thread; a detached fragment skips it,
     * and any exception while posting is swallowed.
     */
    public final void updateList(ArrayList paths){
        try{
            if (getActivity() != null) {
                getActivity().runOnUiThread(new DispatchTask(4,this,paths));
            }
        }catch (Exception ignored){
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 8 only schedules the vault sync on the host.
        if (requestCode == 8) {
            if (getActivity() instanceof TabHostViewActivity) {
                ((TabHostViewActivity) getActivity()).signInHelper.scheduleSyncVaultToDrive();
            }
        } else if (requestCode == 3) {
            // -1 is Activity.RESULT_OK; the account chooser returns the chosen name under the
            // authAccount extra, which is stored before Drive access is requested.
            if (resultCode==-1 && data!=null && data.getExtras()!=null) {
                String name;
                name = data.getStringExtra("authAccount");
                prefs.setGoogleAccountName(name);
                if (getActivity() instanceof TabHostViewActivity) {
                    ((TabHostViewActivity) getActivity()).requestDriveAccess();
                }
            } else {
                // A cancel or missing data leaves the stored name as it was and resets the
                // subtitle prompt.
                binding.subtitle.setText(getContext().getString(R.string.please_enable_access));
            }
        } else if (requestCode == PROFILE_PIC_REQUEST && resultCode == -1 && data != null && data.getExtras() != null) {
            String name;
            name = data.getStringExtra("authAccount");
            prefs.setGoogleAccountName(name);
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView;
        // The binding is kept here; setupView, fetchFiles and onResume read views through it, so
        // they rely on this having run.
        binding = (ListPanelBaseBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558695, container, false);
        rootView=binding.getRoot();
        return rootView;

    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 15 with a granted first result opens the confirm dialog; a denial or
        // an empty result array does nothing.
        if (requestCode == 15) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showConfirmDialog();
            }
        }
    }

    public final void i0() {
    }

    @Override
    public final void onResume() {
        super.onResume();
        resumed = true;
        // A signed-in Google account takes precedence over the stored name; the stored name is
        // checked only when none exists.
        if(GoogleSignIn.getLastSignedInAccount(getContext()) != null){
            if (getActivity() instanceof TabHostViewActivity) {
                ((TabHostViewActivity) getActivity()).syncGoogleDrive();
            }
            binding.container.setVisibility(View.GONE);
            // Loading happens only while the shared list is empty, so returning to the tab reuses
            // entries already in memory; the loaded list reaches the UI through updateList.
            if(items.isEmpty()){
                items.clear();
                Single io = new SingleFromCallable(new BackgroundTask(this, 8)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new ListConsumerWrapper((kotlin.jvm.functions.Function1) list -> { updateList((ArrayList) list); return kotlin.Unit.INSTANCE; }, 25), new CompositeCallback(26));
                io.subscribe(observer);
                autoDisposable.add(observer);
            }

        } else if (prefs.getGoogleAccountName().isEmpty()) {
            // No signed-in account and no stored name: show the container, hide the subtitle.
            binding.container.setVisibility(View.VISIBLE);
            binding.subtitle.setVisibility(View.GONE);
        } else{
            // A stored name without a signed-in account shows the subtitle and asks the host to
            // sync or request access.
            binding.container.setVisibility(View.GONE);
            binding.subtitle.setVisibility(View.VISIBLE);
            if (getActivity() instanceof TabHostViewActivity) {
                if(GoogleSignIn.getLastSignedInAccount(getContext()) != null){
                    ((TabHostViewActivity) getActivity()).syncGoogleDrive();
                }else{
                    ((TabHostViewActivity) getActivity()).requestDriveAccess();
                }
            }
        }
        
    }

    @Override
    public final void onIndexSelected(int position) {
        // The position is ignored; the whole toolbar is recomputed from items.
        updateSelectionUi();
    }


    @Override
    public final void onItemChanged(Integer index, String action) {
        // Compared case-insensitively; any other action is treated as a backup request. The host
        // activity is cast without a check in both branches, so this assumes TabHostViewActivity.
        if (action.equalsIgnoreCase("delete")) {
            int position = index;
            ArrayList deleteList = new ArrayList();
            // An empty search field means positions index items; otherwise they index
            // searchResults.
            if(((TabHostViewActivity) getActivity()).binding.searchField.getText().toString().length() == 0){
                ((ShortcutEntry) items.get(position)).enabled = true;
                // The chosen entry is marked enabled and is the only entry handed to
                // MultiClickListener mode 3, which runs when Delete is pressed.
                deleteList.add((ShortcutEntry) items.get(position));
            }else{
                ((ShortcutEntry) searchResults.get(position)).enabled = true;
                deleteList.add((ShortcutEntry) searchResults.get(position));
            }
            Context context = getContext();
            String msg = getContext().getString(R.string.confirm);
            DismissAction cancelAction = new DismissAction(6);
            MultiClickListener deleteAction = new MultiClickListener(3, this, deleteList);
            DialogButtonClickListener cancelListener = new DialogButtonClickListener(0, cancelAction);
            DialogButtonClickListener confirmListener = new DialogButtonClickListener(1, deleteAction);
            if (context != null) {
                AlertDialog.Builder backupDialogBuilder = new AlertDialog.Builder(context, 0);
                backupDialogBuilder.setTitle(msg);
                backupDialogBuilder.setNegativeButton(context.getString(R.string.delete), confirmListener);
                backupDialogBuilder.setPositiveButton(context.getString(R.string.cancel), cancelListener);
                backupDialogBuilder.show();
            }
        }else{
            int position = index;
            if(((TabHostViewActivity) getActivity()).binding.searchField.getText().toString().length() != 0) {
                String icons = ((ShortcutEntry) searchResults.get(position)).icon;
                // Backup runs only when a non-empty account name is stored; otherwise the click
                // does nothing.
                if (prefs.getGoogleAccountName() != null && !prefs
                        .getGoogleAccountName().isEmpty()) {
                    backupFiles(((ShortcutEntry) searchResults.get(position)).icon, ((ShortcutEntry) searchResults.get(position)).label, ((ShortcutEntry) searchResults.get(position)).packageName);
                }
            }else{
                String icons = ((ShortcutEntry) items.get(position)).icon;
                if (prefs.getGoogleAccountName() != null && !prefs
                        .getGoogleAccountName().isEmpty()) {
                    backupFiles(((ShortcutEntry) items.get(position)).icon, ((ShortcutEntry) items.get(position)).label, ((ShortcutEntry) items.get(position)).packageName);
                }
            }
        }

    }


    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.auth_button) {
            // With no stored name the host requests Drive access; with one, the account chooser
            // limited to Google accounts opens and returns under code 3.
            if (prefs.getGoogleAccountName().isEmpty()) {
                BillingManager billingManager = AppController.billingHelper;
                MediaUtils.getAppController();
                MediaUtils.getAppController();
                if (getActivity() instanceof TabHostViewActivity) {
                    ((TabHostViewActivity) getActivity()).requestDriveAccess();
                }
            } else {
                Intent intent = AccountManager.newChooseAccountIntent(null, null, new String[]{"com.google"}, null, null, null, null);
                this.startActivityForResult(intent, 3);
            }
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Offline, only a toast is shown. Online without a resolution, the Play services error
        // dialog appears; with one, its intent sender starts from the host activity with request
        // code 1, and a send failure is ignored.
        if (AppUtils.isNetworkConnected(getContext())) {
            if (!connectionResult.hasResolution()) {
                GoogleApiAvailability.getInstance().getErrorDialog(getActivity(), connectionResult.getErrorCode(), 0, null).show();
                return;
            }
            try {
                ComponentActivity resolve = getActivity();
                if(connectionResult.hasResolution()){
                    PendingIntent resolution = connectionResult.getResolution();
                    Preconditions.checkNotNull(resolution);
                    int requestCode =1;
                    resolve.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
                }
            } catch (IntentSender.SendIntentException e) {
            }
        } else {
            AppUtils.showToast(getContext(), getString(R.string.no_internet_connection_));

        }
    }

    // Like a suspension, a made connection needs no action here: Drive access goes through the
    // signed-in account.
    @Override
    public final void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int resultCode) {

    }

    @Override
    public final void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Each time the fragment becomes visible in TabHostViewActivity, Drive access is requested
        // again.
        if (visible && getActivity() instanceof TabHostViewActivity) {
            ((TabHostViewActivity) getActivity()).requestDriveAccess();
        }
    }


}
