/*
 * Lists files on external storage whose last change falls within maxAgeDays days, grouped under
 * sticky grid headers by date or by parent folder, and lets the user select, share, delete, open
 * or install them. onCreate builds the views, then ScanTask walks storage in the background into
 * allMedia and binds the sorted result. displayedMedia holds what the grid shows, and every
 * selection, share, delete and open acts on it. The date and folder toggles re-sort displayedMedia
 * and rebind, while the filter popup runs FilterTask to rebuild displayedMedia from allMedia.
 * Selection lives in each item's isSelected flag, and adapter callbacks and header clicks send
 * handler messages that swap the normal toolbar for the selection toolbar, while a package-added
 * receiver adds newly installed apps to the shared installed-app list.
 */
package landatro.device.manager;

import androidx.core.app.ActivityCompat;
import adapter.MediaGridAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;

import common.AppUtils;

import listener.ItemActionCallback;
import listener.ItemClickListener;
import listener.StateChangeListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import model.AppsModel;
import model.mediaModel;

import org.joda.time.Hours;

import receiver.BroadcastReceiver;

import utils.DialogUtils;
import org.apache.commons.io.FilenameUtils;
import org.joda.time.DateTime;

/**
 * Acts as its own click listener for toolbar buttons and as the adapter's item, state and action
 * callback, which is why every adapter construction passes this three times.
 */
public class NewFilesDailyReport extends AppCompatActivity implements View.OnClickListener,
ItemClickListener, StateChangeListener, ItemActionCallback {
	private Context context;
	private PopupWindow filterPopup;
	private RelativeLayout anchorLayout, anchorTwoLayout, dateLayout, folderLayout;
	private StickyGridHeadersGridView gridView;
	private MediaGridAdapter adapter;
	private TextView titleText, dateWiseText, folderWiseText, messageText, resultText;
	private ProgressBar progressBar;
	private RecyclerView recyclerView;
	private ImageButton backButton, shareButton, deleteButton, selectAllButton,
	gridListButton;
	private ImageView checkImage, dateImage, folderImage;
	private LinearLayout mediaButtonLayout, optionLayout, optionToggleLayout,
	dateOptionLayout, folderOptionLayout;
	/**
	 * Every file found by the last scan, in scan sort order; FilterTask reads from it and
	 * DeleteTask removes deleted entries from it.
	 */
	private ArrayList<mediaModel> allMedia = new ArrayList<>();
	/**
	 * The list the grid is showing; positions reported by the adapter are used as indexes into it,
	 * so it must stay in the same order as the adapter's list.
	 */
	private ArrayList<mediaModel> displayedMedia = new ArrayList<>();
	/**
	 * Upper bound on AppUtils.daysSince for a file to be kept; with 0 only files for which
	 * daysSince returns 0 or less pass, and hourTitleId is computed only in that case.
	 */
	private Integer maxAgeDays = 0;
	/**
	 * sortMode is either "by_date" or "by_folder"; fileTypeFilter holds the localized all, videos
	 * or images string and is compared to each item's type ignoring case.
	 */
	private String fileTypeFilter, sortMode;
	/**
	 * Shared by the select-all button and header clicks: a header click overwrites it with that
	 * header's new state, so the next select-all tap flips from whatever the header click left.
	 */
	private boolean allSelected = false;
	private long lastTimestamp = 0L;
	private boolean isRefreshing = false, sortByHour = false;
	private LinearLayoutManager layoutManager;
	/**
	 * True for the whole life of ScanTask; the sort and filter controls ignore taps while it is
	 * set.
	 */
	private boolean isScanning = false;
	/**
	 * Messages are handled on the main thread the handler was created on, so the views it touches
	 * are only changed there.
	 */
	private Handler uiHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_files_daily_report);
		// Views must exist before the handler's cases can touch them; the handler is only used
		// after a later tap or callback, so creating it after initViews still precedes any
		// message.
		initViews();
		setUpHandler();
	}

	// 10 hides the selection actions, 11 shows them, 15/16 highlight date/folder grouping
	private void setUpHandler() {
		// Overriding dispatchMessage rather than handleMessage still runs the default dispatch
		// first, then applies the visibility changes for the message code.
		uiHandler = new Handler() {
			@Override
			public void dispatchMessage(Message msg) {
				super.dispatchMessage(msg);
				switch (msg.what) {
				case 11:
					optionLayout.setVisibility(LinearLayout.VISIBLE);
					mediaButtonLayout.setVisibility(LinearLayout.VISIBLE);
					optionToggleLayout.setVisibility(LinearLayout.GONE);
					gridListButton.setVisibility(ImageButton.GONE);
					return;
				case 10:
					optionLayout.setVisibility(LinearLayout.GONE);
					mediaButtonLayout.setVisibility(LinearLayout.GONE);
					optionToggleLayout.setVisibility(LinearLayout.VISIBLE);
					gridListButton.setVisibility(ImageButton.VISIBLE);
					return;
				case 15:
					dateWiseText.setEnabled(true);
					dateImage.setEnabled(true);
					dateOptionLayout
					.setBackgroundResource(R.drawable.new_file_date_bg);
					folderWiseText.setEnabled(false);
					folderImage.setEnabled(false);
					folderOptionLayout.setBackgroundResource(0);
					return;
				case 16:
					folderWiseText.setEnabled(true);
					folderImage.setEnabled(true);
					folderOptionLayout
					.setBackgroundResource(R.drawable.new_file_date_bg);
					dateWiseText.setEnabled(false);
					dateImage.setEnabled(false);
					dateOptionLayout.setBackgroundResource(0);
					return;

				default:
					break;
				}
			}
		};
	}

	private void initViews() {
		context = NewFilesDailyReport.this;
		// Start in date mode with no type filter; these values decide which grouping the adapter
		// uses and which items FilterTask keeps.
		sortMode = "by_date";
		fileTypeFilter = context.getResources().getString(R.string.all);
		layoutManager = new LinearLayoutManager(context);
		titleText = (TextView) findViewById(R.id.titleTxt);
		titleText.setText(context.getResources().getString(
				R.string.daily_new_files));
		anchorLayout = (RelativeLayout) findViewById(R.id.viewAnchor);
		shareButton = (ImageButton) findViewById(R.id.shareImgBtn);
		shareButton.setOnClickListener(this);
		backButton = (ImageButton) findViewById(R.id.backImgBtn);
		backButton.setOnClickListener(this);
		mediaButtonLayout = (LinearLayout) findViewById(R.id.mediaBtnLin);
		deleteButton = (ImageButton) findViewById(R.id.deleteImgBtn);
		deleteButton.setOnClickListener(this);
		selectAllButton = (ImageButton) findViewById(R.id.selectDeselectAllImgBtn);
		selectAllButton.setOnClickListener(this);
		gridView = (StickyGridHeadersGridView) findViewById(R.id.stickyGridList);
		// Binds an adapter to the still-empty allMedia so the grid has an adapter before the scan
		// begins.
		setUpAdapter();

		recyclerView = (RecyclerView) findViewById(R.id.Rv);
		recyclerView.setLayoutManager(layoutManager);

		dateLayout = (RelativeLayout) findViewById(R.id.dateRel);
		dateLayout.setOnClickListener(this);
		folderLayout = (RelativeLayout) findViewById(R.id.folderRel);
		folderLayout.setOnClickListener(this);
		anchorTwoLayout = (RelativeLayout) findViewById(R.id.viewAnchorTwo);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);
		messageText = (TextView) findViewById(R.id.messageTxt);

		optionToggleLayout = (LinearLayout) findViewById(R.id.optionToggleLin);
		optionLayout = (LinearLayout) findViewById(R.id.optionLin);
		dateWiseText = (TextView) findViewById(R.id.dateWiseTxt);
		folderWiseText = (TextView) findViewById(R.id.folderWiseTxt);
		folderOptionLayout = (LinearLayout) findViewById(R.id.folderLin);
		dateOptionLayout = (LinearLayout) findViewById(R.id.dateLin);
		dateImage = (ImageView) findViewById(R.id.dateImg);
		folderImage = (ImageView) findViewById(R.id.folderImg);
		gridListButton = (ImageButton) findViewById(R.id.gridListImgBtn);
		gridListButton.setOnClickListener(this);

		// Tapping a header toggles every item under it: if none is selected all are selected,
		// otherwise all are cleared. The header id is read back from the header's text view, and
		// items match it through headerId in folder mode or dateWiseHeaderId in date mode.
		gridView.setOnHeaderClickListener(new StickyGridHeadersGridView.OnHeaderClickListener() {
			@Override
			public void onHeaderClick(AdapterView<?> adapterView, View view,
					long id) {
				checkImage = (ImageView) view.findViewById(R.id.checkImg);
				TextView headerText = (TextView) view.findViewById(R.id.headerIdTxt);
				// The header's text view must hold a plain decimal id; Long.parseLong throws
				// NumberFormatException for any other text.
				long headerId = Long.parseLong(headerText.getText().toString());
				// For a header with 3 items where 1 is selected, isHeaderSelected returns false
				// and all 3 get cleared; with 0 selected it returns true and all 3 get selected.
				allSelected = isHeaderSelected(displayedMedia, headerId);
				AppUtils.log("gridHeaderclick ", headerId + " " + id + " " + allSelected);
			    ArrayList<mediaModel> tempList = new ArrayList<>();
				for (mediaModel tempModel : displayedMedia) {
					if (sortMode.equalsIgnoreCase("by_folder")) {
						if(tempModel.headerId == headerId){
							tempModel.isSelected = allSelected;
							tempList.add(tempModel);
							}
					} else {
						if (tempModel.dateWiseHeaderId == headerId){
							tempModel.isSelected = allSelected;
							tempList.add(tempModel);
							}
					}
				}
				// Logs each item this tap changed.
				for(mediaModel tempModel : tempList){
					AppUtils.log("tempModel ", tempModel.fileName + " "+tempModel.parentFolderName + " " + tempModel.headerId + " " + tempModel.isSelected);
				}
				// The flags were changed directly on the models, so the adapter is told to redraw,
				// then the select-all icon and toolbar are brought in line with the new selection.
				adapter.refresh();
				updateSelectAllIcon();
				if (hasSelectedItems()) {
					uiHandler.sendEmptyMessage(11);
				} else {
					uiHandler.sendEmptyMessage(10);
				}
			}
		});
		// Registered here and unregistered in onDestroy, so the receiver lives as long as the
		// activity.
		registerInstallReceiver();
		// Scanning starts only after every view is found, because ScanTask.onPreExecute touches
		// progressBar, messageText and the grid.
		new ScanTask().execute();
	}

	// true when no item under the header is selected yet
	private boolean isHeaderSelected(ArrayList<mediaModel> tempList, long headerID){
		// Starts true and turns false at the first selected item whose group id matches, in
		// whichever grouping sortMode names.
		boolean isChecked = true;
		for (mediaModel tempModel : tempList) {
			if (sortMode.equalsIgnoreCase("by_folder")) {
				if (tempModel.headerId == headerID) {
					if(tempModel.isSelected)
						isChecked = false;
				}
			} else {
				if (tempModel.dateWiseHeaderId == headerID) {
					if(tempModel.isSelected)
						isChecked = false;
				}
			}
		}
		return isChecked;
	}

	/**
	 * Binds allMedia in date mode without hour sorting, whatever sortMode currently is; ScanTask
	 * calls it before and after the scan.
	 */
	private void setUpAdapter() {
		adapter = new MediaGridAdapter(context, allMedia, "by_date",
				false, this, this, this);
		gridView.setAdapter(adapter);
	}

	/**
	 * Replaces the adapter instead of updating it, so the grid regroups with the given mode and
	 * list; the parameters shadow the fields of the same name.
	 */
	private void recreateAdapter(String sortMode, boolean sortByHour,
			ArrayList<mediaModel> mediaList) {
		adapter = new MediaGridAdapter(context, mediaList, sortMode,
				sortByHour, this, this, this);
		gridView.setAdapter(adapter);
	}

	// method for scanning all the files of particular type in a directory
	private void scanDirectory(File directory) {
		// listFiles returns null for unreadable paths or non-directories, and such entries are
		// skipped.
		File[] list = directory.listFiles();
		if (list != null) {
			for (int i = 0; i < list.length; i++) {
				// Recurses depth first into every subdirectory, so the whole tree under the
				// starting directory is visited on the calling background thread.
				if (list[i].isDirectory()) {
					scanDirectory(list[i]);
				} else {
					FilenameUtils.getExtension(list[i].getName());
					String fileType = getFileCategory(list[i]);
					// A file is kept only if it is recent enough and getFileCategory gave it a
					// category; files with no recognised suffix get an empty string and are
					// dropped here.
					if (AppUtils.daysSince(list[i].lastModified()) <= maxAgeDays
							&& !fileType.equalsIgnoreCase("")) {
						mediaModel media = new mediaModel();
						media.fileName = list[i].getName();
						media.parentFolderName = list[i].getParentFile()
								.getName();
						media.folderCreatedOn = list[i].getParentFile()
								.lastModified();
						// Every file in the same parent folder shares this id, which groups them
						// under one folder header. Casting to long before Math.abs matters: an int
						// hash of Integer.MIN_VALUE would stay negative under int abs, but as a
						// long it becomes 2147483648.
						media.headerId = Math.abs((long) list[i]
								.getParentFile().hashCode());
						media.filePath = list[i].getAbsolutePath();
						media.fileSize = AppUtils.getFileSize(list[i]
								.getAbsoluteFile());
						media.fileCreatedOn = list[i].lastModified();
						media.dateWiseTitle = list[i].lastModified();
						// hourTitleId is whole hours since the file changed, modulo 24: a file
						// changed 5 hours ago gets 5, one changed 27 hours ago gets 3.
						if(maxAgeDays == 0){
							DateTime lastDate = new DateTime(
									System.currentTimeMillis());
							DateTime firstDate = new DateTime(
									list[i].lastModified());
							media.hourTitleId = Hours
									.hoursBetween(firstDate, lastDate).getHours() % 24;
							AppUtils.log("hoursDiff ", (Hours.hoursBetween(firstDate,lastDate).getHours()% 24)+"" + "\n"
									+ AppUtils.formatDate(list[i].lastModified(),"yyyy-MM-dd HH:mm:ss a"));
						}
						media.type = fileType;
						// Only apk items carry a package name, read by AppUtils from the archive
						// at that path.
						if (fileType.equalsIgnoreCase(context.getResources()
								.getString(R.string.apks)))
							media.packageName = AppUtils.getApkPackageName(context,list[i].getAbsolutePath());
						// Collects into allMedia, which ScanTask replaced with a fresh list before
						// this scan started.
						allMedia.add(media);
					}
				}
			}
			// This copy and the sort below run at the end of every directory visit at each
			// recursion level; once the outermost call returns, allMedia holds every match in
			// final order, and ScanTask.onPostExecute copies it again.
			displayedMedia.clear();
			displayedMedia.addAll(allMedia);
			// Hour mode puts the smallest hour offset first, so a file from 1 hour ago comes
			// before one from 5 hours ago.
			if (sortByHour) {
				Collections.sort(allMedia, new Comparator() {
					@Override
					public int compare(Object t, Object t1) {
						return compareMedia((mediaModel) t,
								(mediaModel) t1);
					}

					public int compareMedia(mediaModel w1, mediaModel w2) {
						return Double.compare(w1.hourTitleId,
								w2.hourTitleId);
					}
				});
			} else if (sortMode.equalsIgnoreCase("by_folder")) {
				// Two passes rely on Collections.sort being stable: the first orders files newest
				// first, the second orders by folder date newest first, so files sharing a folder
				// date keep their newest-first order. For folders dated 200 and 100, all files of
				// folder 200 come first, newest first, then those of folder 100.
				Collections.sort(allMedia, new Comparator() {
					@Override
					public int compare(Object t, Object t1) {
						return compareMedia((mediaModel) t,
								(mediaModel) t1);
					}

					public int compareMedia(mediaModel w1, mediaModel w2) {
						return Double.compare(w2.fileCreatedOn,
								w1.fileCreatedOn);
					}
				});
				Collections.sort(allMedia, new Comparator() {
					@Override
					public int compare(Object t, Object t1) {
						return compareMedia((mediaModel) t,
								(mediaModel) t1);
					}

					public int compareMedia(mediaModel w1, mediaModel w2) {
						return Double.compare(w2.folderCreatedOn,
								w1.folderCreatedOn);
					}
				});
			} else {
				// Same two-pass pattern for date mode: newest file first, then grouped by
				// dateWiseHeaderId in descending order.
				Collections.sort(allMedia, new Comparator() {
					@Override
					public int compare(Object t, Object t1) {
						return compareMedia((mediaModel) t,
								(mediaModel) t1);
					}

					public int compareMedia(mediaModel w1, mediaModel w2) {
						return Double.compare(w2.fileCreatedOn,
								w1.fileCreatedOn);
					}
				});
				Collections.sort(allMedia, new Comparator() {
					@Override
					public int compare(Object t, Object t1) {
						return compareMedia((mediaModel) t,
								(mediaModel) t1);
					}

					public int compareMedia(mediaModel w1, mediaModel w2) {
						return Double
								.compare(w2.dateWiseHeaderId,
										w1.dateWiseHeaderId);
					}
				});
			}

		}
	}

	/**
	 * Maps a file name to a category string by suffix; the first matching rule wins. Document,
	 * gif, zip and apk use endsWith with only the listed letter cases, so "report.PDF" or "a.gIf"
	 * get no category. Image, video and audio use contains, so "photo.jpg.bak" still counts as an
	 * image and "clip.mp4.part" as a video.
	 */
	private String getFileCategory(File file) {
		String fileType = "";
		// for document files
		if (file.getName().endsWith(".pdf") || file.getName().endsWith(".txt")
				|| file.getName().endsWith(".doc")
				|| file.getName().endsWith(".docx"))
			fileType = context.getResources().getString(R.string.document);

			// for gif files
		else if (file.getName().endsWith(".gif")
				|| file.getName().endsWith(".Gif")
				|| file.getName().endsWith(".GIF"))
			fileType = context.getResources().getString(R.string.gifs);

			// for zip files
		else if (file.getName().endsWith(".zip")
				|| file.getName().endsWith(".Zip")
				|| file.getName().endsWith(".ZIP"))
			fileType = context.getResources().getString(R.string.zip);

			// for apk files
		else if (file.getName().endsWith(".apk")
				|| file.getName().endsWith(".Apk")
				|| file.getName().endsWith(".APK"))

			fileType = context.getResources().getString(R.string.apks);
			// for image files
		else if (file.getName().contains(".jpg")
				|| file.getName().contains(".JPG")
				|| file.getName().contains(".jpeg")
				|| file.getName().contains(".JPEG")
				|| file.getName().contains(".png")
				|| file.getName().contains(".PNG")
				|| file.getName().contains(".bmp")
				|| file.getName().contains(".BMP"))
			fileType = context.getResources().getString(R.string.images);
			// for video files
		else if (file.getName().contains(".mkv")
				|| file.getName().contains(".MKV")
				|| file.getName().contains(".mp4")
				|| file.getName().contains(".MP4")
				|| file.getName().contains(".mov")
				|| file.getName().contains(".MOV")
				|| file.getName().contains(".3gp")
				|| file.getName().contains(".3GP"))
			fileType = context.getResources().getString(R.string.videos);
			// for audio files
		else if (file.getName().contains(".ogg")
				|| file.getName().contains(".OGG")
				|| file.getName().contains(".mp3")
				|| file.getName().contains(".MP3")
				|| file.getName().contains(".wav")
				|| file.getName().contains(".WAV"))
			fileType = context.getResources().getString(R.string.audios);
		else if (file.getName().contains(".db")) // sqlite files are for
			// internally use in android
			fileType = context.getResources().getString(R.string.others);
		// other files stay without a category
		return fileType;
	}

	/**
	 * Shows the selection toolbar while any displayed item is selected and the normal one
	 * otherwise, recounting from displayedMedia.
	 */
	@Override
	public void onSelectionChanged(int selectedCount) {
		if (hasSelectedItems()) {
			uiHandler.sendEmptyMessage(11);
		} else {
			uiHandler.sendEmptyMessage(10);
		}
		updateSelectAllIcon();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.shareImgBtn:
			shareSelectedFiles();
			break;
		case R.id.backImgBtn:
			handleBackAction();
			break;
		case R.id.selectDeselectAllImgBtn:
			toggleSelectAll();
			break;
		case R.id.deleteImgBtn:
			// Deleting asks for confirmation only when something is selected; the second listener
			// starts DeleteTask and the first takes no action here.
			if (hasSelectedItems()) {
				DialogUtils
				.showConfirmDialog(context,
						context.getString(R.string.select_all_files),
						new View.OnClickListener() {

							@Override
							public void onClick(View v) {

							}
						}, new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								new DeleteTask().execute();
							}
						});
			}
			break;
		case R.id.dateRel:
			// Ignored during a scan or when date mode is already active. Only displayedMedia is
			// re-sorted here; allMedia keeps its scan order, and FilterTask re-sorts by the
			// current mode when it rebuilds.
			if (!isScanning && !sortMode.equalsIgnoreCase("by_date")) {
				sortMode = "by_date";
				uiHandler.sendEmptyMessage(15);
				sortByHour = false;
				// A single pass by dateWiseHeaderId descending; items with equal ids keep their
				// current relative order because the sort is stable.
				Collections.sort(displayedMedia, new Comparator() {
					@Override
					public int compare(Object t, Object t1) {
						return compareMedia((mediaModel) t,
								(mediaModel) t1);
					}

					public int compareMedia(mediaModel w1, mediaModel w2) {
						return Double.compare(w2.dateWiseHeaderId,
								w1.dateWiseHeaderId);
					}
				});
				recreateAdapter(sortMode, sortByHour, displayedMedia);
			}
			break;
		case R.id.folderRel:
			if (!isScanning
					&& !sortMode.equalsIgnoreCase("by_folder")) {
				sortMode = "by_folder";
				uiHandler.sendEmptyMessage(16);
				sortByHour = false;
				// Same two stable passes as the scan's folder mode: newest file first, then newest
				// folder first.
				Collections.sort(displayedMedia, new Comparator() {
					@Override
					public int compare(Object t, Object t1) {
						return compareMedia((mediaModel) t,
								(mediaModel) t1);
					}

					public int compareMedia(mediaModel w1, mediaModel w2) {
						return Double.compare(w2.fileCreatedOn,w1.fileCreatedOn);
					}
				});
				Collections.sort(displayedMedia, new Comparator() {
					@Override
					public int compare(Object t, Object t1) {
						return compareMedia((mediaModel) t,
								(mediaModel) t1);
					}

					public int compareMedia(mediaModel w1, mediaModel w2) {
						return Double.compare(w2.folderCreatedOn,w1.folderCreatedOn);
					}
				});
				recreateAdapter(sortMode, sortByHour, displayedMedia);
			}
			break;
		case R.id.gridListImgBtn:
			// The filter popup cannot be opened while scanning, since FilterTask reads allMedia
			// while ScanTask is still filling it.
			if(!isScanning){
				showFilterPopup();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Builds a full-width popup under anchorLayout with three filter options, highlighting the
	 * active one. Each option dismisses the popup and starts FilterTask only if it changes
	 * fileTypeFilter, so picking the current choice again does nothing.
	 */
	public void showFilterPopup() {
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		RelativeLayout layout = (RelativeLayout) inflater.inflate(
				R.layout.new_files_popup, null);
		filterPopup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		// Together with the outside-touchable setting and the touch interceptor below, this lets
		// taps outside the popup close it.
		filterPopup.setBackgroundDrawable(new BitmapDrawable());
		filterPopup.setTouchable(true);
		filterPopup.setOutsideTouchable(true);
		filterPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		TextView allText = (TextView) layout.findViewById(R.id.allOptionTv);
		TextView videosText = (TextView) layout
				.findViewById(R.id.videoOptionTv);
		TextView imagesText = (TextView) layout
				.findViewById(R.id.imagesOptionTv);
		// Any filter value other than all or videos highlights the images option.
		if (fileTypeFilter.equalsIgnoreCase(context.getResources().getString(
				R.string.all))) {
			allText.setBackgroundResource(R.drawable.border);
			allText.setTextColor(ContextCompat.getColor(context,
					R.color.header_white));
		} else if (fileTypeFilter.equalsIgnoreCase(context.getResources()
				.getString(R.string.videos))) {
			videosText.setBackgroundResource(R.drawable.border);
			videosText.setTextColor(ContextCompat.getColor(context,
					R.color.header_white));
		} else {
			imagesText.setBackgroundResource(R.drawable.border);
			imagesText.setTextColor(ContextCompat.getColor(context,
					R.color.header_white));
		}
		allText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				filterPopup.dismiss();
				if (!fileTypeFilter.equalsIgnoreCase(context.getResources()
						.getString(R.string.all))) {
					AppUtils.log("filterByfileType ", "Called all");
					fileTypeFilter = context.getResources().getString(
							R.string.all);
					new FilterTask().execute();
				}
			}
		});
		videosText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				filterPopup.dismiss();
				if (!fileTypeFilter.equalsIgnoreCase(context.getResources()
						.getString(R.string.videos))) {
					AppUtils.log("filterByfileType ", "Called videos");
					fileTypeFilter = context.getResources().getString(
							R.string.videos);
					new FilterTask().execute();
				}
			}
		});
		imagesText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				filterPopup.dismiss();
				if (!fileTypeFilter.equalsIgnoreCase(context.getResources()
						.getString(R.string.images))) {
					AppUtils.log("filterByfileType ", "Called images");
					fileTypeFilter = context.getResources().getString(
							R.string.images);
					new FilterTask().execute();
				}
			}
		});
		// ACTION_OUTSIDE reaches this interceptor because the popup is outside-touchable;
		// consuming it closes the popup.
		filterPopup.setTouchInterceptor(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
					filterPopup.dismiss();
					return true;
				}
				return false;
			}
		});
		filterPopup.setContentView(layout);
		filterPopup.showAsDropDown(anchorLayout);
	}

	/**
	 * Appends to displayedMedia from the given list, keeping items within maxAgeDays and, unless
	 * the filter is all, whose type equals fileTypeFilter ignoring case, then sorts with the same
	 * rules scanDirectory uses. FilterTask calls it on a background thread after displayedMedia
	 * has been replaced with an empty list.
	 */
	private void refreshFilteredList(ArrayList<mediaModel> mediaList) {
		for (mediaModel tempModel : mediaList) {
			if (fileTypeFilter.equalsIgnoreCase(context.getResources()
					.getString(R.string.all))) {
				// Age is rechecked with daysSince at filter time, so an item kept by the scan is
				// dropped here once its age exceeds maxAgeDays.
				if (AppUtils.daysSince(tempModel.fileCreatedOn) <= maxAgeDays)
					displayedMedia.add(tempModel);
			} else {
				if (AppUtils.daysSince(tempModel.fileCreatedOn) <= maxAgeDays && tempModel.type
						.equalsIgnoreCase(fileTypeFilter))
					displayedMedia.add(tempModel);
			}
		}
		if (sortByHour) {
			Collections.sort(displayedMedia, new Comparator() {
				@Override
				public int compare(Object t, Object t1) {
					return compareMedia((mediaModel) t,
							(mediaModel) t1);
				}

				public int compareMedia(mediaModel w1, mediaModel w2) {
					return Double.compare(w1.hourTitleId, w2.hourTitleId);
				}
			});
		} else if (sortMode.equalsIgnoreCase("by_folder")) {
			Collections.sort(displayedMedia, new Comparator() {
				@Override
				public int compare(Object t, Object t1) {
					return compareMedia((mediaModel) t,
							(mediaModel) t1);
				}

				public int compareMedia(mediaModel w1, mediaModel w2) {
					return Double
							.compare(w2.fileCreatedOn, w1.fileCreatedOn);
				}
			});
			Collections.sort(displayedMedia, new Comparator() {
				@Override
				public int compare(Object t, Object t1) {
					return compareMedia((mediaModel) t,
							(mediaModel) t1);
				}

				public int compareMedia(mediaModel w1, mediaModel w2) {
					return Double.compare(w2.folderCreatedOn,
							w1.folderCreatedOn);
				}
			});
		} else {
			Collections.sort(displayedMedia, new Comparator() {
				@Override
				public int compare(Object t, Object t1) {
					return compareMedia((mediaModel) t,
							(mediaModel) t1);
				}

				public int compareMedia(mediaModel w1, mediaModel w2) {
					return Double
							.compare(w2.fileCreatedOn, w1.fileCreatedOn);
				}
			});
			Collections.sort(displayedMedia, new Comparator() {
				@Override
				public int compare(Object t, Object t1) {
					return compareMedia((mediaModel) t,
							(mediaModel) t1);
				}

				public int compareMedia(mediaModel w1, mediaModel w2) {
					return Double.compare(w2.dateWiseHeaderId,
							w1.dateWiseHeaderId);
				}
			});
		}
	}

	/**
	 * Shares the files behind every selected displayed item; with nothing selected the list passed
	 * on is empty.
	 */
	private void shareSelectedFiles() {
		ArrayList<File> tempList = new ArrayList<>();
		for (mediaModel tempModel : displayedMedia) {
			if (tempModel.isSelected)
				tempList.add(new File(tempModel.filePath));
		}
		AppUtils.shareFiles(context, this, tempList);
	}

	/**
	 * Same toolbar and icon update as onSelectionChanged; neither argument affects the result.
	 */
	@Override
	public void onStateChanged(boolean isRemoved, Integer outsideSelectedItem) {
		if (hasSelectedItems()) {
			uiHandler.sendEmptyMessage(11);
		} else {
			uiHandler.sendEmptyMessage(10);
		}
		updateSelectAllIcon();
	}

	@Override
	public void onItemAction(String tag, Integer selectedItem) {
		// The tag "delete", matched ignoring case, asks for confirmation and runs DeleteTask on
		// all selected items, not only selectedItem; any other tag opens the item at selectedItem
		// in displayedMedia.
		if (tag.equalsIgnoreCase("delete")) {
			DialogUtils
			.showConfirmDialog(context,
					context.getString(R.string.select_all_files),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
						}
					}, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							new DeleteTask().execute();
						}
					});
		} else {
			String filePath = displayedMedia.get(selectedItem).filePath;
			if (displayedMedia.get(selectedItem).type
					.equalsIgnoreCase(context.getResources().getString(
							R.string.images))) {
				// All image paths in display order are passed so the viewer can move between
				// images; indexOf finds the tapped one, so a tapped item that is the third image
				// gets position 2 even if videos come before it.
				ArrayList<String> tempList = new ArrayList<>();
				for (mediaModel fileModel : displayedMedia) {
					if (fileModel.type.equalsIgnoreCase(context.getResources()
							.getString(R.string.images))) {
						tempList.add(fileModel.filePath);
					}
				}
				Integer imagePosition = tempList.indexOf(filePath);
				// If the image viewer reports failure, the file is opened through the general
				// opener instead; an IOException there is only logged.
				if (!AppUtils.openImageViewer(context, tempList, imagePosition)) {
					File file = new File(displayedMedia.get(selectedItem).filePath);
					try {
						AppUtils.openFile(context, file);
					} catch (IOException e) {
						AppUtils.logException(e);
					}
				}
			} else if (displayedMedia.get(selectedItem).type
					.equalsIgnoreCase(context.getResources().getString(
							R.string.apks))) {
				Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
				Uri data;
				// From API 24 a file URI cannot be handed to another app, so a content URI from
				// the FileProvider authority is used with a read grant; older versions pass the
				// file URI directly.
				if (Build.VERSION.SDK_INT >= 24) {
					data = FileProvider.getUriForFile(context,
									"landatro.device.manager.provider",
									new File(displayedMedia.get(selectedItem).filePath));
					intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
				} else {
					data = Uri.fromFile(new File(displayedMedia.get(selectedItem).filePath));
				}
				intent.setData(data);
				// The installer is started with request code 1; finished installs are picked up by
				// installReceiver.
				startActivityForResult(intent, 1);
			} else {
				File file = new File(displayedMedia.get(selectedItem).filePath);
				try {
					AppUtils.openFile(context, file);
				} catch (IOException e) {
					AppUtils.logException(e);
				}
			}
		}
	}

	/**
	 * Flips allSelected and applies it to every displayed item, then sets the button icon to
	 * match.
	 */
	private void toggleSelectAll() {
		allSelected = !allSelected;
		if (allSelected) {
			for (mediaModel tempModel : displayedMedia) {
				tempModel.isSelected = true;
			}
		} else {
			for (mediaModel tempModel : displayedMedia) {
				tempModel.isSelected = false;
			}
		}
		if(allSelected)
			selectAllButton.setImageResource(R.drawable.check_select_all);
		else
			selectAllButton.setImageResource(R.drawable.check_off);
		adapter.refresh();
	}

	/**
	 * Shows the all-selected icon only if every displayed item is selected; with an empty list the
	 * loop never runs and the all-selected icon is shown.
	 */
	private void updateSelectAllIcon() {
		boolean isAllItemsSelected = true;
		for (mediaModel tempModel : displayedMedia) {
			if (!tempModel.isSelected) {
				isAllItemsSelected = false;
				break;
			}
		}
		if (isAllItemsSelected) {
			selectAllButton.setImageResource(R.drawable.check_select_all);
		} else {
			selectAllButton.setImageResource(R.drawable.check_off);
		}
	}

	/**
	 * True if at least one displayed item is selected; an empty list gives false.
	 */
	private boolean hasSelectedItems() {
		Integer selectedCount = 0;
		for (mediaModel tempModel : displayedMedia) {
			if (tempModel.isSelected) {
				selectedCount++;
			}
		}
		return (selectedCount != 0);
	}

	/**
	 * Runs on the main thread when a package is added; the data string is "package:" followed by
	 * the name, so "package:a.b.c" becomes "a.b.c".
	 */
	public BroadcastReceiver installReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)
					|| intent.getAction().equals(Intent.ACTION_INSTALL_PACKAGE)) {
				String packageName = intent.getDataString()
						.replace("package:", "");
				Log.i("Installed:", packageName + "package name of the program");
				AppUtils.log("on_installed ", "called_fragment");
				// The lookup goes to the thread pool so PackageManager work stays off the main
				// thread and does not queue behind serially executed AsyncTasks such as a running
				// scan.
				new InstalledAppTask(packageName).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			}
		}
	};

	private void registerInstallReceiver() {
		IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		// Package broadcasts carry a package: data URI, and a filter with no data scheme only
		// matches intents without data, so this scheme is required for the filter to match at all.
		filter.addDataScheme("package");
		registerReceiver(installReceiver, filter);
	}

	/**
	 * Carries the package name to loadInstalledApp on a background thread; nothing runs before or
	 * after.
	 */
	private class InstalledAppTask extends AsyncTask<Void, Void, Void> {
		String packageName;

		public InstalledAppTask(String packageName) {
			this.packageName = packageName;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			loadInstalledApp(packageName);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
		}
	}

	/**
	 * Adds the newly installed package to the application-wide installed app list held by
	 * AppController, skipping it when that list has not been built yet or already contains the
	 * package, then redraws the grid.
	 */
	private void loadInstalledApp(String packageName) {
		if (AppController.getApp().installedApps == null) {
			return;
		}
		AppUtils.log("size_of_main_list ", AppController.getApp().installedApps.size() + " ");
		final PackageManager pm = context.getPackageManager();
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(packageName,
							PackageManager.GET_META_DATA);
			AppsModel appModel = new AppsModel(context, pm, appInfo);
			appModel.setSystemApp(AppController.isSystemApp(appInfo));
			// The case-insensitive name check keeps one entry per package, since the added
			// broadcast can arrive for a package already in the list.
			if (!isAppListed(packageName))
				AppController.getApp().installedApps.add(appModel);
			AppUtils.log("size_of_main_list_after",
					AppController.getApp().installedApps.size() + " ");
			// This method runs on a pool thread, so the adapter refresh is posted to the main
			// thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					adapter.refresh();
				}
			});
		} catch (PackageManager.NameNotFoundException e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * Walks the shared list for a case-insensitive package-name match; any exception during the
	 * walk is logged and reported as not listed.
	 */
	private boolean isAppListed(String packageName) {
		boolean isLoaded = false;
		try {
			for (AppsModel appModel : AppController.getApp().installedApps) {
				if (appModel.getPackageName().equalsIgnoreCase(packageName)) {
					isLoaded = true;
					break;
				}
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		return isLoaded;
	}

	@Override
	public void onDestroy() {
		try {
			// unregisterReceiver throws when the receiver is not registered, so the failure is
			// caught and logged and super.onDestroy still runs.
			unregisterReceiver(installReceiver);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		super.onDestroy();
	}

	/**
	 * Redraws the current list each time the activity returns to the foreground.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (adapter != null)
			adapter.refresh();
	}

	/**
	 * One full scan of external storage: onPreExecute clears the view and blocks sort and filter,
	 * doInBackground walks the tree, onPostExecute binds the sorted result and shows the empty
	 * message when nothing matched.
	 */
	private class ScanTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			isScanning = true;
			progressBar.setVisibility(ProgressBar.VISIBLE);
			messageText.setVisibility(TextView.GONE);
			// The shown list is cleared and the adapter rebound to allMedia before the scan
			// starts; the scan then fills a separate copy that onPostExecute binds.
			displayedMedia.clear();
			setUpAdapter();
			allMedia = new ArrayList<>(allMedia);
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Starts at the external storage root; the time taken grows with the number of files
			// under it.
			scanDirectory(new File(Environment.getExternalStorageDirectory()
					.toString()));
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			progressBar.setVisibility(ProgressBar.GONE);
			// displayedMedia takes the sorted order the grid shows, so a tapped position is its file.
			displayedMedia.clear();
			displayedMedia.addAll(allMedia);
			setUpAdapter();
			if (!displayedMedia.isEmpty()) {
				adapter.refresh();
				messageText.setVisibility(TextView.GONE);
			} else {
				messageText.setVisibility(TextView.VISIBLE);
			}
			isScanning = false;
		}
	}

	/**
	 * Deletes every selected displayed file, collects the ones that went, then writes a summary
	 * into the result dialog opened in onPreExecute and closes it after a delay.
	 */
	private class DeleteTask extends AsyncTask<Void, Void, Void> {
		boolean deleteSuccess;
		Integer deletedCount = 0;
		long releasedBytes = 0L;
		String deletedNames = "";
		ArrayList<mediaModel> deletedFiles = new ArrayList<>();

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			createResultText();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			// Runs off the main thread, so failure toasts are posted with runOnUiThread; a file
			// that fails to delete stays in both lists and stays selected.
			for (mediaModel deletedFile : displayedMedia) {
				if (deletedFile.isSelected) {
					try {
						deleteSuccess = new File(deletedFile.filePath)
						.getAbsoluteFile().delete();
						if (deleteSuccess)
							deletedFiles.add(deletedFile);
						else
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(
											context,
											context.getResources()
											.getString(
													R.string.some_file_unable_delete),
													Toast.LENGTH_SHORT).show();
								}
							});
					} catch (Exception e) {
						Log.e("deleting_exception ", e.toString());
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								Toast.makeText(
										context,
										context.getResources().getString(
												R.string.some_file_unable_delete),
												Toast.LENGTH_SHORT).show();
							}
						});
					}
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// Summary example: deleting a.jpg of 1048576 bytes and b.mp4 of 524288 bytes gives the
			// two names on separate lines, the completion text, "2" with the files-deleted text
			// and the formatted size of 1572864 bytes with the released text.
			deletedCount = deletedFiles.size();
			for (mediaModel deletedFile : deletedFiles) {
				releasedBytes = (long) (releasedBytes + deletedFile.fileSize);
				deletedNames = deletedNames + deletedFile.fileName + "\n";
			}
			deletedNames = deletedNames + "\n\n"
					+ context.getResources().getString(R.string.deletion_complete);
			deletedNames = deletedNames + "\n" + deletedCount + " "+ context.getResources().getString(R.string.files_deleted);
			deletedNames = deletedNames + "\n"+ AppUtils.formatSize(releasedBytes) + " "+ context.getResources().getString(R.string.released);
			resultText.setText(deletedNames);
			// Removes from both lists so a later filter, which rebuilds from allMedia, does not
			// bring deleted files back.
			if (!deletedFiles.isEmpty()) {
				displayedMedia.removeAll(deletedFiles);
				allMedia.removeAll(deletedFiles);
			}

			// The adapter gets the trimmed list, the selection toolbar is hidden and the empty
			// message reflects what is left.
			adapter.updateList(displayedMedia);
			uiHandler.sendEmptyMessage(10);
			if (displayedMedia.isEmpty())
				messageText.setVisibility(TextView.VISIBLE);
			else
				messageText.setVisibility(TextView.GONE);
			// The result dialog closes on its own after two seconds.
			dismissDelayed();
		}
	}

	/**
	 * Rebuilds displayedMedia from allMedia for the current type filter and sort mode, showing the
	 * progress bar meanwhile.
	 */
	private class FilterTask extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			progressBar.setVisibility(ProgressBar.VISIBLE);
			messageText.setVisibility(View.GONE);
			displayedMedia.clear();
			// The grid is bound to the emptied list before the background refill, so it shows
			// nothing until onPostExecute binds the refilled list.
			recreateAdapter(sortMode, sortByHour, displayedMedia);
			// The refill in doInBackground goes into this fresh list while the adapter keeps the
			// emptied one, and onPostExecute binds the fresh list.
			displayedMedia = new ArrayList<>();
		}

		@Override
		protected Void doInBackground(Void... arg0) {
			refreshFilteredList(allMedia);
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			progressBar.setVisibility(ProgressBar.GONE);
			recreateAdapter(sortMode, sortByHour, displayedMedia);
			if (!displayedMedia.isEmpty()) {
				adapter.refresh();
				messageText.setVisibility(TextView.GONE);
			} else {
				messageText.setVisibility(TextView.VISIBLE);
			}
		}
	}

	/**
	 * resultText is the text view DialogUtils returns for the dialog it opens; DeleteTask writes
	 * its summary into it.
	 */
	private void createResultText() {
		resultText = DialogUtils.showResultDialog(context);
	}

	/**
	 * Called from onPostExecute, so the Handler is bound to the main thread and the dismissal runs
	 * there after 2000 ms; it closes whichever dialog DialogUtils.dialog holds at that moment.
	 */
	private void dismissDelayed() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				DialogUtils.dialog.dismiss();
			}
		}, 2000L);
	}

	/**
	 * The back key goes through the same path as the toolbar back button.
	 */
	@Override
	public void onBackPressed() {
		handleBackAction();
	}

	/**
	 * Back first leaves selection mode: when the selection toolbar is visible, every displayed
	 * item is cleared and the normal toolbar returns. Only when that toolbar is hidden does back
	 * open the exit dialog.
	 */
	private void handleBackAction() {
		if (mediaButtonLayout.getVisibility() == LinearLayout.VISIBLE) {
			uiHandler.sendEmptyMessage(10);
			for (mediaModel tempModel : displayedMedia) {
				tempModel.isSelected = false;
			}
			adapter.refresh();
			selectAllButton.setImageResource(R.drawable.check_off);
		} else {
			DialogUtils.showExitDialog(
					NewFilesDailyReport.this,
					context.getResources().getString(
							R.string.exit_this_app),
					context.getResources().getString(
							R.string.continue_using_app),
							context.getResources().getString(R.string.exit_app),
							new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									// Restarts SplashActivity in a new task with the old task
									// cleared, so the back stack starts empty.
									Intent i = new Intent(context,
											SplashActivity.class);
									i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
											| Intent.FLAG_ACTIVITY_CLEAR_TASK);
									startActivity(i);
								}
							}, new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									android.support.v4.app.ActivityCompat.a(NewFilesDailyReport.this);
								}
							});
		}
	}
}
