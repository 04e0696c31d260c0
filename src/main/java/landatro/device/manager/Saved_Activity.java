/*
 * Lists saved app backups read from the database, lets the user filter them by name prefix, delete
 * one by swiping it left, and launch the system installer for one. Two lists are kept: savedApps
 * holds every entry and searchResults holds the current filter matches. onSwiped and
 * onInstallClick both pick the list on screen by the same test, search mode on and search text
 * non-empty, so adapter positions index the right list. Every showApps call builds a new adapter,
 * and the swipe callback reloads whichever adapter is current. Install requests come back through
 * onActivityResult, which asks tab_host_view_Activity.instance to refresh.
 */
package landatro.device.manager;

import adapter.AppListAdapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppUtils;
import constants.AppConstants;
import database.AppDatabase;

import listener.ItemClickListener;
import listener.ItemActionCallback;
import listener.AccountClickListener;

import java.io.File;
import java.util.ArrayList;

import landatro.device.manager.room.main.tables.AppsModel;

/**
 * Class for saved activity
 */

public class Saved_Activity extends AppCompatActivity implements View.OnClickListener,
        ItemClickListener, ItemActionCallback, AccountClickListener {

    Context context;
    ImageButton menuButton, searchButton;
    TextView titleView, messageView;
    EditText searchEdit;
    RecyclerView recyclerView;
    /**
     * Filled by the search watcher with entries taken from savedApps, so both lists hold the same
     * objects; a filtered swipe relies on that to remove one entry from both.
     */
    public ArrayList<AppsModel> searchResults = new ArrayList<>();
    ArrayList<AppsModel> savedApps = new ArrayList<>();
    AppDatabase database;
    /**
     * Toggled by the search button; together with a non-empty search field it marks that
     * searchResults, not savedApps, is the list on screen.
     */
    boolean searchActive = false;
    RelativeLayout subHeaderLayout;
    LinearLayout mainLayout;
    LinearLayoutManager layoutManager;
    AppListAdapter adapter;
    /**
     * No drag flags and only LEFT as swipe direction, so items cannot be dragged and every swipe
     * arrives as LEFT.
     */
    ItemTouchHelper.SimpleCallback swipeCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target) {
            return false;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            int position = viewHolder.getAdapterPosition();
            // 4 is the value of ItemTouchHelper.LEFT, the only direction enabled above.
            if (direction == 4) {
                AppUtils.log("LeftSwipe ", " ccalleddd");
                // the filtered list is only shown while search text is entered
                if (searchActive && searchEdit.length() != 0) {
                    // The package name and file path are read through position before either
                    // removal, since removing first would shift later items into that index.
                    AppUtils.log("LeftSwipe_copy", searchResults.get(position).getPackageName());
                    database.open();
                    database.deletePackage(searchResults.get(position).getPackageName());
                    database.close();
                    File file = new File(searchResults.get(position).getFilePath());
                    try {
                        file.delete();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    // savedApps is searched with the object taken from searchResults before that
                    // object is removed from searchResults, so both lists lose the same entry.
                    savedApps.remove(searchResults.get(position));
                    searchResults.remove(searchResults.get(position));

                } else {
                    AppUtils.log("LeftSwipe_main", savedApps.get(position).getPackageName());
                    database.open();
                    database.deletePackage(savedApps.get(position).getPackageName());
                    database.close();

                    File file = new File(savedApps.get(position).getFilePath());
                    try {
                        file.delete();
                    } catch (Exception e) {

                    }
                    savedApps.remove(savedApps.get(position));
                    // Only the full-list branch shows the removal snackbar.
                    AppUtils.showSnackbar(context, context.getString(R.string.successfully_removed), mainLayout);
                }
            }
            // Runs for any swipe, on the adapter most recently created by showApps.
            adapter.reload();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saved_apk_activity);
        initViews();
    }

    /**
     * Method to define views
     */
    private void initViews() {
        context = this;
        database = new AppDatabase(context);
        database.open();
        // Replaces the empty list created at field initialisation; the sub header and the
        // empty-state message below are set from this load only and are not changed by later
        // swipes or searches.
        savedApps = database.getAllApps();
        database.close();
        menuButton = (ImageButton) findViewById(R.id.menuImg);
        menuButton.setOnClickListener(this);

        searchButton = (ImageButton) findViewById(R.id.searchImg);
        searchButton.setOnClickListener(this);
        searchButton.setVisibility(View.VISIBLE);


        mainLayout = (LinearLayout) findViewById(R.id.mainLin);

        if (savedApps.isEmpty())
        {
            subHeaderLayout = (RelativeLayout) findViewById(R.id.subHeaderRel);
            subHeaderLayout.setVisibility(View.GONE);
        }
        else
        {
            subHeaderLayout = (RelativeLayout) findViewById(R.id.subHeaderRel);
            subHeaderLayout.setVisibility(View.VISIBLE);
        }




        titleView = (TextView) findViewById(R.id.titleTxt);
        titleView.setText(context.getResources().getString(R.string.app_backup));
        messageView = (TextView) findViewById(R.id.messageTxt);
        recyclerView = (RecyclerView) findViewById(R.id.savedAppRv);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The swipe helper is attached to the view, not the adapter, so it keeps working after
        // showApps swaps adapters.
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(recyclerView);
        showApps(savedApps);
        searchEdit = (EditText) findViewById(R.id.searchTxt);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Raw length decides the branch, but the query is lower-cased and trimmed before
                // matching, while names are only lower-cased. For example, typing " Ca" matches
                // "Calculator" and "camera"; a query of only spaces trims to empty and matches
                // every entry.
                if (searchEdit.length() != 0) {
                    searchResults.clear();
                    for (AppsModel app : savedApps) {
                        // An entry whose name lookup throws, such as a null name, is skipped and
                        // the rest are still checked.
                        try {
                            if (app.getAppName().toLowerCase().startsWith(searchEdit.getText().
                                    toString().toLowerCase().trim())) {
                                searchResults.add(app);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    showApps(searchResults);
                } else {
                    showApps(savedApps);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        if (!savedApps.isEmpty()) {
            messageView.setVisibility(View.GONE);
        } else {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(context.getResources().getString(R.string.no_backup));
        }


    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menuImg:
                super.onBackPressed();
                break;

            case R.id.searchImg:
                searchActive = !searchActive;
                if (searchActive) {
                    searchButton.setImageResource(R.drawable.close);
                    searchEdit.setVisibility(View.VISIBLE);
                    searchEdit.requestFocus();
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    searchButton.setImageResource(R.drawable.icn_search);
                    searchEdit.setVisibility(View.GONE);
                    // Clearing the field fires the watcher, which already shows savedApps before
                    // the explicit showApps call below does the same again.
                    searchEdit.setText("");
                    showApps(savedApps);
                   AppUtils.logScreen(this);
                }
                break;

        }
    }

    /*
     *
     * Method for creating an adapter for the given list and
     * set it as adapter of recyclerview
     */

    private void showApps(ArrayList<AppsModel> tempList) {

        // The empty string and the activity as all three listeners are passed to the adapter; the
        // adapter field is overwritten, so the swipe callback always works on the list shown last.
        adapter = new AppListAdapter(context, tempList, "", this,
                this, this);
        adapter.reload();
        recyclerView.setAdapter(adapter);
    }

    /*
       onpause
    */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onItemCheckedChanged(boolean value, Integer position) {
    }

    @Override
    public void onItemRemoved(int position) {
    }



    /**
     * Method shall deal with install event
     */
    @Override
    public void onInstallClick(String apkPath, Integer position) {
        // the filtered list is only shown while search text is entered
        if (searchActive && searchEdit.length() != 0) {
            // The path comes from the visible list by position, using the same test as onSwiped,
            // rather than from the apkPath argument.
            AppUtils.log("file_path_copy", "" + searchResults.get(position).getFilePath());
            // A file Uri is given to ACTION_INSTALL_PACKAGE with FLAG_ACTIVITY_NEW_TASK and the
            // request code that onActivityResult checks.
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromFile(new File(searchResults.get(position).getFilePath())));
            startActivityForResult(intent, AppConstants.INSTALL_REQUEST_CODE);
        } else {


            AppUtils.log("file_path", savedApps.get(position).getFilePath());
            Intent intent = new Intent(Intent.ACTION_INSTALL_PACKAGE);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromFile(new File(savedApps.get(position).getFilePath())));
            startActivityForResult(intent, AppConstants.INSTALL_REQUEST_CODE);

        }
    }

    /**
     * Method shall deal with install event
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked, so the list is refreshed whether the install finished or was
        // cancelled; it is reached through the static instance field.
        if (requestCode == AppConstants.INSTALL_REQUEST_CODE) {
            AppUtils.log("on_installed ", "called_fragment");
            tab_host_view_Activity.instance.refreshList();
        }
    }
}
