/*
 * Shows installed apps whose store update date is later than the date they were last updated on
 * the device. From each listed app the user can open its store page, uninstall it, back up its APK
 * or share it. Store details come from WebRequestService batches, which arrive in onResponse and
 * are parsed into the static AppAssistantActivity.appList and appMap and the database, or from the
 * database cache read once into storedModels. refreshUpdateList and filterUpdatesLocally rebuild
 * allModels from those sources, a polling Runnable repeats this while a check is ready, and search
 * narrows allModels into filteredModels. Uninstall, backup and share run through an options dialog
 * whose state is held in fields such as pendingPackage, pendingFile and the share-mode flags, and
 * onActivityResult and onResume complete those flows.
 */
package landatro.device.manager;

import landatro.device.manager.application.AppController;
import adapters.UpdateAdapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppUtils;

import constants.Constants;

import database.AppDatabase;

import listener.AccountClickListener;
import listeners.DialogCallback;
import listener.ItemActionCallback;
import listener.ItemClickListener;

import network.ApiRequest;
import network.ResponseListener;

import receiver.PackageRemovedReceiver;

import utils.AppPreferences;
import utils.DialogUtils;
import utils.ExportHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import model.AppChoserModel;
import model.AppPlayStoreDetailModel;
import landatro.device.manager.room.main.tables.AppsModel;

import org.apache.commons.io.FileUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import service.WebRequestService;

/**
 * One instance acts as the listener for adapter rows and actions, for the dialogs, for the
 * package-removed receiver and for API responses, so each of those callbacks can read and change
 * the same fields.
 */
public class UpdateAvailableActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, ItemActionCallback, DialogCallback, AccountClickListener,ResponseListener {

	private Context appContext;
	private LinearLayoutManager layoutManager;
	private ImageButton searchButton, backButton, closeButton, tipButton;
	private TextView titleText, messageText;
	private LinearLayout searchPanel, mainLayout;
	private RecyclerView recyclerView;
	private UpdateAdapter adapter;
	private PopupWindow tipPopup;
	private EditText searchText;
	/**
	 * allModels is the full update list shown when no search text is entered, filteredModels holds
	 * the current search matches, and storedModels is the snapshot of cached store details loaded
	 * from the database in initViews.
	 */
	private ArrayList<AppPlayStoreDetailModel> allModels = new ArrayList<>(), filteredModels = new ArrayList<>(), storedModels = new ArrayList<>();
	/**
	 * Static, so it outlives the activity; loadAppList clears it and parseUpdateResponse logs its
	 * size.
	 */
	private static ArrayList<AppPlayStoreDetailModel> updatedModels = new ArrayList<>();
	/**
	 * Filled by the uninstall action with at most one installed app, the one matching the tapped
	 * row; onActivityResult later removes or unselects entries in it by pendingPackage.
	 */
	private ArrayList<AppsModel> selectedApps = new ArrayList<>();

	private Handler handler;
	private Runnable refreshTask;
	private AppDatabase database;
	private boolean searchVisible = false;
	private String whatsNewText = "", whatsNewPackage = "";
	private RelativeLayout anchorLayout;
	/**
	 * Set to the most recently created activity in initViews.
	 */
	public static UpdateAvailableActivity instance;
	/**
	 * Static export state shared by the backup, share and uninstall flows: pendingFile is the last
	 * APK copy written, and pendingPackage is the package chosen in showAppOptions.
	 */
	private static File pendingFile;
	private static String pendingPackage;
	private String selectedPackage;
	private PackageRemovedReceiver packageReceiver;
	public ArrayList<AppChoserModel> chooserApps = new ArrayList<>();
	/**
	 * refreshOnResume is set by checkOverlayAndInstall and consumed by onResume, while
	 * shareAfterInstall is set after prepareApp opens the share chooser and cleared in onResume.
	 */
	private static boolean hasPendingFlag = false, shareAfterInstall = false,refreshOnResume=false;
	ArrayList<File> sharedFiles;
	public ArrayList<AppsModel> shareApps = new ArrayList<>();
	/**
	 * These flags decide how onItemClick reads its position: as a share target row when a share
	 * mode is on, or as an update list row otherwise. shareRequested makes the next prepareApp
	 * open a share chooser.
	 */
	public Boolean multiShareMode = false, singleShareMode = false, shareRequested = false;
	private Integer selectedPosition;
	/**
	 * Number of stored apps found to need an update by computeUpdatesFromStore; reset to zero only
	 * in loadAppList.
	 */
	private static Integer updateCount=0;
	private String clickedPackage="";
	private Snackbar snackbar;
	/**
	 * Queue of package names whose store details are still to be requested; requestVersionList
	 * sends its first ten at most and onResponse removes them.
	 */
	private ArrayList<String>packageNames=new ArrayList<>();
	private AppPreferences preferences;
	private Intent serviceIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.update_available_activity);
		// All setup happens in initViews, and it needs the layout set on the line above so that
		// findViewById can resolve the views.
		initViews();
	}

	private void initViews() {
		// The activity serves as its own Context for the preferences, the database, the adapters
		// and the dialogs.
		appContext = this;
		preferences=new AppPreferences(appContext);
		database = new AppDatabase(appContext);
		instance = this;
		searchPanel = (LinearLayout) findViewById(R.id.searchPanel);
		mainLayout = (LinearLayout) findViewById(R.id.mainLin);
		searchText = (EditText) findViewById(R.id.searchTxt);
		searchButton = (ImageButton) findViewById(R.id.searchImg);
		searchButton.setOnClickListener(this);
		searchButton.setVisibility(View.VISIBLE);
		backButton = (ImageButton) findViewById(R.id.backImgBtn);
		backButton.setOnClickListener(this);
		closeButton = (ImageButton) findViewById(R.id.closeImgBtn);
		closeButton.setOnClickListener(this);
		tipButton = (ImageButton) findViewById(R.id.tipImgBtn);
		tipButton.setVisibility(View.VISIBLE);
		tipButton.setOnClickListener(this);
		titleText = (TextView) findViewById(R.id.titleTxt);
		titleText.setVisibility(View.VISIBLE);
		titleText.setText(appContext.getResources().getString(R.string.update_available));
		messageText = (TextView) findViewById(R.id.messageTxt);
		messageText.setText(appContext.getResources().getString(R.string.no_update_available));
		anchorLayout=(RelativeLayout)findViewById(R.id.viewAnchor);

		recyclerView=(RecyclerView)findViewById(R.id.savedAppRv);
		layoutManager=new LinearLayoutManager(appContext);
		recyclerView.setLayoutManager(layoutManager);
		// The activity is passed three times so that the adapter can reach it through its separate
		// listener interfaces.
		adapter=new UpdateAdapter(appContext, allModels, "", UpdateAvailableActivity.this,UpdateAvailableActivity.this,UpdateAvailableActivity.this);
		recyclerView.setAdapter(adapter);

		handler=new Handler();

		// The cache is read once here. Later offline rebuilds and computeUpdatesFromStore read
		// this snapshot and not the database.
		database.open();
		storedModels = database.getStoreDetails();
		database.close();

		// Refreshes the list every second while the update check is still running
		refreshTask=new Runnable() {
			@Override
			public void run() {
				// The task keeps itself alive by posting itself again before doing the work, which
				// keeps a steady one-second cadence. Once the check is no longer ready or the
				// network drops, it removes any pending post, does a final sort and refresh, and
				// switches between the list and the empty message.
				if (AppAssistantActivity.isReady && AppUtils.isNetworkAvailable(appContext)) {
					handler.postDelayed(refreshTask,1000);
					adapter.refresh();
					refreshUpdateList();
					sortByUpdateTime();
				}else{
					handler.removeCallbacks(refreshTask);
					sortByUpdateTime();
					adapter.refresh();
					if(allModels.isEmpty()){
						messageText.setVisibility(View.VISIBLE);
						recyclerView.setVisibility(View.GONE);
					}else{
						recyclerView.setVisibility(View.VISIBLE);
						messageText.setVisibility(View.GONE);
					}
				}
			}
		};

		// A delay of zero runs the first pass on the next loop of the main thread. Without this
		// post no polling takes place.
		if(AppAssistantActivity.isReady && AppUtils.isNetworkAvailable(appContext)){
			handler.postDelayed(refreshTask,0);
		}

		// This branch and the polling branch exclude each other: a fresh load starts only when no
		// check is ready, and the polling loop starts only when one is.
		if(!AppAssistantActivity.isReady) {
			loadAppList();
		}

		addSearchWatcher();
	}

	/**
	 * Builds a new adapter over the given list and attaches it, instead of changing the current
	 * one. Each search keystroke and each exit from search goes through here.
	 */
	private void showList(ArrayList<AppPlayStoreDetailModel> arrayList){
		adapter=new UpdateAdapter(appContext, arrayList, "", UpdateAvailableActivity.this,UpdateAvailableActivity.this,UpdateAvailableActivity.this);
		adapter.reload();
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()){
		// backImgBtn calls the activity's onBackPressed, while menuImg calls the superclass
		// version directly.
		case R.id.backImgBtn:
			onBackPressed();
			break;
		case R.id.menuImg:
			super.onBackPressed();
			break;
		case R.id.closeImgBtn:
			// setSearchVisible(false) already attaches a list over allModels. The lines after it
			// then replace that with one more adapter over allModels.
			searchPanel.setVisibility(View.GONE);
			setSearchVisible(false);
			adapter=new UpdateAdapter(appContext, allModels, "", UpdateAvailableActivity.this,UpdateAvailableActivity.this,UpdateAvailableActivity.this);
			recyclerView.setAdapter(adapter);
			break;
		case R.id.searchImg:
			// Toggles the search field: the panel and the text field are shown or hidden together,
			// and hiding also clears the query.
			searchVisible=!searchVisible;
			if(searchVisible==true){
				searchPanel.setVisibility(View.VISIBLE);
			}else{
				searchPanel.setVisibility(View.GONE);
			}
			setSearchVisible(searchVisible);
			break;
		case R.id.tipImgBtn:
			AppUtils.showTipPopup(appContext, tipPopup, appContext.getResources().getString(R.string.app_update_tip), anchorLayout);
			break;
		}
	}

	@Override
	public void onUpdateStatusChanged(boolean isReady, Integer updatesCount) {

	}

	@Override
	public void onItemClick(final int position) {
		if (multiShareMode) {
			shareAppFiles(shareApps, "moreoption", position);
		} else {
			if (singleShareMode) {
				try {
					AppUtils.shareWithApp(UpdateAvailableActivity.this, "android.intent.action.SEND", chooserApps.get(position).packageClassName, "text/plain", shareApps);
				} catch (Exception e) {
					AppUtils.logException(e);
				}
			} else {
				// The row must be looked up in the same list the visible adapter shows. With a
				// non-empty query that is filteredModels, so position 0 means the first search
				// match and not the first entry of allModels.
				if (searchVisible == true && searchText.getText().toString().length() != 0) {
					whatsNewText = filteredModels.get(position).whatsNew;
					whatsNewPackage = filteredModels.get(position).packageName;
				} else {
					whatsNewText = allModels.get(position).whatsNew;
					whatsNewPackage = allModels.get(position).packageName;
				}
				DialogUtils.showMessageDialog(appContext, appContext.getResources().getString(R.string.whatsnew), whatsNewText, appContext.getResources().getString(R.string.update), new View.OnClickListener() {
					// This listener reads whatsNewPackage when the button is pressed, not when the
					// dialog is built. It records the package and position and then opens the
					// app's Play Store details page.
					@Override
					public void onClick(View view) {
						clickedPackage=whatsNewPackage;
						selectedPosition=position;
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + whatsNewPackage)));
					}
				});
			}
		}
	}

	@Override
	public void onItemAction(String action,final Integer position) {
		if (action.equalsIgnoreCase("update")) {
			selectedPosition=position;
			// The same search-aware choice of list as in onItemClick, so the package opened
			// matches the row the user tapped.
			if (searchVisible == true && searchText.getText().toString().length() != 0) {
				clickedPackage=filteredModels.get(position).packageName;
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + filteredModels.get(position).packageName)));
			} else {
				clickedPackage=allModels.get(position).packageName;
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + allModels.get(position).packageName)));
			}
		} else if (action.equalsIgnoreCase("uninstall")) {
			// The tapped store entry is matched to an installed AppsModel by package name,
			// ignoring case, and only the first match is kept.
			selectedApps.clear();
			if (searchVisible == true && searchText.getText().toString().length() != 0) {
				String packageName = filteredModels.get(position).packageName;
				for (AppsModel model : AppController.getApp().installedApps) {
					if (model.getPackageName().equalsIgnoreCase(packageName)) {
						selectedApps.add(model);
						break;
					}
				}
			} else {
				String packageName = allModels.get(position).packageName;
				for (AppsModel model : AppController.getApp().installedApps) {
					if (model.getPackageName().equalsIgnoreCase(packageName)) {
						selectedApps.add(model);
						break;
					}
				}
			}
			// showAppOptions reads entry 0 of selectedApps, so it needs the lookup above to have
			// found an installed app; with no match, get(0) throws.
			final Integer selectedIndex = 0;
			showAppOptions(selectedIndex);
			// The removal receiver is registered only once an uninstall may follow, so that
			// onPackageRemoved can update the list when the package goes away.
			registerPackageReceiver();
		}
	}

	private void sortByUpdateTime(){
		// Sorts newest first. For times 200 and 100, compare gets m1=100 and m2=200, and
		// Double.compare(200, 100) returns 1, so the entry with 200 comes first.
		Collections.sort(allModels, new Comparator() {
			public int compare(Object o1, Object o2) {
				return compareModels((AppPlayStoreDetailModel) o1, (AppPlayStoreDetailModel) o2);
			}
			public int compareModels(AppPlayStoreDetailModel m1, AppPlayStoreDetailModel m2) {
				return Double.compare(m2.updateTimeMillis, m1.updateTimeMillis);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		searchButton.setVisibility(View.VISIBLE);
		titleText.setVisibility(View.VISIBLE);
		// When search is closed, the field is reset on each return to the activity. The empty
		// setText also runs the watcher's empty-text branch, which shows allModels again.
		if(searchVisible==false){
			searchButton.setImageResource(R.drawable.icn_search);
			searchText.setVisibility(View.GONE);
			searchText.setText("");
		}
		if(shareAfterInstall){
			shareAfterInstall=false;
		}
		// Set by checkOverlayAndInstall before it leaves for the settings screen. On return, the
		// cached info of pendingPackage's installed entry is refreshed from the PackageManager and
		// the list is redrawn.
		if(refreshOnResume){
			refreshOnResume=false;
			for (AppsModel model : AppController.getApp().installedApps) {
				if (model.getPackageName().equalsIgnoreCase(pendingPackage)) {
					AppUtils.refreshAppInfo(model, appContext.getPackageManager(), pendingPackage);
				}
			}
			adapter.reload();
		}
	}

	public void setSearchVisible(boolean visibility) {
		searchVisible = visibility;
		// Showing the field requests focus first, because the soft keyboard is offered to the
		// focused view.
		if (searchVisible) {
			searchText.setVisibility(View.VISIBLE);
			searchText.requestFocus();
			InputMethodManager imm = (InputMethodManager) appContext.getSystemService(INPUT_METHOD_SERVICE);
			imm.showSoftInput(searchText, InputMethodManager.SHOW_IMPLICIT);
		} else {
			// Hiding clears the query and shows the full list again, so a later reopen starts from
			// allModels.
			searchText.setVisibility(View.GONE);
			searchText.setText("");
			showList(allModels);
			AppUtils.hideKeyboard(this);
		}
	}

	public void addSearchWatcher() {
		searchText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// The length test uses the raw text, but the query is trimmed before matching. A
				// query of only spaces therefore trims to "", every title starts with "", and all
				// entries are listed.
				if (searchText.length() != 0) {
					filteredModels.clear();
					for (final AppPlayStoreDetailModel model : allModels) {
						try {
							// The match is a case-insensitive prefix match on the title: the query
							// " Ma" becomes "ma", which matches "Maps" but not "Gmail". An entry
							// that throws here, such as one with a null title, is skipped.
							if (model.appTitle.toLowerCase().startsWith(searchText.getText().toString().toLowerCase().trim())) {
								filteredModels.add(model);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					showList(filteredModels);
				} else {
					showList(allModels);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onPackageRemoved(final Intent data) {
		AppUtils.log("uninstalled_package ", data.getDataString());
		List<String> packageList = AppUtils.splitString(data.getDataString(), "package:");
		ArrayList<AppsModel>removeList=new ArrayList<>();
		for (int j = 0; j < allModels.size(); j++) {
			// Only the first matching entry is removed. The database row and installedApps entry
			// removed are those of the installed app with the removed package name.
			if (allModels.get(j).packageName.equalsIgnoreCase(packageList.get(1))) {
				for (AppsModel model : AppController.getApp().installedApps) {
					if (model.getPackageName().equalsIgnoreCase(packageList.get(1))) {
						database.open();
						database.deleteApp(model);
						database.close();
						removeList.add(model);
						break;
					}
				}
				allModels.remove(j);
				break;
			}
		}
		// installedApps is changed only after the loop has ended, using a separate list, instead
		// of removing entries while it is being iterated.
		if(!removeList.isEmpty()) {
			AppController.getApp().installedApps.removeAll(removeList);
		}
		adapter.reload();
	}

	private void registerPackageReceiver() {
		try {
			// Drops any earlier receiver first so that repeated uninstall actions do not stack
			// registrations. An exception here, for example when none is registered yet, is logged
			// and ignored.
			unregisterReceiver(packageReceiver);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		packageReceiver = new PackageRemovedReceiver(appContext, UpdateAvailableActivity.this);
		IntentFilter InstallIntentFilter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
		// ACTION_PACKAGE_REMOVED carries a package: URI, and an intent filter with data must name
		// that scheme or the broadcast will not match it.
		InstallIntentFilter.addDataScheme("package");
		registerReceiver(packageReceiver, InstallIntentFilter);
	}

	@Override
	public void onDestroy() {
		try {
			if (packageReceiver != null) {
				unregisterReceiver(packageReceiver);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		// Stops the polling task so that it does not run against this destroyed activity's views.
		handler.removeCallbacks(refreshTask);
		super.onDestroy();
	}

	private void showAppOptions(final Integer position) {
		// The listeners below use this local copy, so they see the list as it was when the dialog
		// opened, even if selectedApps changes later.
		final ArrayList<AppsModel> selectedList = new ArrayList<>();
		selectedList.addAll(selectedApps);
		// pendingPackage is static and is used afterwards by deleteSharedFile, onActivityResult
		// and onResume. selectedPackage is what each dialog action targets.
		pendingPackage= selectedList.get(position).getPackageName();
		selectedPackage = selectedList.get(position).getPackageName();
		String selectedAppLabel = selectedList.get(position).getAppName();
		String selectedAppPath = selectedList.get(position).getFilePath();
		((AppUtils)null).log("permission____",selectedList.get(position.intValue()).getPermissions()+"");
		// The dialog takes nine click listeners, one after another: app details settings, store
		// page, launch, uninstall, export and share, delete export, share options, an empty one,
		// and settings with the overlay check. The first four run their action 200 ms after the
		// press.
		DialogUtils.getInstance().showAppOptionsDialog(appContext, selectedList.get(position), appContext.getResources().getString(R.string.my_app), new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
						intent.setData(Uri.parse("package:" + selectedPackage));
						startActivity(intent);
					}
				}, 200);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + selectedPackage)));
						} catch (ActivityNotFoundException e) {
							startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + selectedPackage)));
						}
					}
				}, 200);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						Intent launchIntent = appContext.getPackageManager().getLaunchIntentForPackage(selectedPackage);
						if (launchIntent != null) {
							appContext.startActivity(launchIntent);
						}
					}
				}, 200);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						// When auto backup is on, the APK is copied to the export file on this
						// thread before the uninstall screen opens, so the copy exists before the
						// package is removed.
						boolean isAutoBackupEnabled=AppPreferences.isAutoBackupEnabled();
						if(isAutoBackupEnabled) {
							prepareApp(selectedList.get(position), false);
						}
						Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
						intent.setData(Uri.parse("package:" + selectedPackage));
						// EXTRA_RETURN_RESULT makes the uninstaller report back, so
						// onActivityResult receives UNINSTALL_REQUEST with the user's outcome.
						intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
						startActivityForResult(intent, Constants.UNINSTALL_REQUEST.intValue());
					}
				}, 200);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Setting the flag before prepareApp makes that call open a share chooser for the
				// copied APK once the copy succeeds.
				shareRequested = true;
				prepareApp(selectedList.get(position), false);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					deleteSharedFile();
				} catch (Exception e) {
					((AppUtils)null).logException(e);
				}
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ArrayList<AppsModel> listToShare = new ArrayList<>();
				listToShare.add(selectedList.get(position));
				showShareOptions(listToShare);
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				checkOverlayAndInstall();
			}
		});
		DialogUtils.dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				// On the back key the export copy and its database row are removed, the dialog
				// closes and both share modes reset. Because the listener returns true for every
				// key, the dialog consumes all key events.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					deleteSharedFile();
					DialogUtils.dialog.dismiss();
					multiShareMode = false;
					singleShareMode = false;
				}
				return true;
			}
		});
	}

	private void checkOverlayAndInstall(){
		// Set before any branch runs, so that whichever settings screen opens, onResume refreshes
		// the app's info when the user comes back.
		refreshOnResume=true;
		// Settings.canDrawOverlays exists from API 23. Below that level the overlay check is
		// skipped and the app settings open straight away with the cache instruction.
		if (Build.VERSION.SDK_INT >= 23) {
			if (!Settings.canDrawOverlays(appContext)) {
				// Once the user has turned the dialog off through its switch, the permission
				// prompt is skipped and only the app settings open.
				if (!AppPreferences.isOverlayDialogDisabled()) {
					requestOverlayPermission();
				} else {
					AppUtils.openAppSettings(appContext, this, selectedPackage);
				}
			} else {
				AppUtils.openAppSettings(appContext, this, selectedPackage);
				DialogUtils.showCacheInstruction(appContext, appContext.getString(R.string.setting_cache_instruction));
			}
		}else{
			AppUtils.openAppSettings(appContext, this, selectedPackage);
			DialogUtils.showCacheInstruction(appContext, appContext.getString(R.string.setting_cache_instruction));
		}
	}

	private void requestOverlayPermission(){
		View.OnClickListener yesButton = new View.OnClickListener() {
			public void onClick(View v) {
				AppUtils.openAppSettings(appContext, UpdateAvailableActivity.this, selectedPackage);
			}
		};
		View.OnClickListener noLaterButton = new View.OnClickListener() {
			public void onClick(View v) {
				// Opens this app's own overlay permission screen for a result. When it returns
				// RESULT_OK, onActivityResult calls checkOverlayAndInstall again.
				Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + appContext.getPackageName()));
				startActivityForResult(intent, Constants.OVERLAY_PERMISSION_REQUEST.intValue());
			}
		};
		CompoundButton.OnCheckedChangeListener switchButtonListener = new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				// Stores the switch state, which checkOverlayAndInstall reads to decide whether to
				// show this dialog again.
				AppPreferences.setOverlayDialogDisabled(isChecked);
			}
		};
		DialogUtils.showOverlayPermissionDialog(appContext, yesButton, noLaterButton, switchButtonListener);
	}

	private void showShareOptions(final ArrayList<AppsModel> apps) {
		// The dialog opens in multi-share mode, with targets that accept several APK files. The
		// single and multiple listeners switch the mode and reload the target list for a text send
		// or an APK send.
		multiShareMode = true;
		chooserApps.clear();
		chooserApps = AppUtils.getShareTargets(appContext, "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
		shareApps = apps;
		final View.OnClickListener singleAppLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				singleShareMode = true;
				multiShareMode = false;
				shareApps = apps;
				chooserApps.clear();
				chooserApps = AppUtils.getShareTargets(appContext, "android.intent.action.SEND", "text/plain");
			}
		}, multipleAppsLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				multiShareMode = true;
				singleShareMode = false;
				shareApps = apps;
				chooserApps.clear();
				chooserApps = AppUtils.getShareTargets(appContext, "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
			}
		}, extractApkTxtLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Each extract action also raises the stored usage count by one, so three extracts
				// add three.
				AppUtils.extractApk(appContext, apps);
				int usagecount = AppPreferences.getUsageCount() + 1;
				AppPreferences.setUsageCount(usagecount);
			}
		}, extractApkWithSourcesTxtLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AppUtils.extractApkWithSources(appContext, apps);
				int usagecount = AppPreferences.getUsageCount() + 1;
				AppPreferences.setUsageCount(usagecount);
			}
		}, extractApkWithSourcesSplitLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.extractSplitApks(appContext, apps);
				int usagecount = AppPreferences.getUsageCount() + 1;
				AppPreferences.setUsageCount(usagecount);
			}
		}, extractAppAssetsLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AppUtils.extractAppAssets(appContext, apps);
				int usagecount = AppPreferences.getUsageCount() + 1;
				AppPreferences.setUsageCount(usagecount);
			}
		}, shareViaBluetoothTxtLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The named channels pass -1 as the target index, because that index is read only
				// in the "moreoption" mode.
				shareAppFiles(apps, "bluetooth", -1);
			}
		}, shareViaEmailTxtLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareAppFiles(apps, "email", -1);
			}
		}, shareViaSkypeTxtLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareAppFiles(apps, "skype", -1);
			}
		}, shareViaGoogleDriveTxtLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareAppFiles(apps, "googledrive", -1);
			}
		}, preferredAppsLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The chooser rows shown here come back through onItemClick, where the share-mode
				// flags decide how the tapped row is used.
				singleShareMode = true;
				shareApps = new ArrayList<>();
				shareApps = apps;
				DialogUtils.showPreferredAppsDialog(appContext, chooserApps, UpdateAvailableActivity.this);
			}
		}, shareViaMoreOptionsTxtLsnr = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				shareApps = new ArrayList<>();
				shareApps = apps;
				shareAppFiles(apps, "moreoption", -1);
			}
		};
		DialogUtils.showShareDialog(appContext, UpdateAvailableActivity.this, singleAppLsnr, multipleAppsLsnr, extractApkTxtLsnr, extractApkWithSourcesTxtLsnr, extractApkWithSourcesSplitLsnr, extractAppAssetsLsnr, shareViaBluetoothTxtLsnr, shareViaEmailTxtLsnr, shareViaSkypeTxtLsnr, shareViaGoogleDriveTxtLsnr, preferredAppsLsnr, shareViaMoreOptionsTxtLsnr);
	}

	public void shareAppFiles(final ArrayList<AppsModel> apps, final String mode, final Integer where) {
		AppUtils.showProgress(appContext);
		// Each call starts a fresh list of copies, and pendingFile ends up pointing at the last
		// APK copied.
		sharedFiles = new ArrayList<>();
		ExportHelper exportHelper = new ExportHelper();
		if (!apps.isEmpty()) {
			for (int i = 0; i < apps.size(); i++) {
				// Export names take the form package_version, so sharing the same version twice
				// writes to the same export file.
				File file = exportHelper.getExportFile(apps.get(i).getPackageName() + "_" + apps.get(i).getVersionName());
				try {
					File apkFile = getApkFile(apps.get(i));
					// A missing APK only shows a toast for that app; the loop continues. With two
					// apps where the second is missing, one file is shared.
					if (apkFile.exists()) {
						pendingFile = file;
						FileUtils.copyFile(apkFile, file);
						sharedFiles.add(file);
					} else {
						AppUtils.dismissProgress();
						AppUtils.showToast(appContext, appContext.getResources().getString(R.string.app_file_not_found));
					}
				} catch (Exception ex) {
					AppUtils.dismissProgress();
					ex.printStackTrace();
				}
			}
			AppUtils.dismissProgress();
			// Sends the collected copies through the chosen channel. An unrecognised mode copies
			// the files but sends nothing.
			if (mode.equalsIgnoreCase("bluetooth")) {
				AppUtils.shareViaBluetooth(appContext, UpdateAvailableActivity.this, sharedFiles);
			} else if (mode.equalsIgnoreCase("email")) {
				AppUtils.shareViaEmail(appContext, UpdateAvailableActivity.this, sharedFiles, apps);
			} else if (mode.equalsIgnoreCase("skype")) {
				AppUtils.shareViaSkype(appContext, UpdateAvailableActivity.this, sharedFiles);
			} else if (mode.equalsIgnoreCase("moreoption")) {
				multiShareMode = true;
				try {
					// The where index selects the chooser row tapped in onItemClick. Any failure
					// to share is logged and not shown to the user.
					AppUtils.shareFilesWithApp(appContext, UpdateAvailableActivity.this, "android.intent.action.SEND_MULTIPLE", chooserApps.get(where).packageClassName, "application/vnd.android.package-archive", sharedFiles, shareApps);
				} catch (Exception e) {
					AppUtils.logException(e);
				}
			} else if (mode.equalsIgnoreCase("googledrive")) {
				AppUtils.shareViaGoogleDrive(appContext, UpdateAvailableActivity.this, sharedFiles);
			}
		}
	}

	public void deleteSharedFile() {
		try {
			// Removes the last export copy and its database record. A failure, including a
			// pendingFile that was never set, is caught and logged.
			pendingFile.delete();
			database.open();
			database.deleteExportedApp(pendingPackage);
			database.close();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public void prepareApp(final AppsModel model,final boolean isPlistable) {
		// The progress dialog is shown through runOnUiThread, so the call works whether prepareApp
		// runs on the main thread or elsewhere.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AppUtils.showProgress((Context) appContext);
			}
		});
		ExportHelper exportHelper = new ExportHelper();
		File file = exportHelper.getExportFile(model.getPackageName() + "_" + model.getVersionName());
		try {
			File apkFile = getApkFile(model);
			if (apkFile.exists()) {
				pendingFile = file;
				// The APK is copied on the calling thread. The database then records the export
				// path so that deleteSharedFile and onActivityResult can remove it later.
				FileUtils.copyFile(apkFile, file);
				database.open();
				database.insertExportedApp(model, file.toString());
				database.close();
				AppUtils.dismissProgress();
				// The flag is cleared right away, so only the call that follows a share request
				// opens the chooser.
				if (shareRequested) {
					shareRequested = false;
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("application/vnd.android.package-archive");
					share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(pendingFile));
					appContext.startActivity(Intent.createChooser(share, "Share app via"));
					shareAfterInstall = true;
				}
			} else {
				AppUtils.dismissProgress();
				AppUtils.showToast(appContext, appContext.getResources().getString(R.string.app_file_not_found));
			}
		} catch (Exception ex) {
			AppUtils.dismissProgress();
			ex.printStackTrace();
		}
	}

	public File getApkFile(AppsModel app) throws PackageManager.NameNotFoundException {
		// The source path is looked up only once and then stored on the model. If the package is
		// no longer installed, getApplicationInfo throws NameNotFoundException, which the callers
		// catch.
		if (app.getFilePath() == null) {
			app.setFilePath(appContext.getPackageManager().getApplicationInfo(app.getPackageName(), 0).sourceDir);
		}
		return new File(app.getFilePath());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The options dialog is dismissed for every result, before the request code is checked.
		DialogUtils.dialog.dismiss();
		// A result code of 0 is Activity.RESULT_CANCELED. The backup taken before uninstalling is
		// removed because the app stays installed.
		if (requestCode == Constants.UNINSTALL_REQUEST.intValue() && resultCode == 0) {
			//delete shared file on user cancelation/termination
			try {
				pendingFile.delete();
				database.open();
				database.deleteExportedApp(pendingPackage);
				database.close();
			} catch (Exception e) {
				AppUtils.logException(e);
			}
			//unselect the app
			for(int j=0;j<selectedApps.size();j++){
				if(selectedApps.get(j).getPackageName().equalsIgnoreCase(pendingPackage)){
					selectedApps.get(j).setSelected(false);
					break;
				}
			}
			adapter.reload();
		} else if (requestCode == Constants.UNINSTALL_REQUEST.intValue() && resultCode == -1) {
			ArrayList<AppsModel>removeModel=new ArrayList<>();
			for(int i=0;i<selectedApps.size();i++) {
				if (selectedApps.get(i).getPackageName().equalsIgnoreCase(pendingPackage)) {
					database.open();
					database.deleteApp(selectedApps.get(i));
					database.close();
					removeModel.add(selectedApps.get(i));
					break;
				}
			}
			if(!removeModel.isEmpty()) {
				selectedApps.removeAll(removeModel);
				AppController.getApp().installedApps.removeAll(removeModel);
			}
			adapter.reload();
		}else if (requestCode == Constants.OVERLAY_PERMISSION_REQUEST.intValue() && resultCode == -1) {
			checkOverlayAndInstall();
		}
	}

	private void loadAppList(){
		showSnackbar(appContext, mainLayout);
		// Resets the counter and the shared result lists, so this check starts with empty
		// AppAssistantActivity.appList and updatedModels.
		updateCount=0;
		packageNames.clear();
		AppAssistantActivity.appList.clear();
		updatedModels.clear();
		ArrayList<AppsModel> tempList=new ArrayList<>();
		tempList.addAll(AppController.getApp().installedApps);
		AppUtils.log("tempListPackage ", tempList.size()+" ");
		// A full check queues every installed package. Otherwise only the package names kept in
		// the database are queued, and that returned list replaces packageNames.
		if(AppPreferences.isFullUpdateCheck()) {
			for (AppsModel mod : tempList) {
				packageNames.add(mod.getPackageName());
			}
		}else{
			database.open();
			packageNames=database.getPackageNames();
			database.close();
		}
		AppUtils.log("tempListPackage ", packageNames.size()+" "+AppAssistantActivity.isReady);
		// Network requests are made only when online and when there is something to ask about. In
		// every other case the counts come from the cached details.
		if(AppUtils.isNetworkAvailable(appContext)){
			if(!packageNames.isEmpty()){
				startWebService();
			}else{
				computeUpdatesFromStore();
			}
		}else{
			computeUpdatesFromStore();
		}
	}

	public void refreshUpdateList(){
		// allModels is cleared at the start and rebuilt from scratch on each call, including every
		// tick of the polling task.
		allModels.clear();
		if(!AppUtils.isNetworkAvailable(appContext)){
			filterUpdatesLocally();
		}else {
			if (!AppAssistantActivity.appList.isEmpty()) {
				recyclerView.setVisibility(View.VISIBLE);
				messageText.setVisibility(View.GONE);
				ArrayList<AppsModel> tempList = new ArrayList<>();
				tempList.addAll(AppController.getApp().installedApps);
				for (final AppPlayStoreDetailModel model : AppAssistantActivity.appList) {
					for (final AppsModel inModel : tempList) {
						if (model.packageName.equalsIgnoreCase(inModel.getPackageName())) {
							// The install time is formatted with the same day-level pattern as the
							// store's Updated string, so both sides are compared as whole days.
							String formattedDate = AppUtils.formatDate(inModel.getLastUpdateTime(), "MMMM dd, yyyy");
							AppUtils.log("formatted_date_true ", "" + AppUtils.isDateBefore(formattedDate, model.Updated, "MMMM dd, yyyy"));
							if (AppUtils.isDateBefore(formattedDate, model.Updated, "MMMM dd, yyyy")) {
								// The contains check guards only the device_version assignment;
								// the add runs for every match, so a store entry matching two
								// installed entries is added twice.
								if(!allModels.contains(model)) {
									model.device_version = inModel.getVersionName();
								}
								allModels.add(model);
							}
						}
					}
				}
			}else{
				filterUpdatesLocally();
			}
		}
		adapter.reload();
	}

	private void filterUpdatesLocally(){
		// Uses the storedModels snapshot against the current installed list, with the same
		// day-level date test as refreshUpdateList.
		for (final AppPlayStoreDetailModel model : storedModels) {
			for (final AppsModel inModel : AppController.getApp().installedApps) {
				if (model.packageName.equalsIgnoreCase(inModel.getPackageName())) {
					String formattedDate = AppUtils.formatDate(inModel.getLastUpdateTime(), "MMMM dd, yyyy");
					AppUtils.log("formatted_date_true ", "" + AppUtils.isDateBefore(formattedDate, model.Updated, "MMMM dd, yyyy"));
					if (AppUtils.isDateBefore(formattedDate, model.Updated, "MMMM dd, yyyy")) {
						if(!allModels.contains(model)){
							model.device_version=inModel.getVersionName();
						}
						allModels.add(model);
					}
				}
			}
		}
		// Drop entries of apps that are no longer installed
		ArrayList<AppPlayStoreDetailModel>removeModels=new ArrayList<>();
		for(AppPlayStoreDetailModel model:allModels){
			if(!AppUtils.isAppInstalled(appContext,model.packageName)){
				removeModels.add(model);
			}
		}
		if(!removeModels.isEmpty()){
			allModels.removeAll(removeModels);
		}
		// The cached store rows of apps found uninstalled are deleted as well, so later offline
		// rebuilds no longer see them. This runs even when removeModels is empty.
		database.open();
		database.deleteStoreDetails( removeModels );
		database.close();
		if(allModels.isEmpty()){
			messageText.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}else{
			recyclerView.setVisibility(View.VISIBLE);
			messageText.setVisibility(View.GONE);
		}
	}

	private void startWebService() {
		// Each batch starts the service again with the "update" request type; onResponse stops it
		// when the batch's answer arrives.
		serviceIntent=new Intent(this, WebRequestService.class);
		serviceIntent.putExtra(Constants.REQUEST_TYPE,"update");
		startService(serviceIntent);
	}

	private void computeUpdatesFromStore() {
		// Rebuilds appMap from the cache, with one key per stored package, whether or not that
		// package is still installed.
		AppAssistantActivity.appMap.clear();
		ArrayList<AppsModel> tempList=new ArrayList<>();
		tempList.addAll(AppController.getApp().installedApps);
		for (final AppPlayStoreDetailModel model : storedModels) {
			for (final AppsModel inModel : tempList) {
				if (model.packageName.equalsIgnoreCase(inModel.getPackageName())) {
					String formattedDate = AppUtils.formatDate(inModel.getLastUpdateTime(), "MMMM dd, yyyy");
					boolean isUpdateAvailable= AppUtils.isDateBefore(formattedDate, model.Updated, "MMMM dd, yyyy");
					if (isUpdateAvailable) {
						// Counts matches that need an update. With two stored apps matched on the
						// device and one store date newer, the count rises by one.
						updateCount++;
					}
				}
			}
			AppAssistantActivity.appMap.put( model.packageName, model );
		}
		refreshUpdateList();
	}

	// Requests store details for the next batch of at most 10 packages
	public void requestVersionList() {
		String paramStr = "";
		Integer param= Constants.APP_DETAILS_REQUEST;
		AppUtils.log("paramStr ", "get version called ");
		// Joins the first names with commas and no trailing comma. With twelve queued names it
		// sends the first ten as "a,...,j"; with three it sends "a,b,c"; with none it sends an
		// empty string.
		if (packageNames.size() >= 10) {
			for (int i = 0; i < 10; i++) {
				if (i < 9) {
					paramStr = paramStr + packageNames.get(i) + ",";
				} else {
					paramStr = paramStr + packageNames.get(i);
				}
			}
		} else {
			for (int i = 0; i < packageNames.size(); i++) {
				if (i < packageNames.size() - 1) {
					paramStr = paramStr + packageNames.get(i) + ",";
				} else {
					paramStr = paramStr + packageNames.get(i);
				}
			}
		}
		AppUtils.log("paramStr ", paramStr);
		if(AppUtils.isNetworkAvailable(appContext)) {
			HashMap<String, String> paramsMap = new HashMap<>();
			paramsMap.put("appList", paramStr);
			paramsMap.put("device_id", AppUtils.getDeviceId(appContext));
			// The request goes out only when online, together with the device id. Its answer
			// arrives in onResponse under the APP_DETAILS_REQUEST type.
			new ApiRequest(appContext, "https://api.example/General/getappdetails", paramsMap, this, param, false);
		}
	}

	@Override
	public void onResponse(String responseString,int requestType) {
		AppUtils.log("Response ", responseString);
		try {
			if ( requestType== Constants.APP_DETAILS_REQUEST.intValue() ) {
				// The service has done its part for this batch once a response arrives.
				stopService(serviceIntent);
				// Drops the batch that was just sent, the first ten names at most, mirroring
				// requestVersionList. With twelve names, two remain for the next round. removeAll
				// works by value, so any later duplicates of those names go as well.
				if (packageNames.size() > 10) {
					ArrayList<String> tempList = new ArrayList<>();
					for (int i = 0; i < 10; i++) {
						tempList.add(packageNames.get(i));
					}
					packageNames.removeAll(tempList);
				} else {
					ArrayList<String> tempList = new ArrayList<>();
					for (int i = 0; i < packageNames.size(); i++) {
						tempList.add(packageNames.get(i));
					}
					packageNames.removeAll(tempList);
				}
				AppUtils.log("paramStr_templist ", packageNames.size()+" ");
				parseUpdateResponse(responseString);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	private void parseUpdateResponse(String responseString){
		if (responseString != null) {
			try {
				ArrayList<AppPlayStoreDetailModel> tempModels = new ArrayList<>();
				JSONObject responseObj = new JSONObject(responseString);
				// Only a true status together with the message "success" is processed. Any other
				// answer leaves the queue unscheduled and the ready flags unchanged.
				if (responseObj.getBoolean("status")) {
					String message = responseObj.getString("message");
					if (message.equalsIgnoreCase("success")) {
						JSONArray resultsArray = responseObj.getJSONArray("data");
						if (resultsArray.length() != 0) {
							AppPlayStoreDetailModel model;
							for (int i = 0; i < resultsArray.length(); i++) {
								JSONObject obj = resultsArray.getJSONObject(i);
								model = new AppPlayStoreDetailModel();
								// Entries with an empty Updated value are skipped, because the
								// date test and the newest-first sort both depend on it.
								if (!obj.getString("Updated").isEmpty()) {
									model.id = obj.getString("id");
									model.packageName = obj.getString("appId");
									model.appTitle = obj.getString("appTitle");
									model.appCategory = obj.getString("appCategory");
									model.appCompany = obj.getString("appCompany");
									model.Updated = obj.getString("Updated");
									model.updateTimeMillis=AppUtils.parseDate("MMMM dd, yyyy",obj.getString("Updated"));
									model.store_current_version = obj.getString("CurrentVersion");
									// An empty whatsNew value is stored as "-", so the dialog in
									// onItemClick always has some text to show.
									if (obj.getString("whatsNew").length() != 0) {
										model.whatsNew = obj.getString("whatsNew");
									} else {
										model.whatsNew = "-";
									}
									AppUtils.log("UpdateTimeMillis ", model.updateTimeMillis+" ");
									AppAssistantActivity.appList.add(model);
									AppAssistantActivity.appMap.put(obj.getString("appId"), model);
									// tempModels grows with each accepted entry, and the whole
									// list is passed to insertStoreDetails each time. In an
									// n-entry batch the first entry is therefore passed n times,
									// and the update list is rebuilt after each entry.
									tempModels.add(model);
									refreshUpdateList();
									database.open();
									database.insertStoreDetails(tempModels);
									database.close();
								}
							}
						}
						// While names remain, the service is started for the next batch, which
						// loops through onResponse. When the queue is empty, the check is marked
						// finished, both here and in the stored preference.
						if (!packageNames.isEmpty()) {
							AppUtils.log("updateServiceCalled ", "Called "+AppAssistantActivity.isReady);
							startWebService();
						} else {
							AppUtils.log("updateServiceCalled ", "end "+AppAssistantActivity.isReady+" "+updatedModels.size());
							AppAssistantActivity.isReady=false;
							AppPreferences.setUpdateCheckRunning(false);
						}
					}
				}
			} catch (JSONException e) {
				AppUtils.logException(e);
			}
		}
	}

	public void showSnackbar(Context context,LinearLayout mainLayout) {
		// Short notice shown when a new check starts, with the snackbar's background and text
		// colours replaced by the app's own.
		snackbar = Snackbar.make(mainLayout, context.getResources().getString(R.string.snack_text_update_details), Snackbar.LENGTH_SHORT);
		View mView = snackbar.getView();
		mView.setBackgroundColor(ContextCompat.getColor(context, R.color.snackbar_bg));
		TextView mTextView = (TextView) mView.findViewById(R.id.snackbar_text);
		mTextView.setTextColor(ContextCompat.getColor(context, R.color.snackbar_white));
		snackbar.show();
	}
}
