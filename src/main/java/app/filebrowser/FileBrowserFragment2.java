/*
 * Shows one device folder as a list with a path bar and a breadcrumb row, and turns taps,
 * long-press menus and toolbar buttons into navigation, file opening, selection, clipboard and
 * dialog actions. The shown folder lives in the inherited dirPath; openItem changes it and then
 * calls the inherited startScan. Each FileItem carries a selected flag. onIndexSelected and
 * onItemChanged toggle it, and countSelected decides which of two static toolbars is visible.
 * takeSelectedItems or takeFirstSelected then hand the items to a dialog or to the application's
 * ClientHelper, whose state and secondary list serve as the clipboard that the paste button and
 * menu item check through hasPending. Hilt setup comes first: onAttach builds the context wrapper
 * and injects once, and afterwards getContext and onGetLayoutInflater hand out that wrapper.
 */
package app.filebrowser;

import app.core.StringUtils;

import app.drive.ProcessPathsContinuation;

import app.adapter.FileListAdapter;

import app.files.FileItem;

import app.files.bookmarks.BookmarkProvider;

import app.util3.AppUtils;

import app.util5.FileUtils;

import app.util6.ClientHelper;

import app.media.MediaUtils;
import app.media.MediaUtils;

import autofill.SqlBinder;

import data.CursorHelper;

import app.playback.MediaItem;

import app.delegate.DelegatingHandler;

import app.dispatch2.TaggedDispatcher;

import handlers.TaggedHandler;

import app.extract.IncludedLayouts;

import app.listeners.MultiClickListener;

import app.contacts2.AddBookmarkDialog;
import app.contacts2.FileListFragment;
import app.contacts2.FileDetailsDialog;
import app.contacts2.PropertiesDialog;
import app.contacts2.RenameDialog;
import app.contacts2.BatchActionDialog;
import app.contacts2.BatchActionDialog;

import app.dialog3.DialogUtils;

import app.pathbar.PathBarMode;

import app.text.RegistrationStatus;

import app.video.VideoPlayerLauncher;

import app.warning.WarningConfirmListener;

import app.ads.AdManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.R;
import landatro.device.manager.activity.VideoPlayerActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.filemanager.FileManagerActivity;
import landatro.device.manager.filemanager.IntentFilterActivity;
import landatro.device.manager.filemanager.view.PathBar;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Extends FileBrowserFragment, which supplies dirPath, files, adapter, scanTask, startScan,
 * refreshVisibleFiles and the static viewMode, sortMode and sFirstLoad read here. The fragment is
 * also its own click listener for every toolbar button and popup entry, and onClick switches on
 * the view id.
 */
public class FileBrowserFragment2 extends FileBrowserFragment implements View.OnClickListener {
    /**
     * These fields are static, so each onViewCreated overwrites them and every method reads the
     * views of the layout created last. The default and selection toolbars are kept apart: every
     * path that shows one hides the other. The two anchors position the drop-down popups.
     */
    public static RelativeLayout topMenuAnchor, bottomMenuAnchor, defaultToolbar, selectionToolbar;
    /**
     * Shown only while the application's ClientHelper reports a pending clipboard; onResume, the
     * up button and each popup cut or copy path set its visibility.
     */
    public static ImageButton pasteButton;
    public TextView currentPathView;
    public TextView viewTypeToggle;
    /**
     * Menu resource inflated into every long-press menu in onCreateContextMenu, which then removes
     * items that do not fit the pressed file.
     */
    public int contextMenuResId = R.menu.contextual_menu;
    /**
     * Popup created by the most recent click on either options button; the entries that dismiss it
     * assume the matching button created it first.
     */
    public PopupWindow optionsPopup;
    /**
     * True while taps toggle selection instead of opening entries. onItemChanged sets it;
     * openItem, takeSelectedItems, takeFirstSelected(true), onClipboardChanged and the cancel and
     * extract buttons clear it.
     */
    public boolean selectionMode = false;
    /**
     * Final and true, so onViewCreated always ends with a scan.
     */
    public final boolean autoRefresh = true;
    /**
     * Cache of MediaItem objects for the audio files of the shown folder. It is filled on the
     * first audio tap in openEntry and reused until openItem, the up button, goBackInPath or a
     * non-audio tap clears it.
     */
    public final ArrayList mediaItems = new ArrayList();
    public TextView selectionCountView;
    public TextView titleView;
    /**
     * Filled from the org.openintents.extra.TITLE argument. When it is not blank, the title bar
     * shows it and the up button calls navigateUp before anything else.
     */
    public String title = "";
    public ImageView storageIcon;
    public LinearLayout breadcrumbLayout;
    public FrameLayout bannerContainer;
    public PathBar pathBar;
    /**
     * Hilt context wrapper made once by initComponentManager and returned by getContext;
     * hasHostContext lets getContext return it even when there is no base context.
     */
    public ContextWrapper componentManager2;
    public boolean hasHostContext;
    /**
     * Guard for injectOnce, so the two onAttach overloads cannot inject twice.
     */
    public boolean hiltInjected = false;
    /**
     * Dialog shown most recently from onClick; each one gets this fragment as its target.
     */
    public androidx.fragment.app.DialogFragment activeDialog;
    /**
     * Selection popup entries whose visibility depends on the single selected file: share is
     * hidden for folders, extract shows only for zip files, and compress shows only for everything
     * else.
     */
    public TextView compressOption;
    public TextView extractOption;
    public TextView shareOption;
    /** The directory shown before the last move and the one shown now (openItem sets both). */
    public File previousDirectory;
    public File currentDirectory;

    /** The path of the directory shown. */
    public final String getPath() {
        return this.dirPath;
    }

    /** The path bar moved to a directory: it opens like a tapped entry. */
    public final void addItem(FileItem item) {
        openItem(item);
    }

    /** After a copy or cut the selection is handed over: selection mode ends and the default bar returns. */
    public final void onClipboardChanged() {
        clearSelection();
        this.selectionMode = false;
        selectionToolbar.setVisibility(8);
        defaultToolbar.setVisibility(0);
    }

    /** After an extraction ends or is cancelled the directory is listed again. */
    public final void restoreState() {
        startScan();
    }

    /**
     * Matches by extension only, ignoring case: ogg, mp3 or wav. openEntry uses it both to choose
     * the audio branch and to build the playlist from the folder.
     */
    public static boolean isAudio(FileItem item) {
        String str = item.extension;
        return str.equalsIgnoreCase("ogg") || str.equalsIgnoreCase("OGG") || str.equalsIgnoreCase("mp3") || str.equalsIgnoreCase("MP3") || str.equalsIgnoreCase("wav") || str.equalsIgnoreCase("WAV");
    }

    /**
     * Matches jpg, jpeg, png or bmp, ignoring case. openEntry builds the viewer's image list with
     * the same test, so a file rejected here is neither opened as an image nor counted in that
     * list.
     */
    public static boolean isImage(FileItem item) {
        String str = item.extension;
        return str.equalsIgnoreCase("jpg") || str.equalsIgnoreCase("JPG") || str.equalsIgnoreCase("jpeg") || str.equalsIgnoreCase("JPEG") || str.equalsIgnoreCase("png") || str.equalsIgnoreCase("PNG") || str.equalsIgnoreCase("bmp") || str.equalsIgnoreCase("BMP");
    }

    /**
     * Creates the wrapper only when none exists, so later calls keep the same object. It reads the
     * base context through super because this class's getContext returns the wrapper itself.
     */
    public final void initComponentManager() {
        if (this.componentManager2 == null) {
            Context context = super.getContext();
            this.componentManager2 = FragmentComponentManager.createContextWrapper(context, this);
            // Recorded once here; getContext consults it to decide whether a missing base context
            // still yields the wrapper.
            this.hasHostContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void injectOnce() {
        // The flag is set before the call, so even if the call throws, the injection counts as
        // done and is not repeated.
        if (!this.hiltInjected) {
            this.hiltInjected = true;
            getValue2().getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper l_2Var = this.componentManager2;
        // Throws when a wrapper from an earlier attach maps to a different activity than the one
        // attaching now, because initComponentManager below would otherwise keep that old wrapper.
        MediaUtils.checkArgument(l_2Var == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(l_2Var) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload, without the activity check.
        super.onAttach(context);
        initComponentManager();
        injectOnce();
    }

    /**
     * Returns null only when there is no base context and hasHostContext is false. Otherwise it
     * returns componentManager2 in place of the base context, so every getContext() caller here gets that
     * object.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.hasHostContext) {
            return null;
        }
        initComponentManager();
        return this.componentManager2;
    }

    /**
     * Walks the whole list on every call; callers run it once after a toggle to choose the toolbar
     * and again for the count label.
     */
    public final int countSelected() {
        Iterator it = files.iterator();
        int count = 0;
        while (it.hasNext()) {
            if (((FileItem) it.next()).selected) count++;
        }
        return count;
    }

    /**
     * Clears the flag on every item and redraws, but leaves selectionMode and the toolbars alone;
     * callers that end selection set those themselves.
     */
    public final void clearSelection() {
        Iterator it = files.iterator();
        while (it.hasNext()) {
            ((FileItem) it.next()).selected = false;
        }
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Hands back navigation to the host: FileManagerActivity uses its own handler,
     * IntentFilterActivity goes through the glide helper with its request manager, and any other
     * activity gets plain onBackPressed. Without an activity nothing happens.
     */
    public final void navigateUp() {
        if (getActivity() instanceof FileManagerActivity) {
            ((FileManagerActivity) getActivity()).handleBackPress();
        } else if (getActivity() instanceof IntentFilterActivity) {
            IntentFilterActivity intentFilterActivity = (IntentFilterActivity) getActivity();
            com.bumptech.glide.CommonHelpers.dispatchBackPressPast(intentFilterActivity, intentFilterActivity.requestManager);
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    /**
     * Turns clicked breadcrumb text back into an absolute path. It finds where the text's first
     * segment first occurs in dirPath, keeps everything before that point and appends the whole
     * text. With dirPath /sdcard/Music/Rock and text Music/ whose first segment is Music, the
     * index is 8, the prefix is /sdcard/ and the result is /sdcard/Music/. A path that does not
     * exist gives the empty string.
     */
    public final String resolvePath(TextView textView) {
        boolean contains;
        List parts = AppUtils.splitString(textView.getText().toString(), "/");
        try {
            String str = this.dirPath;
            String str2 = str.substring(0, str.indexOf((String) parts.get(0))) + textView.getText().toString();
            contains = new File(str2).exists();
            return contains ? str2 : "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onItemChanged(Integer num, String str) {
        this.selectionMode = true;
        // An index past the end skips the toggle but still refreshes the toolbars, the label and
        // that adapter position.
        if (this.files.size() > num) {
            ((FileItem) this.files.get(num)).selected = !((FileItem) this.files.get(num)).selected;
        }
        if (countSelected() > 0) {
            defaultToolbar.setVisibility(8);
            selectionToolbar.setVisibility(0);
        } else {
            selectionToolbar.setVisibility(8);
            defaultToolbar.setVisibility(0);
        }
        // The label is the count, a space and the localized items string, for example 3 items.
        this.selectionCountView.setText(countSelected() + " " + getActivity().getResources().getString(R.string.items));
        this.adapter.notifyItemChanged(num.intValue());
    }

    /**
     * Returns the selected items in list order and unselects each one, so an immediate second call
     * returns an empty list. It also ends selection mode, restores the default toolbar and redraws
     * the whole list.
     */
    public final ArrayList takeSelectedItems() {
        ArrayList arrayList = new ArrayList();
        Iterator it = files.iterator();
        while (it.hasNext()) {
            FileItem fileItem = (FileItem) it.next();
            if (fileItem.selected) {
                arrayList.add(fileItem);
                fileItem.selected = false;
            }
        }
        this.selectionMode = false;
        selectionToolbar.setVisibility(8);
        defaultToolbar.setVisibility(0);
        this.adapter.notifyDataSetChanged();
        return arrayList;
    }

    /**
     * Finds the first selected item in list order, or null when none is selected. With z true,
     * that item is unselected and selection mode ends with a full redraw, while any other selected
     * items keep their flag. With z false nothing changes, so callers can peek at the same item
     * repeatedly.
     */
    public final FileItem takeFirstSelected(boolean z) {
        Iterator it = this.files.iterator();
        FileItem fileItem = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            FileItem fileItem2 = (FileItem) it.next();
            if (fileItem2.selected) {
                if (z) fileItem2.selected = false;
                fileItem = fileItem2;
                break;
            }
        }
        if (z) {
            this.selectionMode = false;
            selectionToolbar.setVisibility(8);
            defaultToolbar.setVisibility(0);
            this.adapter.notifyDataSetChanged();
        }
        return fileItem;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Request code 2 is the one the multi-select menu item uses to start its activity, so
        // returning from it rescans the folder; the result code and data are ignored.
        if (i == 2) {
            startScan();
        }
        super.onActivityResult(i, i2, intent);
    }

    /**
     * Rebuilds the breadcrumb row from scratch with one wrap-content TextView per path segment.
     * Each view is labelled with its segment and a trailing separator, coloured with the theme's
     * item text colour and given a MultiClickListener with code 1. An empty split leaves the row
     * empty.
     */
    public final void updateBreadcrumbs() {
        int themeColor = DialogUtils.getThemeColor(getContext(), R.attr.item_text_color);
        this.breadcrumbLayout.removeAllViews();
        List<String> parts = AppUtils.splitString(this.dirPath, "/");
        if (!parts.isEmpty()) {
            for (String str : parts) {
                TextView textView = new TextView(getActivity());
                textView.setText(RegistrationStatus.builderOf(str).append(File.separator).toString().trim());
                textView.setOnClickListener(new MultiClickListener(1, this, textView));
                textView.setPadding(5, 10, 5, 10);
                textView.setBackgroundColor(0);
                textView.setTextColor(themeColor);
                textView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                this.breadcrumbLayout.addView(textView);
            }
        }
    }

    /**
     * Every call first clears the audio cache and the selection, even when the file no longer
     * exists. A folder other than dirPath becomes the current one and is rescanned, while tapping
     * the folder already shown does nothing more. A plain file is opened through
     * FileUtils.openFile.
     */
    public final void openItem(FileItem fileItem) {
        this.mediaItems.clear();
        clearSelection();
        this.selectionMode = false;
        selectionToolbar.setVisibility(8);
        defaultToolbar.setVisibility(0);
        if (!fileItem.file.exists()) {
            return;
        }
        File file = fileItem.file;
        if (file.isDirectory()) {
            if (!file.getAbsolutePath().equals(this.dirPath)) {
                if (file.exists() && file.isDirectory()) {
                    // previousDirectory takes the old currentDirectory, not the old dirPath, so it
                    // only tracks moves made through this method.
                    this.previousDirectory = this.currentDirectory;
                    this.currentDirectory = file;
                    this.dirPath = file.getAbsolutePath();
                }
                startScan();
            }
        } else if (file.isFile()) {
            FileUtils.openFile(fileItem, getActivity());
        }
    }

    /**
     * Collects the File of every selected item without clearing the selection and passes them to
     * AppUtils.shareFiles. Both the share and the delete_m_select popup entries end here. Nothing
     * happens while the fragment is detached.
     */
    public final void actOnSelectedFiles() {
        ArrayList arrayList = new ArrayList();
        Iterator it = files.iterator();
        while (it.hasNext()) {
            FileItem fileItem = (FileItem) it.next();
            if (fileItem.selected) arrayList.add(fileItem.file);
        }
        if (getActivity() != null) AppUtils.shareFiles(getActivity(), getActivity(), arrayList);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Clones the inflater onto a Hilt context wrapper, so views inflated with it get that
        // wrapper as their context.
        LayoutInflater c0 = super.onGetLayoutInflater(bundle);
        return c0.cloneInContext(FragmentComponentManager.createContextWrapper(c0, this));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so root layout attributes that need one are not applied; the
        // fragment manager attaches the returned view itself.
        return layoutInflater.inflate(R.layout.pathbar_filelist, (ViewGroup) null);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.one);
        this.bannerContainer = (FrameLayout) view.findViewById(R.id.adLayout);
        this.pathBar = (PathBar) view.findViewById(R.id.pathBar);
        this.currentPathView = (TextView) view.findViewById(R.id.currentPathView);
        this.storageIcon = (ImageView) view.findViewById(R.id.storageIcon);
        this.breadcrumbLayout = (LinearLayout) view.findViewById(R.id.breadcrumb_layout);
        // The default bar starts visible and the selection bar hidden; throughout this class,
        // visibility 0 is View.VISIBLE and 8 is View.GONE.
        defaultToolbar = (RelativeLayout) view.findViewById(R.id.default_action_bar);
        defaultToolbar.setVisibility(0);
        selectionToolbar = (RelativeLayout) view.findViewById(R.id.multi_select_layout);
        selectionToolbar.setVisibility(8);
        topMenuAnchor = (RelativeLayout) view.findViewById(R.id.options_menu_anchor);
        bottomMenuAnchor = (RelativeLayout) view.findViewById(R.id.multiselect_options_menu_anchor);
        ((ImageButton) view.findViewById(R.id.options_menu)).setOnClickListener(this);
        ((ImageButton) view.findViewById(R.id.search)).setOnClickListener(this);
        ((ImageButton) view.findViewById(R.id.cancel_multi_select)).setOnClickListener(this);
        ((ImageButton) view.findViewById(R.id.ok_multi_select)).setOnClickListener(this);
        ((ImageButton) view.findViewById(R.id.clear_selection)).setOnClickListener(this);
        ((ImageButton) view.findViewById(R.id.multiselect_options_menu)).setOnClickListener(this);
        ((ImageButton) view.findViewById(R.id.back_button)).setOnClickListener(this);
        pasteButton = (ImageButton) view.findViewById(R.id.b_paste);
        pasteButton.setOnClickListener(this);
        this.titleView = (TextView) view.findViewById(R.id.title_view);
        Bundle bundle2 = getArguments();
        // The title comes from the fragment arguments; when the argument is absent or blank, the
        // app name is shown instead.
        if (bundle2 != null && bundle2.containsKey("org.openintents.extra.TITLE")) {
            this.title = getArguments().getString("org.openintents.extra.TITLE");
        }
        if (StringUtils.isBlank(this.title)) {
            this.titleView.setText(getActivity().getResources().getString(R.string.app_name));
        } else {
            this.titleView.setText(this.title);
        }
        this.selectionCountView = (TextView) view.findViewById(R.id.selection_count);
        ((ImageButton) view.findViewById(R.id.add_bookmark)).setOnClickListener(this);
        // A fresh start sets the path bar's initial directory, the bound that
        // takeFirstSelectedAndCheck will not climb past. A restored state only moves the bar to
        // dirPath.
        if (bundle == null) {
            this.pathBar.setInitialDirectory(this.dirPath);
            this.currentPathView.setText(this.dirPath);
            updateBreadcrumbs();
        } else {
            PathBar pathBar = this.pathBar;
            String str = this.dirPath;
            pathBar.changeDirectory(new File(str));
            this.currentPathView.setText(this.dirPath);
            updateBreadcrumbs();
        }
        // Directory changes made in the path bar come back through PickCallback with code 0.
        this.pathBar.setOnDirectoryChangedListener(new PickCallback(this, 0));
        // Restores the manual-input mode that onSaveInstanceState stored under pathbar_mode; child
        // 1 of the bar goes with MANUAL_INPUT and child 0 with STANDARD_INPUT.
        if (bundle != null && bundle.getBoolean("pathbar_mode")) {
            PathBar pathBar2 = this.pathBar;
            pathBar2.setDisplayedChild(1);
            pathBar2.mode = PathBarMode.MANUAL_INPUT;
        }
        // Substring test: any dirPath that contains the external storage path gets the sdcard
        // icon, and every other path gets the usb icon.
        if (this.dirPath.contains(Environment.getExternalStorageDirectory().toString())) {
            this.storageIcon.setImageResource(R.drawable.ic_sdcard);
        } else {
            this.storageIcon.setImageResource(R.drawable.ic_usb);
        }
        if (this.autoRefresh) startScan();
        // Hides the activity's framework action bar when it has one; the layout's own toolbars
        // take its place.
        if (getActivity().getActionBar() != null) getActivity().getActionBar().hide();
    }

    @Override
    public final void onResume() {
        // Each resume shows the banner again and pushes the shared static viewMode into the
        // adapter, so a change made while away takes effect. It then matches the paste button to
        // the clipboard.
        super.onResume();
        app.utils.AppUtils.showBannerAd(this.bannerContainer);
        Log.v("selectedViewType ", FileBrowserFragment.viewMode);
        String str = FileBrowserFragment.viewMode;
        FileListAdapter fileListAdapter = this.adapter;
        fileListAdapter.viewMode = str;
        fileListAdapter.notifyDataSetChanged();
        // The cast assumes the application is AppController; its helper holds the clipboard, and
        // hasPending decides whether paste is offered.
        if (((AppController) getActivity().getApplication()).helper.hasPending()) {
            pasteButton.setVisibility(0);
        } else {
            pasteButton.setVisibility(8);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both steps act on the same shared banner view read from AppUtils, and each is skipped
        // when no banner exists.
        AdView bannerAd = app.utils.AppUtils.bannerAdView;
        if (bannerAd != null) {
            app.ads.AdUtils.handlePause(bannerAd);
        }
        AdView interstitialAdManager = app.utils.AppUtils.bannerAdView;
        if (interstitialAdManager != null) {
            interstitialAdManager.pause();
        }
    }

    @Override
    public final void onClick(View view) {
        // One handler for all toolbar buttons and the entries of both popups, chosen by view id;
        // every branch returns, so only one branch runs per click.
        switch (view.getId()) {
            case R.id.add_bookmark:
                // Up button: clears the audio cache, then either moves to the parent folder by
                // rebuilding its path from dirPath's segments, or leaves the screen through
                // navigateUp at the external storage root or at /.
                this.mediaItems.clear();
                // With a title argument, navigateUp runs here first, and the branches below still
                // run afterwards.
                if (!StringUtils.isBlank(this.title)) navigateUp();
                // At the storage root the clipboard list is emptied after leaving. Any exception
                // while reaching or clearing that list calls navigateUp once more.
                if (this.dirPath.equalsIgnoreCase("" + Environment.getExternalStorageDirectory()) || this.dirPath.equalsIgnoreCase(AppUtils.getExternalStoragePath())) {
                    navigateUp();
                    try {
                        ClientHelper clientHelper = ((AppController) getActivity().getApplication()).helper;
                        if (clientHelper != null) {
                            ((ArrayList) clientHelper.secondary).clear();
                        }
                    } catch (Exception e) {
                        navigateUp();
                    }
                } else if (this.dirPath.equalsIgnoreCase("/")) {
                    navigateUp();
                } else {
                    String str = "";
                    List<String> splitString = AppUtils.splitString(this.dirPath, "/");
                    // Joins every segment except the last, each followed by the separator:
                    // segments a, b and c give a/b/, the parent of the shown folder.
                    for (int i = 0; i < splitString.size() - 1; i++) {
                        str = RegistrationStatus.builderOf(str).append(splitString.get(i)).append(File.separator).toString();
                    }
                    // The rebuilt parent becomes the bar's initial directory and is then passed to
                    // changeDirectory. After that, the path label, the breadcrumbs and the listing
                    // are refreshed.
                    this.pathBar.setInitialDirectory(str);
                    Objects.toString(this.pathBar.getInitialDirectory());
                    PathBar pathBar = this.pathBar;
                    pathBar.changeDirectory(pathBar.getInitialDirectory());
                    this.currentPathView.setText(this.dirPath);
                    updateBreadcrumbs();
                    startScan();
                }
                // Every path of the up button ends by matching the paste button to the clipboard.
                if (((AppController) getActivity().getApplication()).helper.hasPending()) {
                    pasteButton.setVisibility(0);
                    return;
                } else {
                    pasteButton.setVisibility(8);
                    return;
                }
            case R.id.b_paste:
                // Pastes into the shown folder through ClientHelper.startDirectoryTask, with a
                // TaggedDispatcher of code 9 as the callback; with nothing pending, a long toast
                // appears instead.
                if (((AppController) getActivity().getApplication()).helper.hasPending()) {
                    ((AppController) getActivity().getApplication()).helper.startDirectoryTask(new File(this.dirPath), new TaggedDispatcher(this, 9));
                    return;
                } else {
                    Toast.makeText(getActivity(), R.string.file_not_pasted, 1).show();
                    return;
                }
            case R.id.search:
                getActivity().onSearchRequested();
                return;
            case R.id.options_menu:
                // Builds a new popup on every click: full width with its height reset to wrap
                // content, focusable, and closed by touches outside it.
                RelativeLayout viewInflate = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.options_menu_popup_view, (ViewGroup) null);
                this.optionsPopup = new PopupWindow(viewInflate, -1, -1, true);
                this.optionsPopup.setBackgroundDrawable(new BitmapDrawable());
                this.optionsPopup.setTouchable(true);
                this.optionsPopup.setOutsideTouchable(true);
                this.optionsPopup.setHeight(-2);
                TextView textView = (TextView) viewInflate.findViewById(R.id.folder);
                TextView textView2 = (TextView) viewInflate.findViewById(R.id.add_folder);
                TextView textView3 = (TextView) viewInflate.findViewById(R.id.paste);
                this.viewTypeToggle = (TextView) viewInflate.findViewById(R.id.view_type_toggle);
                this.viewTypeToggle.setOnClickListener(this);
                // The label follows sFirstLoad: true shows the grid_view string and false the
                // list_view string, the same mapping view_type_toggle applies after flipping the
                // flag.
                if (FileBrowserFragment.sFirstLoad) {
                    this.viewTypeToggle.setText(getActivity().getResources().getString(R.string.grid_view));
                } else {
                    this.viewTypeToggle.setText(getActivity().getResources().getString(R.string.list_view));
                }
                // The popup's paste entry appears only while the clipboard has something pending.
                if (((AppController) getActivity().getApplication()).helper.hasPending()) {
                    textView3.setVisibility(0);
                } else {
                    textView3.setVisibility(8);
                }
                // The three entries use OptionClickListener codes 17, 18 and 19; the sort dialog
                // uses codes 0 through 16.
                textView3.setOnClickListener(new OptionClickListener(this, 17));
                textView.setOnClickListener(new OptionClickListener(this, 18));
                textView2.setOnClickListener(new OptionClickListener(this, 19));
                this.optionsPopup.setTouchInterceptor(new DismissTouchListener(this, 1));
                this.optionsPopup.setContentView(viewInflate);
                this.optionsPopup.showAsDropDown(topMenuAnchor);
                return;
            case R.id.multiselect_options_menu:
                // Builds the selection popup the same way as the options popup and wires its
                // entries to onClick. Which of its two layouts shows depends on how many items are
                // selected.
                RelativeLayout viewInflate2 = (RelativeLayout) ((LayoutInflater) getActivity().getSystemService("layout_inflater")).inflate(R.layout.multiselect_options_menu_popup_view, (ViewGroup) null);
                this.optionsPopup = new PopupWindow(viewInflate2, -1, -1, true);
                this.optionsPopup.setBackgroundDrawable(new BitmapDrawable());
                this.optionsPopup.setTouchable(true);
                this.optionsPopup.setOutsideTouchable(true);
                this.optionsPopup.setHeight(-2);
                RelativeLayout relativeLayout = (RelativeLayout) viewInflate2.findViewById(R.id.layout_single_select);
                RelativeLayout relativeLayout2 = (RelativeLayout) viewInflate2.findViewById(R.id.layout_multiple_selection);
                ((TextView) viewInflate2.findViewById(R.id.cut_m_select)).setOnClickListener(this);
                ((TextView) viewInflate2.findViewById(R.id.delete_m_select)).setOnClickListener(this);
                ((TextView) viewInflate2.findViewById(R.id.select_all)).setOnClickListener(this);
                ((TextView) viewInflate2.findViewById(R.id.rename)).setOnClickListener(this);
                ((TextView) viewInflate2.findViewById(R.id.info)).setOnClickListener(this);
                this.compressOption = (TextView) viewInflate2.findViewById(R.id.compress);
                this.compressOption.setOnClickListener(this);
                ((TextView) viewInflate2.findViewById(R.id.create_shortcut)).setOnClickListener(this);
                ((TextView) viewInflate2.findViewById(R.id.properties)).setOnClickListener(this);
                this.shareOption = (TextView) viewInflate2.findViewById(R.id.share);
                this.shareOption.setOnClickListener(this);
                this.extractOption = (TextView) viewInflate2.findViewById(R.id.extract);
                this.extractOption.setOnClickListener(this);
                // More than one selected item shows the multiple-selection layout. Otherwise the
                // single layout shows, and share, extract and compress are adjusted for the first
                // selected item.
                if (countSelected() > 1) {
                    relativeLayout2.setVisibility(0);
                    relativeLayout.setVisibility(8);
                } else {
                    relativeLayout.setVisibility(0);
                    relativeLayout2.setVisibility(8);
                    // Peeks with false, which leaves the item selected so that the popup entry
                    // chosen next can still take it.
                    FileItem fileItemTakeFirstSelected = takeFirstSelected(false);
                    if (fileItemTakeFirstSelected.file.isDirectory()) {
                        this.shareOption.setVisibility(8);
                    } else {
                        this.shareOption.setVisibility(0);
                    }
                    // A zip file offers extract instead of compress; any other file or folder
                    // offers compress.
                    if (!FileUtils.isZipFile(fileItemTakeFirstSelected.file)) {
                        this.extractOption.setVisibility(8);
                        this.compressOption.setVisibility(0);
                    } else {
                        this.extractOption.setVisibility(0);
                        this.compressOption.setVisibility(8);
                    }
                }
                this.optionsPopup.setTouchInterceptor(new DismissTouchListener(this, 0));
                this.optionsPopup.setContentView(viewInflate2);
                this.optionsPopup.showAsDropDown(bottomMenuAnchor);
                return;
            case R.id.cancel_multi_select:
                // Clears every flag, leaves selection mode and restores the default toolbar.
                clearSelection();
                this.selectionMode = false;
                defaultToolbar.setVisibility(0);
                selectionToolbar.setVisibility(8);
                this.adapter.notifyDataSetChanged();
                return;
            case R.id.clear_selection:
                // Moves the selected items into the clipboard with state 2, the value copy_menu
                // sets; the cut paths set 1. It then ends selection and shows the paste button,
                // and invalidateOptionsMenu lets onPrepareOptionsMenu show menu_paste.
                ClientHelper clientHelper = ((AppController) getActivity().getApplication()).helper;
                ArrayList arrayListTakeSelectedItems = takeSelectedItems();
                clientHelper.state = 2;
                clientHelper.secondary = arrayListTakeSelectedItems;
                onClipboardChanged();
                getActivity().invalidateOptionsMenu();
                pasteButton.setVisibility(0);
                return;
            case R.id.ok_multi_select:
                // In selection mode, every selected item goes to a BatchActionDialog as a
                // parcelable list. Otherwise only the first selected item, or null when none is
                // selected, goes to a FileListFragment.
                if (this.selectionMode) {
                    this.activeDialog = new BatchActionDialog();
                    this.activeDialog.setTargetFragment(this, 0);
                    Bundle bundle = new Bundle();
                    // takeSelectedItems has already unselected the items and restored the default
                    // toolbar before the dialog opens.
                    ArrayList arrayList = new ArrayList(takeSelectedItems());
                    bundle.putParcelableArrayList("org.openintents.extra.DIALOG_FILE", arrayList);
                    this.activeDialog.setArguments(bundle);
                    this.activeDialog.show(getParentFragmentManager(), BatchActionDialog.class.getName());
                    return;
                }
                this.activeDialog = new FileListFragment();
                this.activeDialog.setTargetFragment(this, 0);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("org.openintents.extra.DIALOG_FILE", takeFirstSelected(true));
                this.activeDialog.setArguments(bundle2);
                this.activeDialog.show(getParentFragmentManager(), FileListFragment.class.getName());
                return;
            case R.id.view_type_toggle:
                // Flips the shared sFirstLoad. Going from false to true sets the grid_view label
                // and rescans; going from true to false sets the list_view label and calls
                // refreshVisibleFiles with the new value false. The popup is then dismissed, since
                // this entry lives inside it.
                boolean z = FileBrowserFragment.sFirstLoad;
                FileBrowserFragment.sFirstLoad = !z;
                if (!z) {
                    this.viewTypeToggle.setText(getActivity().getResources().getString(R.string.grid_view));
                    startScan();
                } else {
                    this.viewTypeToggle.setText(getActivity().getResources().getString(R.string.list_view));
                    refreshVisibleFiles(FileBrowserFragment.sFirstLoad);
                }
                this.optionsPopup.dismiss();
                return;
            case R.id.back_button:
                // Opens the sort dialog with the current viewMode and sortMode. Its seventeen
                // listeners carry codes 0 through 16, and OptionClickListener decides what each
                // code does.
                DialogUtils.showSortDialog(getActivity(), FileBrowserFragment.viewMode, FileBrowserFragment.sortMode,
                        new OptionClickListener(this, 0), new OptionClickListener(this, 1), new OptionClickListener(this, 2),
                        new OptionClickListener(this, 3), new OptionClickListener(this, 4), new OptionClickListener(this, 5),
                        new OptionClickListener(this, 6), new OptionClickListener(this, 7), new OptionClickListener(this, 8),
                        new OptionClickListener(this, 9), new OptionClickListener(this, 10), new OptionClickListener(this, 11),
                        new OptionClickListener(this, 12), new OptionClickListener(this, 13), new OptionClickListener(this, 14),
                        new OptionClickListener(this, 15), new OptionClickListener(this, 16));
                return;
            case R.id.cut_m_select:
                // Works like the clear_selection branch but uses clipboard state 1, and it closes
                // the popup first.
                this.optionsPopup.dismiss();
                ClientHelper clientHelper2 = ((AppController) getActivity().getApplication()).helper;
                ArrayList arrayList2 = takeSelectedItems();
                clientHelper2.state = 1;
                clientHelper2.secondary = arrayList2;
                onClipboardChanged();
                getActivity().invalidateOptionsMenu();
                pasteButton.setVisibility(0);
                return;
            case R.id.select_all:
                // Closes the popup and gives every selected item to a BatchActionDialog,
                // unselecting them on the way.
                this.optionsPopup.dismiss();
                this.activeDialog = new BatchActionDialog();
                this.activeDialog.setTargetFragment(this, 0);
                Bundle bundle5 = new Bundle();
                bundle5.putParcelableArrayList("org.openintents.extra.DIALOG_FILE", new ArrayList(takeSelectedItems()));
                this.activeDialog.setArguments(bundle5);
                this.activeDialog.show(getParentFragmentManager(), BatchActionDialog.class.getName());
                return;
            case R.id.delete_m_select:
                // Closes the popup and passes the selected files to actOnSelectedFiles, the same
                // call the share entry makes.
                this.optionsPopup.dismiss();
                actOnSelectedFiles();
                return;
            case R.id.compress:
                // Shows a FileDetailsDialog for the first selected item, which
                // takeFirstSelected(true) unselects.
                this.optionsPopup.dismiss();
                this.activeDialog = new FileDetailsDialog();
                this.activeDialog.setTargetFragment(this, 0);
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("org.openintents.extra.DIALOG_FILE", takeFirstSelected(true));
                this.activeDialog.setArguments(bundle3);
                this.activeDialog.show(getParentFragmentManager(), FileDetailsDialog.class.getName());
                return;
            case R.id.rename:
                this.optionsPopup.dismiss();
                // Puts the first selected item alone into the clipboard with state 1, then ends
                // selection and shows the paste button.
                ClientHelper clientHelper3 = ((AppController) getActivity().getApplication()).helper;
                FileItem fileItemTakeFirstSelected4 = takeFirstSelected(true);
                ArrayList arrayList3 = new ArrayList();
                arrayList3.add(fileItemTakeFirstSelected4);
                clientHelper3.state = 1;
                clientHelper3.secondary = arrayList3;
                onClipboardChanged();
                getActivity().invalidateOptionsMenu();
                pasteButton.setVisibility(0);
                return;
            case R.id.create_shortcut:
                this.optionsPopup.dismiss();
                // Broadcasts a launcher install-shortcut request. Its inner VIEW intent opens a
                // folder by URI, or a file by URI plus its mime type, and duplicate set to false
                // asks the launcher not to add a second copy.
                FileItem fileItemTakeFirstSelected3 = takeFirstSelected(true);
                Context host = getActivity();
                Intent intent = new Intent("android.intent.action.VIEW");
                if (fileItemTakeFirstSelected3.file.isDirectory()) {
                    intent.setData(Uri.fromFile(fileItemTakeFirstSelected3.file));
                } else {
                    intent.setDataAndType(Uri.fromFile(fileItemTakeFirstSelected3.file), fileItemTakeFirstSelected3.mimeType);
                }
                intent.setFlags(603979776);
                Intent intent2 = new Intent();
                intent2.putExtra("android.intent.extra.shortcut.INTENT", intent);
                intent2.putExtra("android.intent.extra.shortcut.NAME", "Convertor");
                intent2.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(host, R.drawable.ic_launcher));
                intent2.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                intent2.putExtra("duplicate", false);
                host.sendBroadcast(intent2);
                return;
            case R.id.extract:
                this.optionsPopup.dismiss();
                // The output folder sits next to the archive and is named by
                // FileUtils.getFileNameWithoutExtension. takeFirstSelected(false) returns the same
                // item on all three calls because it changes nothing, and mkdirs simply returns
                // false when the folder already exists.
                File file2 = new File(takeFirstSelected(false).file.getParentFile(), FileUtils.getFileNameWithoutExtension(requireContext(), takeFirstSelected(false).file));
                file2.mkdirs();
                IncludedLayouts includedLayouts = new IncludedLayouts(getActivity(), 18);
                // The extractor reports back through PickCallback with code 1; the long-press and
                // tap paths use code 2.
                includedLayouts.listener = new PickCallback(this, 1);
                includedLayouts.extract(takeFirstSelected(false).file, file2.getAbsolutePath());
                // The selection is cleared only after extract has been called, because the three
                // lookups above need the item still flagged.
                clearSelection();
                this.selectionMode = false;
                selectionToolbar.setVisibility(8);
                defaultToolbar.setVisibility(0);
                this.adapter.notifyDataSetChanged();
                return;
            case R.id.properties:
                this.optionsPopup.dismiss();
                // Opens a RenameDialog for the first selected item, unselecting it.
                this.activeDialog = new RenameDialog();
                this.activeDialog.setTargetFragment(this, 0);
                Bundle bundle4 = new Bundle();
                bundle4.putParcelable("org.openintents.extra.DIALOG_FILE", takeFirstSelected(true));
                this.activeDialog.setArguments(bundle4);
                this.activeDialog.show(getParentFragmentManager(), RenameDialog.class.getName());
                return;
            case R.id.info:
                this.optionsPopup.dismiss();
                // Marks every listed item selected and redraws, but leaves selectionMode, the
                // toolbars and the count label unchanged.
                Iterator it2 = this.files.iterator();
                while (it2.hasNext()) {
                    ((FileItem) it2.next()).selected = true;
                }
                this.adapter.notifyDataSetChanged();
                return;
            case R.id.share:
                this.optionsPopup.dismiss();
                actOnSelectedFiles();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.filelist_browser, menu);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        FragmentActivity host = getActivity();
        // The hide and unhide media items appear only when the mediascan preference is on and the
        // scan has finished. Exactly one of them shows then: scanTask.noMediaPresent true shows
        // unhide, and false shows hide.
        boolean mediaScan = PreferenceManager.getDefaultSharedPreferences(host).getBoolean("mediascan", false);
        if (!this.scanTask.scanning && mediaScan) {
            menu.findItem(R.id.menu_unhide_media).setVisible(this.scanTask.noMediaPresent);
            menu.findItem(R.id.menu_hide_media).setVisible(!this.scanTask.noMediaPresent);
        } else {
            menu.findItem(R.id.menu_unhide_media).setVisible(false);
            menu.findItem(R.id.menu_hide_media).setVisible(false);
        }
        // Paste follows the clipboard the same way the paste button does.
        menu.findItem(R.id.menu_paste).setVisible(((AppController) getActivity().getApplication()).helper.hasPending());
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Create folder opens an AddBookmarkDialog with the shown folder's path in its arguments
        // and returns true to consume the item.
        if (itemId == R.id.menu_create_folder) {
            AddBookmarkDialog addBookmarkDialog = new AddBookmarkDialog();
            addBookmarkDialog.setTargetFragment(this, 0);
            Bundle bundle = new Bundle();
            bundle.putString("org.openintents.extra.DIR_PATH", this.dirPath);
            addBookmarkDialog.setArguments(bundle);
            addBookmarkDialog.show(getActivity().getSupportFragmentManager(), AddBookmarkDialog.class.getName());
            return true;
        }
        // Inverted test: every item except unhide is handled inside this branch, and unhide falls
        // through to the else-if below.
        if (itemId != R.id.menu_unhide_media) {
            if (itemId == R.id.menu_hide_media) {
                // Creates an empty .nomedia file in the path bar's current folder. createNewFile
                // returns false when the file already exists, which shows invalid_operation. In
                // every case the folder is rescanned so the menu state updates.
                File fileChildFile = FileUtils.childFile(this.pathBar.getCurrentDirectory(), ".nomedia");
                try {
                    if (fileChildFile.createNewFile()) {
                        Toast.makeText(getActivity(), getString(R.string.file_created), 1).show();
                    } else {
                        Toast.makeText(getActivity(), getString(R.string.invalid_operation), 1).show();
                    }
                } catch (IOException e) {
                    Toast.makeText(getActivity(), getString(R.string.create_file_error) + e.getMessage(), 1).show();
                }
                startScan();
                return true;
            }
            if (itemId == R.id.menu_multi_select) {
                Intent intent = new Intent("org.openintents.action.MULTI_SELECT");
                intent.putExtra("org.openintents.extra.DIR_PATH", this.dirPath);
                // Request code 2 matches the check in onActivityResult, which rescans on return.
                startActivityForResult(intent, 2);
                return true;
            }
            if (itemId == R.id.menu_paste) {
                // Works like the b_paste button but passes a DelegatingHandler with code 13 as the
                // callback.
                if (((AppController) getActivity().getApplication()).helper.hasPending()) {
                    ((AppController) getActivity().getApplication()).helper.startDirectoryTask(new File(this.dirPath), new DelegatingHandler(this, 13));
                } else {
                    Toast.makeText(getActivity(), R.string.file_not_pasted, 1).show();
                }
                return true;
            }
            // Unknown ids return false, so the activity or other fragments can handle them.
            return false;
        } else if (FileUtils.childFile(this.pathBar.getCurrentDirectory(), ".nomedia").delete()) {
            Toast.makeText(getActivity(), getString(R.string.file_deleted), 1).show();
        } else {
            Toast.makeText(getActivity(), getString(R.string.create_file_error), 1).show();
        }
        startScan();
        return true;
    }

    /**
     * Back step for the path bar that returns whether it consumed the press. Manual input switches
     * back to standard input and counts as handled. Standard input climbs one folder unless the
     * current path is no deeper than the initial one. Any other mode returns true and changes
     * nothing.
     */
    public final boolean takeFirstSelectedAndCheck() {
        PathBar pathBar = this.pathBar;
        PathBarMode mode = pathBar.mode;
        if (mode == PathBarMode.MANUAL_INPUT) {
            pathBar.setDisplayedChild(0);
            pathBar.mode = PathBarMode.STANDARD_INPUT;
        } else if (mode == PathBarMode.STANDARD_INPUT) {
            String currentPath = pathBar.currentDirectory.getAbsolutePath();
            String initialPath = pathBar.initialDirectory.getAbsolutePath();
            // Depth is the length of String.split on /, which keeps the leading empty segment and
            // drops trailing ones: /a/b/c gives 4, /a gives 2, and / gives 0.
            int currentDepth = currentPath.split("/").length;
            int initialDepth = initialPath.split("/").length;
            // Already at (or above) the initial directory: nothing to go back to
            if (currentDepth > initialDepth ? false : currentDepth < initialDepth ? true : currentPath.equals(initialPath)) {
                return false;
            }
            pathBar.changeDirectory(new File(pathBar.currentDirectory.getParent()));
        }
        return true;
    }

    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        // Long-press menus are expected from adapter views only; any other menu info makes the
        // cast fail, and the method returns before inflating anything.
        MenuInflater menuInflater = new MenuInflater(getActivity());
        AdapterView.AdapterContextMenuInfo adapterContextMenuInfo;
        try {
            adapterContextMenuInfo = (AdapterView.AdapterContextMenuInfo) contextMenuInfo;
        } catch (ClassCastException e) {
            e.printStackTrace();
            return;
        }
        // The pressed entry is looked up in the adapter by its position.
        FileItem fileItemE = adapter.getItem(adapterContextMenuInfo.position);
        FragmentActivity host = getActivity();
        menuInflater.inflate(this.contextMenuResId, contextMenu);
        if (contextMenu != null) {
            contextMenu.setHeaderTitle(fileItemE.file.getName());
            contextMenu.setHeaderIcon(fileItemE.icon);
        }
        // Folders lose the send item; zip files lose details, and every other file loses extract.
        if (fileItemE.file.isDirectory()) contextMenu.removeItem(R.id.send_menu);
        if (!FileUtils.isZipFile(fileItemE.file)) {
            contextMenu.removeItem(R.id.extract_menu);
        } else {
            contextMenu.removeItem(R.id.details_menu);
        }
        // Adds one entry for each activity that handles the SELECTED_ALTERNATIVE category for this
        // file's URI and mime type, with this app's FileManagerActivity passed as the caller.
        // Files without a mime type get no such entries.
        Uri uriFromFile = Uri.fromFile(fileItemE.file);
        Intent intent = new Intent(null, uriFromFile);
        intent.setDataAndType(uriFromFile, fileItemE.mimeType);
        intent.addCategory("android.intent.category.SELECTED_ALTERNATIVE");
        if (fileItemE.mimeType != null) {
            contextMenu.addIntentOptions(262144, 0, 0, new ComponentName(host, landatro.device.manager.activity.FileManagerActivity.class), null, intent, 0, null);
        }
    }

    @Override
    public final boolean onContextItemSelected(MenuItem menuItem) {
        // Looks up the entry again from the menu info's position, so this handler expects a menu
        // built by onCreateContextMenu.
        FileItem fileItemE = this.adapter.getItem(((AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo()).position);
        FragmentActivity host = getActivity();
        switch (menuItem.getItemId()) {
            case R.id.add_favorites_menu:
                // Bookmarks by absolute path through BookmarkProvider. A query on path detects an
                // existing bookmark, and only a miss inserts the name and path. The cursor is
                // closed after either outcome.
                String strAbsolutePath = fileItemE.file.getAbsolutePath();
                Cursor cursorQuery = host.getContentResolver().query(BookmarkProvider.CONTENT_URI, new String[]{"_id"}, "path=?", new String[]{strAbsolutePath}, null);
                if (!cursorQuery.moveToFirst()) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("name", fileItemE.file.getName());
                    contentValues.put("path", strAbsolutePath);
                    host.getContentResolver().insert(BookmarkProvider.CONTENT_URI, contentValues);
                    Toast.makeText(host, R.string.add_favorite_success, 0).show();
                } else {
                    Toast.makeText(host, R.string.already_added_favorite, 0).show();
                }
                cursorQuery.close();
                return true;
            case R.id.create_shortcut_menu:
                // Sends the same launcher request as the create_shortcut popup entry, but names
                // the shortcut after the file and builds the icon from the application context.
                Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                intent.putExtra("duplicate", false);
                intent.putExtra("android.intent.extra.shortcut.NAME", fileItemE.file.getName());
                intent.putExtra("android.intent.extra.shortcut.ICON_RESOURCE", Intent.ShortcutIconResource.fromContext(host.getApplicationContext(), R.drawable.ic_launcher));
                Intent intent2 = new Intent("android.intent.action.VIEW");
                if (fileItemE.file.isDirectory()) {
                    intent2.setData(Uri.fromFile(fileItemE.file));
                } else {
                    intent2.setDataAndType(Uri.fromFile(fileItemE.file), fileItemE.mimeType);
                }
                intent2.setFlags(603979776);
                intent.putExtra("android.intent.extra.shortcut.INTENT", intent2);
                host.sendBroadcast(intent);
                return true;
            case R.id.cut_menu:
                // One-item clipboard entries: cut sets state 1 and copy sets state 2. They do not
                // touch the paste button; invalidateOptionsMenu only refreshes the menu_paste
                // item.
                ClientHelper clientHelper = ((AppController) getActivity().getApplication()).helper;
                ArrayList arrayList = new ArrayList();
                arrayList.add(fileItemE);
                clientHelper.state = 1;
                clientHelper.secondary = arrayList;
                onClipboardChanged();
                getActivity().invalidateOptionsMenu();
                return true;
            case R.id.copy_menu:
                ClientHelper clientHelper2 = ((AppController) getActivity().getApplication()).helper;
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(fileItemE);
                clientHelper2.state = 2;
                clientHelper2.secondary = arrayList2;
                onClipboardChanged();
                getActivity().invalidateOptionsMenu();
                return true;
            case R.id.details_menu:
                FileDetailsDialog fileDetailsDialog = new FileDetailsDialog();
                fileDetailsDialog.setTargetFragment(this, 0);
                Bundle bundle = new Bundle();
                bundle.putParcelable("org.openintents.extra.DIALOG_FILE", fileItemE);
                fileDetailsDialog.setArguments(bundle);
                fileDetailsDialog.show(getParentFragmentManager(), FileDetailsDialog.class.getName());
                return true;
            case R.id.extract_menu:
                // Extracts next to the archive as the popup path does, but reports back through
                // PickCallback with code 2 and changes no selection.
                File file = new File(fileItemE.file.getParentFile(), FileUtils.getFileNameWithoutExtension(host, fileItemE.file));
                file.mkdirs();
                IncludedLayouts includedLayouts = new IncludedLayouts(host, 18);
                includedLayouts.listener = new PickCallback(this, 2);
                includedLayouts.extract(fileItemE.file, file.getAbsolutePath());
                return true;
            case R.id.open_menu:
                openEntry(fileItemE);
                return true;
            case R.id.properties_menu:
                PropertiesDialog propertiesDialog = new PropertiesDialog();
                propertiesDialog.setTargetFragment(this, 0);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("org.openintents.extra.DIALOG_FILE", fileItemE);
                propertiesDialog.setArguments(bundle2);
                propertiesDialog.show(getParentFragmentManager(), PropertiesDialog.class.getName());
                return true;
            case R.id.rename_menu:
                RenameDialog renameDialog = new RenameDialog();
                renameDialog.setTargetFragment(this, 0);
                Bundle bundle3 = new Bundle();
                bundle3.putParcelable("org.openintents.extra.DIALOG_FILE", fileItemE);
                renameDialog.setArguments(bundle3);
                renameDialog.show(getParentFragmentManager(), RenameDialog.class.getName());
                return true;
            case R.id.send_menu:
                // Shares one file through a chooser, with the file's mime type as the type and its
                // name as the subject. A missing handler shows a short toast, and the break leads
                // to the return true after the switch.
                String name = fileItemE.file.getName();
                Intent intent3 = new Intent();
                intent3.setAction("android.intent.action.SEND");
                intent3.setType(fileItemE.mimeType);
                intent3.putExtra("android.intent.extra.SUBJECT", name);
                intent3.putExtra("android.intent.extra.STREAM", FileUtils.getFileUri(host, fileItemE.file));
                intent3.putExtra("android.intent.extra.STREAM", Uri.parse("content://filemanager" + fileItemE.file.getAbsolutePath()));
                Intent intentCreateChooser = Intent.createChooser(intent3, host.getString(R.string.menu_share));
                try {
                    host.startActivity(intentCreateChooser);
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(host, R.string.found_no_task_to_do_action, 0).show();
                    return true;
                }
            case R.id.show_list_menu:
                // Shows a FileListFragment for the pressed entry.
                FileListFragment fileListFragment = new FileListFragment();
                fileListFragment.setTargetFragment(this, 0);
                Bundle bundle4 = new Bundle();
                bundle4.putParcelable("org.openintents.extra.DIALOG_FILE", fileItemE);
                fileListFragment.setArguments(bundle4);
                fileListFragment.show(getParentFragmentManager(), FileListFragment.class.getName());
                return true;
            case 2131363110:
                // With the showallwarning preference off, the open-with chooser opens immediately.
                // Otherwise a warning dialog shows a checkbox preset from that preference, and its
                // OK button passes the activity, the checkbox and the entry to
                // WarningConfirmListener.
                if (!PreferenceManager.getDefaultSharedPreferences(host).getBoolean("showallwarning", true)) {
                    com.bumptech.glide.AppHelpers.showOpenWithChooser(fileItemE, host);
                    return true;
                }
                View warningView = LayoutInflater.from(host).inflate(2131558596, null);
                CheckBox checkBox = (CheckBox) warningView.findViewById(2131363501);
                checkBox.setChecked(PreferenceManager.getDefaultSharedPreferences(host).getBoolean("showallwarning", true));
                new AlertDialog.Builder(host).setView(warningView).setTitle(host.getString(2131953599))
                        .setMessage(host.getString(2131953753)).setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.ok, new WarningConfirmListener(host, checkBox, fileItemE)).create().show();
                return true;
            default:
                return false;
        }
        return true;
    }

    /**
     * Opens a tapped entry according to its kind. Without a path bar it falls back to openItem.
     * With one, images go to the image viewer with the folder's image list, audio goes to a
     * background playlist job, video goes to the video player, zip files go to the extractor, and
     * everything else goes through the final branch.
     */
    public final void openEntry(FileItem fileItemE) {
        if (this.pathBar == null) {
            openItem(fileItemE);
        } else {
            File file = fileItemE.file;
            String string = file.toString();
            if (isImage(fileItemE)) {
                // Builds the folder's image paths in list order plus the index of the tapped file.
                // For files a.jpg, b.txt and c.png, a tap on c.png gives the list a.jpg, c.png and
                // index 1.
                ArrayList arrayList = new ArrayList();
                Iterator it = this.files.iterator();
                while (it.hasNext()) {
                    FileItem fileItem = (FileItem) it.next();
                    if (isImage(fileItem)) arrayList.add(fileItem.file.toString());
                }
                int iIndexOf = arrayList.indexOf(string);
                Integer valueOf = Integer.valueOf(iIndexOf);
                // When the viewer reports false, the single file is opened directly instead.
                if (!AppUtils.openImageViewer(getActivity(), arrayList, valueOf)) {
                    try {
                        // keeps the IOException catch below legal
                        if (false) {
                            throw (IOException) null;
                        }
                        AppUtils.openImage(getActivity(), file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                ArrayList arrayList4 = this.mediaItems;
                if (isAudio(fileItemE)) {
                    String string2 = file.toString();
                    String string3 = getActivity().getResources().getString(R.string.album_unknown);
                    String string4 = getActivity().getResources().getString(R.string.artist_unknown);
                    // The playlist is built only while the cache is empty, so later audio taps in
                    // the same folder reuse it without running new queries.
                    if (arrayList4.isEmpty()) {
                        Iterator it2 = this.files.iterator();
                        while (it2.hasNext()) {
                            FileItem fileItem2 = (FileItem) it2.next();
                            if (isAudio(fileItem2)) {
                                // Album and artist start again from the unknown strings for each
                                // file, so values never carry over from one file to the next. When
                                // the query returns several rows, the last row's values are kept.
                                string3 = getActivity().getResources().getString(R.string.album_unknown);
                                string4 = getActivity().getResources().getString(R.string.artist_unknown);
                                FragmentActivity contextB = getActivity();
                                File file2 = fileItem2.file;
                                // A null cursor leaves the unknown strings in place.
                                Cursor cursorN = SqlBinder.queryAudioByPath(contextB, file2.toString());
                                if (cursorN != null) {
                                    while (cursorN.moveToNext()) {
                                        string3 = CursorHelper.getString(cursorN, "album", "");
                                        string4 = CursorHelper.getString(cursorN, "artist", "");
                                    }
                                    cursorN.close();
                                }
                                arrayList4.add(new MediaItem(file2.toString(), file2.getName(), string3, string4));
                            }
                        }
                    }
                    // Finds the tapped file's position in the playlist, comparing paths without
                    // case and treating a null path as empty. For x.mp3, y.mp3, z.mp3 and a tap on
                    // z.mp3, i ends at 2; a path that is not found resets i to 0.
                    int i;
                    if (arrayList4.isEmpty()) {
                        i = 0;
                    } else {
                        Iterator it3 = arrayList4.iterator();
                        i = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                i = 0;
                                break;
                            }
                            String str2 = ((MediaItem) it3.next()).path;
                            if (str2 == null) str2 = "";
                            if (str2.equalsIgnoreCase(string2)) {
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                    // Playback setup runs on the IO dispatcher in the fragment's lifecycle scope,
                    // so it is cancelled when that lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new ProcessPathsContinuation(arrayList4, i, null));
                } else {
                    String str3 = fileItemE.extension;
                    // Video is detected by the extensions mp4, mkv, avi or 3gp, ignoring case, and
                    // served as a FileProvider content URI built with the application controller.
                    if (str3.equalsIgnoreCase("mp4") || str3.equalsIgnoreCase("mkv") || str3.equalsIgnoreCase("avi") || str3.equalsIgnoreCase("3gp")) {
                        Uri uri = FileProvider.getUriForFile(MediaUtils.getOrCreateAppController(), "landatro.device.manager.com.vansuita.pickimage.provider", file);
                        VideoPlayerLauncher.start(getContext(), uri, 56);
                        return;
                    }
                    // Tapping a zip file extracts it into a sibling folder and reports back
                    // through PickCallback with code 2, the same as the long-press extract.
                    if (FileUtils.isZipFile(file)) {
                        File file3 = new File(file.getParentFile(), FileUtils.getFileNameWithoutExtension(requireContext(), file));
                        file3.mkdirs();
                        IncludedLayouts includedLayouts = new IncludedLayouts(getActivity(), 18);
                        includedLayouts.listener = new PickCallback(this, 2);
                        includedLayouts.extract(file, file3.getAbsolutePath());
                        return;
                    }
                    // Any other file opens in the app chosen for it, as openItem opens one; a
                    // folder is a navigation target. The audio list is dropped, and the path bar,
                    // path text and breadcrumbs move to the folder.
                    arrayList4.clear();
                    if (file.isFile()) {
                        FileUtils.openFile(fileItemE, getActivity());
                        return;
                    }
                    this.pathBar.changeDirectory(file);
                    this.currentPathView.setText(file.toString());
                    updateBreadcrumbs();
                }
            }
        }
    }

    /**
     * Outside selection mode, a tap opens the adapter entry at i and skips a null entry. In
     * selection mode it toggles that entry and leaves selection mode when the last flag clears;
     * for example, unselecting the only selected entry restores the default toolbar.
     */
    @Override
    public void onIndexSelected(int i) {
        if (!this.selectionMode) {
            FileItem fileItemE = this.adapter.getItem(i);
            if (fileItemE != null) {
                openEntry(fileItemE);
                return;
            }
            return;
        }
        if (this.files.size() > i) {
            ((FileItem) this.files.get(i)).selected = !((FileItem) this.files.get(i)).selected;
        }
        if (countSelected() > 0) {
            defaultToolbar.setVisibility(8);
            selectionToolbar.setVisibility(0);
        } else {
            this.selectionMode = false;
            selectionToolbar.setVisibility(8);
            defaultToolbar.setVisibility(0);
        }
        this.selectionCountView.setText(countSelected() + " " + getActivity().getResources().getString(R.string.items));
        this.adapter.notifyItemChanged(i);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // onViewCreated reads this key when the state is restored, to put the bar back into manual
        // input.
        bundle.putBoolean("pathbar_mode", this.pathBar.getMode() == PathBarMode.MANUAL_INPUT);
    }

    /**
     * The back key steps up one folder, as the path bar does; at the storage root, or where there
     * is no parent, it returns false and the screen handles back itself.
     */
    public final boolean goBackInPath() {
        File parent = new File(this.dirPath).getParentFile();
        // The comparisons ignore case and match the two storage root forms exactly, so a subfolder
        // of either root can still climb.
        if (parent == null || this.pathBar == null || this.dirPath.equalsIgnoreCase("" + Environment.getExternalStorageDirectory()) || this.dirPath.equalsIgnoreCase(AppUtils.getExternalStoragePath())) {
            return false;
        }
        // Clears the audio cache so that the next audio tap builds its playlist from the parent
        // folder.
        this.mediaItems.clear();
        this.pathBar.changeDirectory(parent);
        this.currentPathView.setText(parent.toString());
        updateBreadcrumbs();
        return true;
    }
}
