/*
 * Shows one media category as a selectable list or grid and deletes the chosen files from storage.
 * initViews reads the category from the launching intent, loads its models through
 * WhatsAppActivity, sorts them and picks the views: the audio_messages, audio_sent_messages and
 * voice_messages categories use the RecyclerView with a select-all checkbox and item bar, and
 * every other category uses the sticky-header grid. Header clicks, checkbox changes and adapter
 * callbacks all change the isSelected flags on the shared dataModels list and then call
 * updateSelectionState to refresh the size labels. The clean and delete-all buttons confirm
 * through a dialog and run DeleteTask, which deletes files off the UI thread, drops them from the
 * list, refreshes the adapter and shows a summary after a short delay.
 */
package landatro.device.manager;

import adapter.GridAdapter;
import adapter.ListAdapter;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersGridView.OnHeaderClickListener;

import common.AppUtils;
import config.Constants;
import listener.AccountClickListener;
import listener.ItemActionCallback;
import utils.DialogUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import model.WhatsAppDataModel;

public class WhatsSpecificCategoryActivity extends AppCompatActivity implements
        OnClickListener, CompoundButton.OnCheckedChangeListener, OnHeaderClickListener, ItemActionCallback, AccountClickListener {
    private Context context;
    private RelativeLayout totalItemLayout;
    private RecyclerView recyclerView;
    private TextView cleanText, titleText, occupiedText, totalItemText, deleteAllText;
    /**
     * Category title from the intent; every choice between list and grid compares it, ignoring
     * case, against the three audio and voice strings, so the equalsIgnoreCase calls need it to be
     * non-null.
     */
    private String category;
    /**
     * Sum of the sizes of selected items, except right after initViews, where it briefly holds the
     * total of all items; updateSelectionState recomputes it from scratch.
     */
    private long selectedSize = 0;
    private StickyGridHeadersGridView gridView;
    private ListAdapter listAdapter;
    private GridAdapter gridAdapter;
    /**
     * Shared list the adapters render and DeleteTask prunes; selection lives in each model's
     * isSelected flag, so the checkbox, header and delete code all read and write the same
     * objects.
     */
    private ArrayList<WhatsAppDataModel> dataModels = new ArrayList<>();
    private LinearLayoutManager layoutManager;
    private CheckBox checkBox;
    /**
     * True means a checkbox change came from the user and should apply to every item;
     * updateSelectionState lowers it only around its own setChecked call.
     */
    private boolean ignoreCheckChange = true;
    private ImageButton backButton, gridListButton;
    /**
     * Target state chosen by the last header click, true when that header group had nothing
     * selected; updateSelectionState uses it to draw checkImage.
     */
    private boolean allSelected = false;
    /**
     * Check icon of the most recently clicked grid header; null until the first header click.
     */
    private ImageView checkImage;
    /**
     * Results of the last DeleteTask run, reset in onPreExecute and filled by deleteSelectedFiles.
     */
    private Integer deletedCount = 0;
    private long deletedSize = 0;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whats_specific_category_activity);
        initViews();
    }

    private void initViews() {
        context = WhatsSpecificCategoryActivity.this;
        totalItemLayout = (RelativeLayout) findViewById(R.id.totalItemRel);
        gridView = (StickyGridHeadersGridView) findViewById(R.id.list);
        totalItemText = (TextView) findViewById(R.id.totalItemTxt);
        occupiedText = (TextView) findViewById(R.id.occupiedTxt);
        titleText = (TextView) findViewById(R.id.titleTxt);
        cleanText = (TextView) findViewById(R.id.cleanTxt);
        cleanText.setOnClickListener(this);
        deleteAllText = (TextView) findViewById(R.id.deleteAllTxt);
        deleteAllText.setOnClickListener(this);
        checkBox = (CheckBox) findViewById(R.id.checkBx);
        checkBox.setOnCheckedChangeListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.whatsRv);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        gridListButton = (ImageButton) findViewById(R.id.gridListImgBtn);
        gridListButton.setVisibility(View.GONE);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Only used to call getModelsByType; the activity object is created directly, not started.
        WhatsAppActivity whatsAppActivity = new WhatsAppActivity();
        if (getIntent() != null) {
            category = getIntent().getStringExtra(Constants.CATEGORY);
        }
        dataModels = whatsAppActivity.getModelsByType(context, category);
        gridView.setOnHeaderClickListener(new OnHeaderClickListener() {
            @Override
            public void onHeaderClick(AdapterView<?> parent, View view, long headerId) {
                // The icon and date label are read from the clicked header view, and the icon is
                // kept so updateSelectionState can redraw it.
                checkImage = (ImageView) view.findViewById(R.id.checkImg);
                TextView headerTxt = (TextView) view.findViewById(R.id.dateTxt);
                // Header key is the date label with its dots stripped and parsed as a long, e.g.
                // "3.1.4" gives 314; items belong to a header when their headerId equals this key.
                // A label with other non-digit characters makes parseLong throw
                // NumberFormatException.
                long headId = Long.parseLong(headerTxt.getText().toString().replace(".", ""));
                // headerId from the widget is used as an index into dataModels to pick the type,
                // so the group is the items sharing both the date key and that item's type. If
                // none of them is selected, allSelected becomes true and the loop selects them
                // all; if any one is selected, all are cleared.
                allSelected = isHeaderUnselected(dataModels, headId, dataModels.get((int) headerId).type);
                for (WhatsAppDataModel dataModel : dataModels) {
                    if (dataModel.headerId == headId && dataModel.type.equalsIgnoreCase(dataModels.get((int) headerId).type)) {
                        dataModel.isSelected = allSelected;
                    }
                }
                // Labels are recalculated before the adapter redraws the new flags.
                updateSelectionState();
                if (category.equalsIgnoreCase(context.getResources().getString(R.string.audio_messages)) ||
                        category.equalsIgnoreCase(context.getResources().getString(R.string.audio_sent_messages)) ||
                        category.equalsIgnoreCase(context.getResources().getString(R.string.voice_messages))) {
                    if (listAdapter != null)
                        listAdapter.notifyDataChanged();
                } else {
                    if (gridAdapter != null)
                        gridAdapter.notifyDataChanged();
                }
            }
        });
        titleText.setText(category);
        // Only these three categories show the item bar. Here selectedSize starts as the size of all
        // items, so the occupied label shows the total until updateSelectionState resets it to the
        // selected sum.
        if (category.equalsIgnoreCase(context.getResources().getString(R.string.audio_messages)) ||
                category.equalsIgnoreCase(context.getResources().getString(R.string.audio_sent_messages)) ||
                category.equalsIgnoreCase(context.getResources().getString(R.string.voice_messages))) {
            totalItemLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
            gridView.setVisibility(View.GONE);
            for (WhatsAppDataModel dataModel : dataModels) {
                selectedSize += dataModel.size;
            }
            totalItemText.setText(context.getResources().getString(R.string.items) + ": " + dataModels.size());
            occupiedText.setText(context.getResources().getString(R.string.occupied) + ": " + AppUtils.formatSize(selectedSize));
        } else {
            // Grid categories show delete-all only when there is something to delete; DeleteTask
            // toggles it again afterwards.
            if (!dataModels.isEmpty()) {
                deleteAllText.setVisibility(View.VISIBLE);
            } else {
                deleteAllText.setVisibility(View.GONE);
            }
            totalItemLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            gridView.setVisibility(View.VISIBLE);
        }
        // The "asc" argument reaches the else branch of sortByCreatedDate, which puts the largest
        // createdOn first; sorting comes before setupAdapter so the adapters start with the final
        // order.
        sortByCreatedDate(dataModels, "asc");
        setupAdapter(category);
    }

    /**
     * Returns true when no item with this header key and type (case ignored) is selected,
     * including when the group or the list is empty; a group of three with one selected returns
     * false. It scans the whole list without stopping early.
     */
    private boolean isHeaderUnselected(ArrayList<WhatsAppDataModel> dataModels, long headerId, String type) {
        boolean isSelected = false;
        for (WhatsAppDataModel dataModel : dataModels) {
            if (dataModel.headerId == headerId && dataModel.type.equalsIgnoreCase(type) && dataModel.isSelected) {
                isSelected = true;
            }
        }
        if (isSelected) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Adapters are only built for a non-empty list; with no items the fields stay null, which is
     * why every notifyDataChanged call elsewhere is guarded. Both adapters get this activity as
     * their selection and click callback.
     */
    private void setupAdapter(String category) {
        if (category.equalsIgnoreCase(context.getResources().getString(R.string.audio_messages)) ||
                category.equalsIgnoreCase(context.getResources().getString(R.string.audio_sent_messages)) ||
                category.equalsIgnoreCase(context.getResources().getString(R.string.voice_messages))) {
            if (!dataModels.isEmpty()) {
                listAdapter = new ListAdapter(context, dataModels, category, this, this);
                recyclerView.setAdapter(listAdapter);
            }
        } else {
            if (!dataModels.isEmpty()) {
                gridAdapter = new GridAdapter(context, dataModels, category, this, this);
                gridView.setAdapter(gridAdapter);
            }
        }
    }

    /**
     * Sorts the list in place by createdOn with Double.compare: "desc" orders the smallest value
     * first, any other mode the largest first. For createdOn values 5, 9, 7, "desc" yields 5, 7, 9
     * and "asc" yields 9, 7, 5.
     */
    private void sortByCreatedDate(ArrayList<WhatsAppDataModel> listTosort, String sortMode) {
        if (sortMode.equalsIgnoreCase("desc")) {
            Collections.sort(listTosort, new Comparator<WhatsAppDataModel>() {
                @Override
                public int compare(WhatsAppDataModel lhs, WhatsAppDataModel rhs) {
                    return Double.compare(lhs.createdOn, rhs.createdOn);
                }
            });
        } else {
            Collections.sort(listTosort, new Comparator<WhatsAppDataModel>() {
                @Override
                public int compare(WhatsAppDataModel lhs, WhatsAppDataModel rhs) {
                    return Double.compare(rhs.createdOn, lhs.createdOn);
                }
            });
        }
    }

    /**
     * Interface stub; header clicks are handled by the anonymous listener registered in initViews.
     */
    @Override
    public void onHeaderClick(AdapterView<?> parent, View view, long headerId) {

    }

    @Override
    public void onSelectionChanged(boolean allSelected, Integer checkedCount) {
        updateSelectionState();
    }

    /**
     * Rebuilds selectedSize from the isSelected flags, then relabels the clean button and the
     * occupied text: with a non-zero total the formatted size is appended, and with nothing
     * selected the bare labels show.
     */
    private void updateSelectionState() {
        selectedSize = 0;
        for (WhatsAppDataModel dataModel : dataModels) {
            if (dataModel.isSelected) {
                selectedSize += dataModel.size;
            }
        }
        if (selectedSize != 0) {
            cleanText.setText(context.getResources().getString(R.string.clean) + "(" + AppUtils.formatSize(selectedSize) + ")");
            occupiedText.setText(context.getResources().getString(R.string.occupied) + " " + AppUtils.formatSize(selectedSize));
        } else {
            cleanText.setText(context.getResources().getString(R.string.clean));
            occupiedText.setText(context.getResources().getString(R.string.occupied));
        }
        if (category.equalsIgnoreCase(context.getResources().getString(R.string.audio_messages)) ||
                category.equalsIgnoreCase(context.getResources().getString(R.string.audio_sent_messages)) ||
                category.equalsIgnoreCase(context.getResources().getString(R.string.voice_messages))) {
            // setChecked calls onCheckedChanged at once when the state changes; lowering the flag
            // makes that call skip the select-all loop, so only the box changes, mirroring whether
            // every item of the category type is selected.
            ignoreCheckChange = false;
            checkBox.setChecked(isTypeFullySelected(dataModels, category));
        }
        // Restored in every case so later user taps on the box apply to all items.
        ignoreCheckChange = true;
        //Normal list header
        if (!category.equalsIgnoreCase(context.getResources().getString(R.string.audio_messages)) ||
                category.equalsIgnoreCase(context.getResources().getString(R.string.voice_messages))) {
            // The preceding test holds for every category except audio_messages; the icon is only
            // drawn once a header click has set checkImage, and it shows allSelected from that
            // click.
            if (checkImage != null) {
                if (allSelected) {
                    checkImage.setImageResource(R.drawable.check_select);
                } else {
                    checkImage.setImageResource(R.drawable.check_off);
                }
            }
        }
    }

    @Override
    public void onCategoryClick(int i) {
        ArrayList<String> mediaList = new ArrayList<>();
        if (dataModels.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.images_messages))
                || dataModels.get(i).type.equalsIgnoreCase(context.getResources().getString(R.string.whats_status_images))) {
            for (WhatsAppDataModel whatsAppDataModel : dataModels) {
                mediaList.add(whatsAppDataModel.filepath);
            }
            boolean opened = AppUtils.openInGallery(context, mediaList, i);
            if (!opened) {
                try {
                    AppUtils.openFile(context, new File(dataModels.get(i).filepath));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                AppUtils.openFile(context, new File(dataModels.get(i).filepath));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cleanTxt:
                // Deletion is offered only when at least one item is selected; the scan stops at
                // the first selected item.
                boolean selected = false;
                for (WhatsAppDataModel dataModel : dataModels) {
                    if (dataModel.isSelected) {
                        selected = true;
                        break;
                    }
                }
                if (selected) {
                    // One dialog listener does nothing, so the selection stays as it is; the other
                    // starts DeleteTask, which deletes whatever is selected at that moment.
                    DialogUtils.showConfirmDialog(context, context.getString(R.string.select_all_files), new OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DeleteTask().execute();
                        }
                    });
                } else {
                    AppUtils.showToast(context, context.getResources().getString(R.string.no_selection));
                }
                break;

            case R.id.deleteAllTxt:
                if (!dataModels.isEmpty()) {
                    // models refers to the same list object as dataModels, so the flags set here
                    // are the ones DeleteTask reads.
                    final ArrayList<WhatsAppDataModel> models = dataModels;
                    // Every item is marked selected before the dialog appears; the listener that
                    // does not delete clears every flag, including ones the user had set earlier,
                    // leaving the list fully unselected.
                    for (WhatsAppDataModel dataModel : models) {
                        dataModel.isSelected = true;
                    }
                    DialogUtils.showConfirmDialog(context, context.getString(R.string.whatsapp_delete_all), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (WhatsAppDataModel dataModel : models) {
                                dataModel.isSelected = false;
                            }
                        }
                    }, new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new DeleteTask().execute();
                        }
                    });

                }
                break;
            case R.id.backImgBtn:
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkBx:
                // Only user changes reach this branch; the loop applies the new state to every
                // item, then the list adapter and labels are refreshed.
                if (ignoreCheckChange) {
                    checkBox.setChecked(isChecked);
                    for (WhatsAppDataModel dataModel : dataModels) {
                        dataModel.isSelected = isChecked;
                    }
                    if (listAdapter != null)
                        listAdapter.notifyDataChanged();
                    updateSelectionState();
                }
                break;
        }
    }

    //Delete Methods
    private void deleteSelectedFiles(ArrayList<WhatsAppDataModel> model) {
        // Runs on the DeleteTask worker thread. Each selected item's file is deleted; only
        // successful deletions add to deletedSize and are collected, so items whose delete fails
        // stay in the list and stay selected. For three selected items of sizes 10, 20 and 30
        // where the second fails, deletedSize grows by 40 and two items are removed.
        File file;
        ArrayList<WhatsAppDataModel> dataModelList = new ArrayList<>();
        for (WhatsAppDataModel dataModel : model) {
            if (dataModel.isSelected) {
                file = new File(dataModel.filepath);
                if (file.delete()) {
                    deletedSize += dataModel.size;
                    dataModelList.add(dataModel);
                }
            }
        }
        // deletedCount keeps the zero from onPreExecute when nothing was deleted.
        if (!dataModelList.isEmpty()) {
            deletedCount = dataModelList.size();
            dataModels.removeAll(dataModelList);
        }
    }

    /**
     * Returns true only if every item whose type equals the given string (case ignored) is
     * selected, stopping at the first unselected one; with no matching items or an empty list it
     * returns true. updateSelectionState passes the category title as the type.
     */
    private boolean isTypeFullySelected(ArrayList<WhatsAppDataModel> models, String type) {
        boolean isSelected = true;
        for (WhatsAppDataModel dataModel : models) {
            //Check if the current file is contained in category to check
            if (dataModel.type.equalsIgnoreCase(type)) {
                //If at least one item is not selected, return false
                if (!dataModel.isSelected) {
                    isSelected = false;
                    break;
                }
            }
        }
        return isSelected;
    }

    private void showDeleteResult(Integer junkCount, long junkSize) {
        // Summary text is built from resource strings plus the count and the size formatted by
        // AppUtils.formatSize.
        String message = context.getResources().getString(R.string.removed_files) + " " + junkCount + " "
                + context.getResources().getString(R.string.file) + " "
                + context.getResources().getString(R.string.delete_files) + " " + AppUtils.formatSize(junkSize);
        String title = context.getResources().getString(R.string.congratulations);
        DialogUtils.showMessageDialog(context, title, message);
    }

    /**
     * Counters are reset and the progress bar shown on the UI thread first, deleteSelectedFiles
     * runs in the background, and all view updates wait for onPostExecute back on the UI thread.
     */
    private class DeleteTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            deletedCount = 0;
            deletedSize = 0;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // dataModels is changed from the worker thread; the adapters are only told about the
            // removals in onPostExecute.
            deleteSelectedFiles(dataModels);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Sets a flag on the static WhatsAppActivity instance so it reloads its data when
            // resumed; this needs that instance to be non-null.
            WhatsAppActivity.instance.reloadOnResume = true;
            if (category.equalsIgnoreCase(context.getResources().getString(R.string.audio_messages)) ||
                    category.equalsIgnoreCase(context.getResources().getString(R.string.audio_sent_messages)) ||
                    category.equalsIgnoreCase(context.getResources().getString(R.string.voice_messages))) {
                if (listAdapter != null)
                    listAdapter.notifyDataChanged();
            } else {
                if (gridAdapter != null)
                    gridAdapter.notifyDataChanged();
            }
            updateSelectionState();
            // The progress bar stays visible until the delayed runnable hides it.
            showDeleteResultDelayed(deletedCount, deletedSize);
            if (!dataModels.isEmpty()) {
                deleteAllText.setVisibility(View.VISIBLE);
            } else {
                deleteAllText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Called from onPostExecute on the UI thread, so the new Handler posts to the main looper;
     * after 1500 ms it hides the progress bar and shows the summary with the values passed in.
     */
    private void showDeleteResultDelayed(final Integer deletedCountAll, final long deletedSizeAll) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                progressBar.setVisibility(View.GONE);
                showDeleteResult(deletedCountAll, deletedSizeAll);
            }
        }, 1500);
    }
}
