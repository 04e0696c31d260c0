/*
 * Shows the contacts held in a VCF file whose path arrives as an intent extra, and lets the user
 * mark them and confirm an extraction. onCreate finds and checks every required view, stores them
 * in a CoroutineState holder, then runs a BackgroundTask on the IO scheduler. Its result or error
 * is delivered on the main thread to the two ExtractVcfResultConsumer instances. Tapping a row
 * goes through onIndexSelected, which flips that contact's flag and keeps the select-all checkbox
 * and the index bar in step. Tapping the select-all row asks for confirmation before handing
 * control to ActionClickListener.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;

import app.callbacks2.ActionClickListener;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;
import app.callbacks2.ExtractVcfResultConsumer;
import app.callbacks2.SelectAllCheckedListener;
import app.databinding.FormInputBinding;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.dialog.DialogButtonClickListener;
import app.filemanager.ToolbarClickListener;
import app.handler.TaskHandler;
import app.model3.BackupSnapshot;
import app.ui.adapter.ContactsAdapter;
import app.util3.StoragePaths;
import app.appactions.BackgroundTask;

import holders.CoroutineState;

import androidx.appcompat.app.AlertDialog;

import app.utils.AppUtils;

import app.ads.AdUtils;

import com.google.android.gms.ads.AdView;

import np.AppIntegrityChecker;

import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBindings;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.io.File;
import java.util.ArrayList;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class ExtractVcfActivity extends BaseActivity implements View.OnClickListener, IndexCallback,
    ItemChangeCallback {

  public static final int INITIAL_COUNT = 0;
  /**
   * Holder for the views found in onCreate; it stays null until then, so onResume and
   * onIndexSelected depend on onCreate having finished.
   */
  public CoroutineState binding;
  /**
   * Filled in by injectMembers and used in onCreate to record the screen view, so injection has to
   * happen before onCreate.
   */
  public TaskHandler analytics;
  /**
   * onIndexSelected calls notifyDataSetChanged on this adapter, so it must be assigned before any
   * row can be tapped.
   */
  public ContactsAdapter adapter;
  /**
   * Elements are BackupSnapshot objects; onIndexSelected indexes this list by the tapped position
   * and counts the selected profiles in it.
   */
  public final ArrayList items = new ArrayList<>();
  public final ArrayList checkedItems = new ArrayList<>();
  /**
   * Taken from the intent extra in onCreate and passed to the loading task; if the extra is absent
   * it keeps its previous value, which is null on first creation.
   */
  public File vcfFile;
  public String fileName = "";
  /**
   * Set to this in onCreate and used as the context for strings and the confirmation dialog.
   */
  public ExtractVcfActivity hostContext;
  /**
   * Cleared while onIndexSelected sets the select-all checkbox from code, and set back to true
   * afterwards.
   */
  public boolean updatingSelection = true;
  public boolean selectAll = false;
  public int selectionCount = 0;
  public boolean busy = false;
  public boolean injected = false;

  public ExtractVcfActivity() {
    // Runs the injection callback once a context is attached, which ComponentActivity does before
    // onCreate, so analytics is ready when onCreate needs it.
    addOnContextAvailableListener(new ActivityInjectionCallback(8, this));
  }

  // Pulls the dependencies from the activity component only once.
  @Override
  public final void injectMembers() {
    if (injected)
      return;
    // The flag is set before the lookups, so a repeated call returns at once and never replaces
    // dependencies that are already injected.
    injected = true;
    ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
    context = component.context;
    SingletonComponentImpl singletonComponent = component.singletonC;
    prefs = singletonComponent.createPreferencesStore();
    analytics = singletonComponent.createFileStore();
  }

  /**
   * initViews and the other empty hooks below do nothing here because onCreate does all of the
   * setup itself.
   */
  @Override
  public final void initViews() {
  }

  @Override
  public final void initData() {
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.backBtn: {
        onBackPressed();
        break;
      }
      // Builds a two-button confirmation dialog: the positive button wraps ActionClickListener
      // bound to this activity, and the negative button wraps a ToolbarClickListener.
      case R.id.selectAllLayout: {
        Context host = this.hostContext;
        final String message = host.getString(R.string.msg_confirm_extract);
        ToolbarClickListener clickListener = new ToolbarClickListener(10);
        ActionClickListener actionClickListener = new ActionClickListener(this, 1);
        DialogButtonClickListener negativeClickListener = new DialogButtonClickListener(
            0, clickListener);
        DialogButtonClickListener positiveClickListener = new DialogButtonClickListener(
            1, actionClickListener);
        AlertDialog.Builder builder = new AlertDialog.Builder(host, 0);
        builder.setMessage(message);
        builder.setPositiveButton(host.getString(R.string.dlg_bt_continue), positiveClickListener);
        builder.setNegativeButton(host.getString(R.string.dlg_bt_cancel), negativeClickListener);
        builder.show();
        break;
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // If the integrity check fails, the process exits and no layout or loading is set up.
    if (!AppIntegrityChecker.isIntegrityValid(this)) {
      System.exit(0);
      finish();
    } else {
      super.onCreate(savedInstanceState);
      // Inflated without a parent, so the view only becomes visible through the later
      // setContentView call.
      View view = getLayoutInflater().inflate(R.layout.activity_extract_vcf, null, false);
      // id always holds the last view looked up, so if any lookup returns null, the exception
      // below names exactly that view.
      int id = R.id.adContainer;
      FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
      if (adContainer != null) {
        id = R.id.recyclerView;
        IndexFastScrollRecyclerView recyclerView = (IndexFastScrollRecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
          id = R.id.formInput;
          View formInput = ViewBindings.findChildViewById(view, id);
          if (formInput != null) {
            // The formInput child is bound through data binding so that its inner views can be
            // reached as fields.
            FormInputBinding formInputBinding = (FormInputBinding) DataBindingUtil.bind(formInput);
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
              id = R.id.emptyLayout;
              RelativeLayout emptyLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
              if (emptyLayout != null) {
                id = R.id.selectAllLayout;
                LinearLayout selectAllLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (selectAllLayout != null) {
                  RelativeLayout rootView = (RelativeLayout) view;
                  CoroutineState viewHolder = new CoroutineState(rootView, adContainer,
                      recyclerView, formInputBinding, progressBar, emptyLayout, selectAllLayout);
                  binding = viewHolder;
                  setContentView(rootView);
                  analytics.trackScreen("Extract VCF");
                  this.hostContext = this;
                  ((IndexFastScrollRecyclerView) binding.recyclerView).setIndexBarColor("#FFFFFF");
                  ((IndexFastScrollRecyclerView) binding.recyclerView).setIndexBarTextColor("#000000");
                  ((FormInputBinding) binding.formInput).clearIcon.setOnClickListener(this);
                  ((LinearLayout) binding.selectAllLayout).setOnClickListener(this);
                  ((FormInputBinding) binding.formInput).actionIcon.setVisibility(View.GONE);
                  ((FormInputBinding) binding.formInput).leadingIcon.setVisibility(View.GONE);
                  ((FormInputBinding) binding.formInput).containerLayout.setVisibility(View.VISIBLE);
                  ((FormInputBinding) binding.formInput).checkBox.setVisibility(View.VISIBLE);
                  ((FormInputBinding) binding.formInput).checkBox.setOnCheckedChangeListener(new SelectAllCheckedListener(this, 1));
                  // Starts the load only when an intent is present; the title text is set from
                  // fileName, which is still empty if no extra was given.
                  if (getIntent() != null) {
                    Intent intent = getIntent();
                    String vcfFileKey = StoragePaths.vcfFileKey;
                    if (intent.hasExtra(vcfFileKey)) {
                      String vcfFilePath = getIntent().getStringExtra(vcfFileKey);
                      this.vcfFile = new File(vcfFilePath);
                      this.fileName = getIntent().getStringExtra(StoragePaths.vcfFileNameKey);
                    }
                    ((FormInputBinding) binding.formInput).errorText.setText(this.fileName);
                    File vcfFile = this.vcfFile;
                    // The progress bar is shown before the work starts, because the file is read
                    // off the main thread.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    BackgroundTask runnable = new BackgroundTask(10, this, vcfFile);
                    // The callable runs on Schedulers.io, and both the success consumer (0) and
                    // the error consumer (1) receive their result on the Android main thread.
                    Single single = new SingleFromCallable(runnable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
                    ExtractVcfResultConsumer onSuccessConsumer = new ExtractVcfResultConsumer(this, 0);
                    ExtractVcfResultConsumer onErrorConsumer = new ExtractVcfResultConsumer(this, 1);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccessConsumer, onErrorConsumer);
                    single.subscribe(observer);
                    // The observer is handed to the base activity's disposables so that the
                    // subscription can be cancelled with the activity.
                    addDisposable(observer);
                  }
                  return;
                }
              }
            }
          }
        }
      }

      // Reached only when one of the required views is missing; the resource name of the failing
      // id goes into the message.
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

  @Override
  public final void onPause() {
    super.onPause();
    // The shared static banner is paused through AdUtils and then directly; both steps are skipped
    // while no banner exists.
    AdView bannerAdView = AppUtils.bannerAdView;
    if (bannerAdView != null) {
      AdUtils.handlePause(bannerAdView);
    }

    AdView adView = AppUtils.bannerAdView;
    if (adView != null) {
      adView.pause();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Shows the shared banner again in this screen's ad container on each resume.
    AppUtils.showBannerAd(binding.adContainer);
  }

  @Override
  public final void onIndexSelected(int i) {
    // Set to false so that the checkbox update below can be told apart from a tap by the user.
    this.updatingSelection = false;

    ArrayList items1 = this.items;
    ((BackupSnapshot) items1.get(i)).profile.selected = !((BackupSnapshot) items1.get(i)).profile.selected;

    // Counts the selected profiles again on every tap; for example, with 3 items and 2 selected,
    // selectedCount is 2 and the checkbox becomes unchecked.
    int selectedCount = 0;
    boolean hasSelected = false;
    for (BackupSnapshot item : (ArrayList<BackupSnapshot>) items1) {
      if (item.profile.selected) {
        selectedCount++;
        hasSelected = true;
      }
    }

    ((FormInputBinding) binding.formInput).checkBox.setChecked(selectedCount == items1.size());

    // While any contact is selected, the index bar is hidden and emptyLayout is shown; when none
    // is selected, the reverse applies.
    if (hasSelected) {
      ((IndexFastScrollRecyclerView) binding.recyclerView).setIndexBarVisibility(false);
      ((RelativeLayout) binding.emptyLayout).setVisibility(View.VISIBLE);
    } else {
      ((IndexFastScrollRecyclerView) binding.recyclerView).setIndexBarVisibility(true);
      ((RelativeLayout) binding.emptyLayout).setVisibility(View.GONE);
    }
    // Redraws every row, because the select-all state may have changed along with the tapped row.
    adapter.notifyDataSetChanged();
    this.updatingSelection = true;
  }

  @Override
  public final void onItemChanged(Integer position, String letters) {
  }

  @Override
  public final void initListeners() {
  }

  @Override
  public final void loadData() {
  }

  @Override
  public final void setupObservers() {
  }
}
