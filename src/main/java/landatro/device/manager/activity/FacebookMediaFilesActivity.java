/*
 * Lists media files found in folders and opens the file manager at the one the user picks.
 * loadData clears the two static lists and runs FacebookMediaFilesLoader on the IO scheduler. Its
 * result goes, on the main thread, to FacebookMediaFilesUiHandler through a wrapper, and errors go
 * to ThrowableLogger. scanFolder turns each visible file of one folder into a TaskRecord in the
 * static mediaFiles list. onItemSelected passes that record's absolute path to
 * FileManagerActivity.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;
import landatro.device.manager.filemanager.FileManagerActivity;

import app.callbacks2.ActivityCallbackWrapper;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.FacebookMediaFilesLoader;
import app.callbacks2.FacebookMediaFilesUiHandler;
import app.callbacks2.ThrowableLogger;
import app.databinding.FrameToolbarBinding;
import app.handler.TaskHandler;
import app.model3.TaskRecord;
import app.task.ActivityMembersInjector;
import app.ui.adapter.ItemSelectListener;
import util.AppUtils;

import io.reactivex.rxjava3.core.Single;

import np.AppIntegrityChecker;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class FacebookMediaFilesActivity extends ActivityMembersInjector implements ItemSelectListener {
	public FrameToolbarBinding binding;
	public TaskHandler analytics;
	/**
	 * Static, so the lists are shared by every instance and survive recreation until loadData
	 * clears them.
	 */
	public static final ArrayList mediaFiles = new ArrayList();
	public static final ArrayList mediaItems = new ArrayList();

	public FacebookMediaFilesActivity() {
		super(4);
		injected = false;
		addOnContextAvailableListener(new ActivityInjectionCallback(9, this));
	}

	public final FrameToolbarBinding getBinding() {
		return this.binding;
	}

	/**
	 * Looks only at the direct children of folder, without going into subfolders, and returns
	 * their absolute paths while also appending a TaskRecord for each one to mediaFiles.
	 */
	public final ArrayList scanFolder(File folder) {
		ArrayList files = new ArrayList();
		File[] fileArray = folder.listFiles();

		// listFiles returns null when folder is missing, is not a directory or cannot be read; in
		// that case an empty list comes back.
		if (fileArray != null) {
			int length = fileArray.length;
			for (int i = 0; i < length; i++) {
				if (!fileArray[i].isDirectory()) {
					String fileName = fileArray[i].getName();
					// Hidden files are skipped
					if (!StringsKt.startsWith(fileName, ".", false)) {
						files.add(fileArray[i].getAbsolutePath());
						TaskRecord currentXmlFilePath = new TaskRecord();
						// Record fields are filled as follows: path holds the bare file name, type
						// holds the absolute path (which onItemSelected opens), and size holds a
						// number derived from the date.
						currentXmlFilePath.path = fileArray[i].getName();
						currentXmlFilePath.modified = fileArray[i].lastModified();
						currentXmlFilePath.type = fileArray[i].getAbsolutePath();
						long dateYear = fileArray[i].lastModified();
						Date dateMonth = new Date(dateYear);
						// A fresh formatter is made for each file; the dots are then removed and
						// the digits (day, month, year) are parsed as one long, so a leading zero
						// in the day is lost.
						SimpleDateFormat dateDay = new SimpleDateFormat("dd.MM.yyyy");
						String dateString = dateDay.format(dateMonth);
						long startTime = Long.parseLong(StringsKt.replace(dateString, ".", "", false));
						currentXmlFilePath.size = startTime;
						ArrayList imageList = AppUtils.imageList;
						String size = fileArray[i].getAbsolutePath();
						// value holds the size text from AppUtils.getFileSize for the absolute
						// path.
						currentXmlFilePath.value = AppUtils.getFileSize(size);
						currentXmlFilePath.name = getString(R.string.txt_media);
						mediaFiles.add(currentXmlFilePath);
					}
				}
			}
		}
		return files;
	}

	@Override
	public final void onItemSelected(TaskRecord model) {
		Context context = getContext();

		String url = model.type;
		Intent i = new Intent(context, FileManagerActivity.class);
		// model.type carries the absolute path, as set in scanFolder, and it is sent as the "path"
		// extra.
		i.putExtra("path", url);
		context.startActivity(i);
	}

	@Override
	public final void initViews() {
		this.analytics.trackScreenWithClass("Facebook Media Files", "");
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// If the integrity check fails, the process exits before any layout or loading is set up.
		if (!AppIntegrityChecker.isIntegrityValid(this)) {
            System.exit(0);
            finish();
			return;
		}

		super.onCreate(savedInstanceState);
		// The binding has to be stored before initAll, because the later hooks reach the views
		// through getBinding.
		FrameToolbarBinding view = (FrameToolbarBinding) DataBindingUtil.setContentView(this, R.layout.frame_toolbar);
		binding = view;
		initAll();
	}

	@Override
	public final void initListeners() {
		String string = getString(R.string.txt_facebook_media);
		setToolbar(string, null, new ActivityCallbackWrapper(this, 15));
		getBinding().iconView.setImageResource(R.drawable.ic_facebook);
	}

	@Override
	public final void initData() {
	}

	@Override
	public final void loadData() {
		// Both static lists are emptied first, so repeated loads do not duplicate records.
		mediaFiles.clear();
		mediaItems.clear();
		getBinding().progressBar.setVisibility(View.VISIBLE);
		FacebookMediaFilesLoader runnable = new FacebookMediaFilesLoader(this, 0);
		Single single = (new SingleFromCallable(runnable))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
		FacebookMediaFilesUiHandler onSuccessConsumer = new FacebookMediaFilesUiHandler(this, 0);
		// Successes reach FacebookMediaFilesUiHandler through a wrapper, and errors go to
		// ThrowableLogger; both run on the main thread.
		ActivityCallbackWrapper onError = new ActivityCallbackWrapper(onSuccessConsumer, 13);
		ThrowableLogger errorLogger = new ThrowableLogger(1);
		ActivityCallbackWrapper onErrorConsumer = new ActivityCallbackWrapper(errorLogger, 14);
		ConsumerSingleObserver observer = new ConsumerSingleObserver(onError, onErrorConsumer);
		single.subscribe(observer);
		addDisposable(observer);
	}

	@Override
	public final void setupObservers() {
	}
}
