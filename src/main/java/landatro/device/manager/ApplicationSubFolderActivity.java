/*
 * Shows a list of folder entries passed in the launching Intent as a JSON array string, lets the
 * user select them one at a time or all at once, and deletes the selected files on a background
 * task. parseFolderJson fills folderModels and hands it to FolderAdapter2. Every change to
 * isSelected or to the list is followed by notifyDataSetChanged. The select-all CheckBox listener
 * and the per-item callback coordinate through suppressCheckEvent: code that calls setChecked
 * first clears the flag so the listener skips toggleSelectAll, and the flag is set back
 * afterwards. Tapping an entry opens DeviceStorageAnalyzerMainActivity on that entry's filePath.
 */
package landatro.device.manager;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.FolderAdapter2;

import common.AppUtils;

import landatro.device.manager.IntentKeys;

import interfaces.AccountClickListener;
import interfaces.ItemActionCallback;

import java.io.File;
import java.util.ArrayList;

import model.AppFolderModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import utils.DialogUtils;

public class ApplicationSubFolderActivity extends AppCompatActivity implements View.OnClickListener, ItemActionCallback, AccountClickListener {
    Context context;
    private ImageButton backButton;
    private TextView titleText;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private FolderAdapter2 adapter;
    private String folderTitle;
    private String folderData;
    private LinearLayout optionLayout;
    private CheckBox selectAllCheckBox;
    // When false, the next check change of the select-all box came from code and is not handled
    private boolean suppressCheckEvent;
    private RelativeLayout deleteLayout;
    /**
     * onItemClick and onItemCheckChanged index this list directly with the pos they receive, and
     * DeleteTask removes deleted entries from it.
     */
    private ArrayList<AppFolderModel> folderModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.application_folder_activity);
        initViews();
    }

    private void initViews() {
        context = this;
        titleText = (TextView) findViewById(R.id.titleTxt);
        optionLayout = (LinearLayout) findViewById(R.id.optionLin);
        optionLayout.setVisibility(View.VISIBLE);

        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        recyclerView = (RecyclerView) findViewById(R.id.appFolderRv);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        deleteLayout = (RelativeLayout) findViewById(R.id.deleteRel);
        deleteLayout.setOnClickListener(this);
        // Starts true so the first user tap on the select-all box runs toggleSelectAll.
        suppressCheckEvent = true;
        selectAllCheckBox = (CheckBox) findViewById(R.id.selectDeselectChkBox);
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // A user tap arrives with the flag true and runs the toggle; a setChecked call
                // made after the flag was cleared is skipped. The flag is set back to true either
                // way, so at most one programmatic change is ignored.
                if (suppressCheckEvent) {
                    toggleSelectAll();
                }
                suppressCheckEvent = true;
            }
        });
        // Runs last because parsing sets the title and attaches the adapter, which need titleText
        // and recyclerView already looked up.
        loadIntentData();
    }

    private void loadIntentData() {
        if (getIntent() != null) {

            if (getIntent().hasExtra(IntentKeys.FOLDER_TITLE)) {
                folderTitle = getIntent().getStringExtra(IntentKeys.FOLDER_TITLE);
            }
            if (getIntent().hasExtra(IntentKeys.FOLDER_DATA)) {
                folderData = getIntent().getStringExtra(IntentKeys.FOLDER_DATA);
            }

            titleText.setText(folderTitle);

            parseFolderJson(folderData);
        }
    }

    private void setupAdapter() {
        // The adapter is created only when parsing finds at least one entry, so it stays null for
        // an empty array.
        adapter = new FolderAdapter2(context, folderModels, this, this);
        recyclerView.setAdapter(adapter);
    }

    private void toggleSelectAll() {
        // With an empty list nothing happens, which also keeps the null adapter from being
        // touched.
        if (!folderModels.isEmpty()) {
            boolean isAllSelected = true;
            int count = 0;
            for (AppFolderModel type : folderModels) {
                if (!type.isSelected) {
                    isAllSelected = false;
                } else {
                    count++;
                }
            }

            // For example, with 5 of 5 selected every entry is cleared and the delete bar hidden.
            // With 2 of 5, or 0 of 5, every entry is selected and the bar shown, since the last
            // two branches do the same thing. The tap has already moved the box to the state set
            // here, and CompoundButton only notifies on a real change.
            if (isAllSelected) {
                for (AppFolderModel t : folderModels) {
                    t.isSelected = false;
                }
                selectAllCheckBox.setChecked(false);
                deleteLayout.setVisibility(View.GONE);
            } else if (!isAllSelected && count != 0) {
                for (AppFolderModel t : folderModels) {
                    t.isSelected = true;
                }
                selectAllCheckBox.setChecked(true);
                deleteLayout.setVisibility(View.VISIBLE);
            } else if (!isAllSelected && count == 0) {
                for (AppFolderModel t : folderModels) {
                    t.isSelected = true;
                }
                selectAllCheckBox.setChecked(true);
                deleteLayout.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
            suppressCheckEvent = true;
        }
    }

    /**
     * Checks the box only when every entry is selected and returns whether any is. For example, 3
     * of 3 gives checked and true, and 2 of 3 gives unchecked and true.
     */
    private boolean updateSelectAllCheckBox(ArrayList<AppFolderModel> folderModels) {
        boolean isAnySelected = false;
        int count = 0;
        for (AppFolderModel t : folderModels) {
            if (t.isSelected) {
                count++;
                isAnySelected = true;
            }
        }
        if (count == folderModels.size()) {
            selectAllCheckBox.setChecked(true);
        } else {
            selectAllCheckBox.setChecked(false);
        }

        return isAnySelected;
    }

    /**
     * Each element must have filePath, packageName and folderTitle strings. getString throws
     * JSONException for a missing key, which is caught below, so entries parsed before the bad one
     * stay in folderModels but setupAdapter is never called.
     */
    private void parseFolderJson(String jsonData) {

        try {
            JSONArray jsonArray = new JSONArray(jsonData);
            if (jsonArray.length() != 0) {
                for (int i = 0; i < jsonArray.length(); i++) {

                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    AppFolderModel fileItemModel = new AppFolderModel();
                    fileItemModel.filePath = jsonObject.getString("filePath");
                    fileItemModel.packageName = jsonObject.getString("packageName");
                    fileItemModel.folderTitle = jsonObject.getString("folderTitle");

                    folderModels.add(fileItemModel);
                }
                setupAdapter();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            case R.id.deleteRel:
                // Only the second listener passed to showConfirmDialog starts a DeleteTask; the
                // first has an empty body.
                DialogUtils.showConfirmDialog(context,
                        context.getResources().getString(R.string.sure_to_delete_file_folder), new View.OnClickListener() {
                            @Override
                            public void onClick(View v1) {

                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v2) {
                                DeleteTask task = new DeleteTask();
                                task.execute();
                            }
                        });
                break;
        }
    }

    @Override
    public void onItemClick(int pos) {
        startActivity(new Intent(context, DeviceStorageAnalyzerMainActivity.class)
                .putExtra(IntentKeys.FILE_PATH, folderModels.get(pos).filePath)
                .putExtra(IntentKeys.STORAGE_FLAG, false));
    }

    @Override
    public void onItemCheckChanged(boolean isChecked, Integer pos) {

        try {
            // Cleared so that the setChecked call inside updateSelectAllCheckBox does not run
            // toggleSelectAll; it is restored after the try block even when an exception was
            // caught.
            suppressCheckEvent = false;

            // Flips the stored selection rather than copying isChecked, so the model's state
            // decides the result.
            if (folderModels.get(pos).isSelected) {
                folderModels.get(pos).isSelected = false;
            } else {
                folderModels.get(pos).isSelected = true;
            }
            adapter.notifyDataSetChanged();

            // The delete bar is shown exactly when at least one entry is selected.
            if (updateSelectAllCheckBox(folderModels)) {
                deleteLayout.setVisibility(View.VISIBLE);
            } else {
                deleteLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        suppressCheckEvent = true;
    }

    /**
     * Its fields are initialised when the task is constructed on the main thread. doInBackground
     * delegates to deleteSelectedFiles on a worker thread, and onPostExecute delegates to
     * onDeleteFinished back on the main thread.
     */
    private class DeleteTask extends AsyncTask<Void, Void, Void> {
        ArrayList<AppFolderModel> deletedModels = new ArrayList<>();
        ArrayList<AppFolderModel> modelsToCheck = new ArrayList<>(folderModels);
        /**
         * Holds only the result of the most recent delete call.
         */
        boolean deleted;

        @Override
        protected Void doInBackground(Void... voids) {
            return deleteSelectedFiles(voids);
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            onDeleteFinished(aVoid);
        }

        protected void onDeleteFinished(Void aVoid) {
            super.onPostExecute(aVoid);
            // Only entries whose delete returned true are removed; entries that failed stay in the
            // list and remain selected.
            if (!deletedModels.isEmpty()) {
                folderModels.removeAll(deletedModels);
                adapter.notifyDataSetChanged();
            }

            // The flag is cleared around setChecked(false) so unticking the box does not run
            // toggleSelectAll over the remaining entries.
            deleteLayout.setVisibility(View.GONE);
            suppressCheckEvent = false;
            selectAllCheckBox.setChecked(false);
            suppressCheckEvent = true;
        }

        protected Void deleteSelectedFiles(Void... voids) {
            // Reads a copy of folderModels taken on the main thread when the task is created, so
            // a removal in another task's onPostExecute cannot disturb this loop.
            for (AppFolderModel type : modelsToCheck) {
                if (type.isSelected) {
                    try {
                        // An exception is logged and the entry is left out of deletedModels, so it
                        // stays on screen.
                        deleted = AppUtils.deleteFile(context, new File(type.filePath));

                        if (deleted) {
                            deletedModels.add(type);
                        }
                    } catch (Exception e) {
                        Log.e("deleting_exception ", e.toString());
                    }
                }
            }
            return null;
        }
    }
}
