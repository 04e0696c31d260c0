/*
 * Shows the results of a file search and starts that search. For a search intent it saves the
 * query as a recent suggestion, registers receivers for the service's start and finish broadcasts,
 * and binds a list to a cursor over SearchResultsProvider. It then starts SearchService with the
 * query and the optional start path. A view intent, or a tap on a result row, opens the chosen
 * path in FileManagerActivity and closes this screen. onNewIntent re-runs the same handling, and
 * onDestroy unregisters the receivers, closes the cursor and stops the service.
 */
package landatro.device.manager.filemanager.search;

import app.listeners2.DispatchClickListener;

import app.utils.AppUtils;

import app.databinding.FrameListBinding;

import android.app.SearchManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.CursorWrapper;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.SearchRecentSuggestions;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.R;
import landatro.device.manager.filemanager.FileManagerActivity;

import data.CursorHelper;

import filesearch.SearchBroadcastReceiver;
import filesearch.SearchResultsAdapter;

import np.AppIntegrityChecker;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.callbacks2.BaseActivity;

import app.ads.AdUtils;

import androidx.core.content.ContextCompat;

public class SearchableActivity extends BaseActivity implements
        AdapterView.OnItemClickListener {

    public FrameListBinding binding;

    public LocalBroadcastManager broadcaster;
    /**
     * Current results cursor, replaced on each search and closed on replacement or in onDestroy.
     */
    public Cursor cursor;
    public TextView queryView;
    private SearchBroadcastReceiver finishedReceiver;
    private SearchBroadcastReceiver startedReceiver;

    public static final int initMarker;

    static {
        initMarker = 0;
    }

    /**
     * Reads getIntent, so onNewIntent must call setIntent before calling this.
     */
    public final void handleIntent() {
        Intent will = getIntent();
        String inipath = null;
        if (Intent.ACTION_SEARCH.equals(will.getAction())) {
            String query = will.getStringExtra(SearchManager.QUERY);
            Bundle bundle = will.getBundleExtra(SearchManager.APP_DATA);
            if (bundle != null) {
                inipath = bundle.getString("org.openintents.extra.SEARCH_INIT_PATH");
            }
            setTitle(query);
            queryView.setText(query);
            int mode = RecentsSuggestionsProvider.mode;
            // The authority and mode 1 (DATABASE_MODE_QUERIES) must match what
            // RecentsSuggestionsProvider passes to setupSuggestions, or the saved queries will not
            // line up with its table.
            SearchRecentSuggestions suggestions = new SearchRecentSuggestions(
                    this, "landatro.device.manager.SuggestionProviderNew", 1);
            suggestions.saveRecentQuery(query, null);

            // A repeated search through onNewIntent would otherwise leave the previous pair of
            // receivers registered beside the new ones.
            unregisterSearchReceivers();
            finishedReceiver = new SearchBroadcastReceiver(this, 0);
            startedReceiver = new SearchBroadcastReceiver(this, 1);
            // These action strings match exactly the ones SearchService broadcasts.
            broadcaster.registerReceiver(finishedReceiver, new IntentFilter(
                    "org.openintens.action.SEARCH_FINISHED"));
            broadcaster.registerReceiver(startedReceiver, new IntentFilter(
                    "org.openintents.action.SEARCH_STARTED"));

            // The new cursor is given to the adapter before the old one is closed, so the list
            // never reads from a closed cursor.
            Cursor previous = cursor;
            cursor = getContentResolver().query(
                    SearchResultsProvider.contentUri, null, null, null, "_id ASC");
            binding.list.setAdapter(new SearchResultsAdapter(this, cursor));
            if (previous != null) {
                previous.close();
            }
            binding.list.setOnItemClickListener(this);

            Intent searchService = new Intent(this, SearchService.class);
            // inipath stays null when the search intent has no app data, and SearchService then
            // searches from the root.
            searchService.putExtra("org.openintents.extra.SEARCH_INIT_PATH", inipath);
            searchService.putExtra("org.openintents.extra.SEARCH_QUERY", query);
            startService(searchService);
        } else if (Intent.ACTION_VIEW.equals(will.getAction())) {
            Uri path = will.getData();
            Intent open = new Intent(this, FileManagerActivity.class);
            open.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            open.setData(path);
            startActivity(open);
            finish();
        } else {
            // Neither a search nor a view intent, so no query text is shown, only a fixed string
            // resource.
            queryView.setText(2131953254);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Exit when the integrity check fails
        if (!AppIntegrityChecker.isIntact(this)) {
            System.exit(0);
            this.finish();
            return;
        }
        // Window features must be requested before any content view is set, so this comes before
        // super.onCreate and the binding.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, 2131558487);
        setSupportActionBar(binding.toolbar.toolbar);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        broadcaster = LocalBroadcastManager
                .getInstance(getApplicationContext());

        // The query title and its close button stand in the screen's own layout, under the
        // toolbar, so the bar shows no title of its own.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(this, 2131099733)));
        View customView = binding.getRoot();
        queryView = (TextView) customView.findViewById(R.id.text_title);
        ImageButton cancel = (ImageButton) customView.findViewById(R.id.btnclosetitle);
        cancel.setOnClickListener(new DispatchClickListener(this, 13));

        // Needs binding, broadcaster and queryView from the steps above.
        handleIntent();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        unregisterSearchReceivers();
        if (cursor != null) {
            cursor.close();
        }
        // Asks the search service to stop when the screen goes away.
        stopService(new Intent(this, SearchService.class));
    }

    /**
     * Each receiver field is nulled after unregistering, so a second call does nothing.
     */
    private void unregisterSearchReceivers() {
        if (finishedReceiver != null) {
            broadcaster.unregisterReceiver(finishedReceiver);
            finishedReceiver = null;
        }
        if (startedReceiver != null) {
            broadcaster.unregisterReceiver(startedReceiver);
            startedReceiver = null;
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // The clicked row's PATH column becomes the URI sent to the file manager, with an empty
        // string used when the column yields nothing.
        CursorWrapper cw = new CursorWrapper(cursor);
        cw.moveToPosition(position);
        String path = CursorHelper.getString(cw, "PATH",
                "");
        Intent open = new Intent(SearchableActivity.this, FileManagerActivity.class);
        open.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        open.setData(Uri.parse(path));
        startActivity(open);
        finish();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent();
    }

    /**
     * The toolbar's up button acts like the back button.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The shared banner ad is paused through both the ad helper and the view itself.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (AppUtils.bannerAdView != null) {
            AdUtils.handlePause(AppUtils.bannerAdView);
        }
        if (AppUtils.bannerAdView != null) {
            AppUtils.bannerAdView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AppUtils.showBannerAd(binding.frame);
    }

    /**
     * All setup happens in onCreate and handleIntent, so these BaseActivity hooks stay empty.
     */
    @Override
    public final void initViews() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void setupObservers() {

    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initData() {

    }
}
