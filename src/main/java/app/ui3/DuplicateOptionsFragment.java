/*
 * Presents duplicate-file entry options: loadData, a granted permission request 13 and an activity
 * result for request 55 all run showDeleteConfirmation, which checks for MD5, rebuilds the option
 * list and shows a PermissionBottomSheet whose callback routes by index. Option rows and the sheet
 * callback share the same routing: index 2 logs the feature and opens the duplicate file screen,
 * 28 opens the type options screen, 43 opens the file finder, and any other index is ignored. The
 * adapter is created once and reused on later rebuilds.
 */
package app.ui3;

import app.databinding.PagerBaseBinding;
import app.appactions.PermissionBottomSheet;
import app.security.snapshot.MultiItemAdapter;
import app.handler.TaskHandler;
import app.ui.adapter.IndexCallback;
import app.model3.MenuOption;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.activity.CorpsFileFinderActivity;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.DuplicateTypeOptionActivity;
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public final class DuplicateOptionsFragment extends HiltDuplicateFilesBase implements IndexCallback {

    public PagerBaseBinding binding;

    public MultiItemAdapter adapter;
    /**
     * Shared by the adapter and every rebuild; populateOptions clears and refills this same list
     * object rather than replacing it.
     */
    public final ArrayList options = new ArrayList();

    public TaskHandler analytics;
    public DuplicateFilesDatabase database;

    /**
     * Shown as the subtitle of the first option; it starts empty.
     */
    public String searchQuery = "";

    @Override
    public void readArguments() {
    }

    @Override
    public void registerFragment() {
    }

    @Override
    public void setupView(View view) {
    }

    @Override
    public void loadData() {
        showDeleteConfirmation();
    }

    public void showDeleteConfirmation() {
        // Fails fast when the MD5 digest is not available on the device
        try {
            MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("cannot initialize MD5 hash function", e);
        }
        // Options are rebuilt before showIfNeeded is called, so the list is current whether or not
        // the sheet appears.
        populateOptions();
        String msg = getString(2131953538);
        PermissionBottomSheet bottomDialog = new PermissionBottomSheet();
        Bundle args = new Bundle();
        args.putString("message", msg);
        bottomDialog.setArguments(args);

        // The callback receives the chosen index and follows the same routing as onIndexSelected.
        bottomDialog.setCallback(this::shareToRecipients);
        Context ctx = getContext();
        FragmentManager fm = getChildFragmentManager();
        bottomDialog.showIfNeeded(ctx, fm);
    }

    private void shareToRecipients(int index) {
        // Each launch is skipped when the fragment has no context; index 2 alone is logged to
        // analytics.
        if (index == 2) {
            analytics.logFeature("Duplicate Files");
            Context ctx = getContext();
            if (ctx != null) {
                android.content.Intent i = new android.content.Intent(
                        ctx,
                        DuplicateFileActivity.class);
                ctx.startActivity(i);
            }
        } else if (index != 28) {
            if (index == 43) {
                Context ctx2 = getContext();
                android.content.Intent intent = new android.content.Intent(ctx2, CorpsFileFinderActivity.class);
                if (ctx2 != null) {
                    ctx2.startActivity(intent);
                }
            }
        } else {
            Context ctx3 = getContext();
            android.content.Intent duplicateTypeIntent = new android.content.Intent(ctx3,
                    DuplicateTypeOptionActivity.class);
            if (ctx3 != null) {
                ctx3.startActivity(duplicateTypeIntent);
            }
        }
    }

    public void populateOptions() {
        options.clear();
        String title = getString(2131952161);
        String subtitle = searchQuery;
        // The first argument of each MenuOption, 2 here and 28 below, equals an index handled by
        // onIndexSelected and shareToRecipients.
        options.add(new MenuOption(2, 2131231020, title, subtitle));
        String deepCheckTitle = getString(2131952151);
        String deepCheckSubtitle = getString(2131952152);
        options.add(new MenuOption(28, 2131230991, deepCheckTitle, deepCheckSubtitle));
        MultiItemAdapter existingAdapter = adapter;
        if (existingAdapter == null) {
            // The first call creates the adapter with view type 8 and attaches it to the
            // RecyclerView.
            MultiItemAdapter localAdapter = new MultiItemAdapter(options, this, 8);
            adapter = localAdapter;
            if (binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(localAdapter);
                }
            }
        } else {
            // Later calls reuse the adapter with the same list object and redraw every row,
            // attaching it again when the RecyclerView was recreated.
            existingAdapter.setItems(options);
            existingAdapter.notifyDataSetChanged();
            if (binding != null && binding.recyclerView != null
                    && binding.recyclerView.getAdapter() != existingAdapter) {
                binding.recyclerView.setAdapter(existingAdapter);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code goes only to super and leaves the options untouched.
        if (requestCode == 55) {
            showDeleteConfirmation();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is set here and read by populateOptions; if the options are built before this
        // runs, the adapter exists but is not attached until a later rebuild.
        binding = (PagerBaseBinding) DataBindingUtil.inflate(
                inflater,
                2131558671,
                container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        boolean granted;
        // Only request 13 is handled; an empty result array, as Android gives for a cancelled
        // request, counts as denied.
        if (requestCode != 13) {
            return;
        }
        if (grantResults.length == 0) {
            granted = false;
        } else {
            granted = grantResults[0] == 0;
        }
        if (granted) {
            showDeleteConfirmation();
        }
    }

    @Override
    public void onIndexSelected(int index) {
        // Same routing as shareToRecipients: 2 also logs the feature before opening the duplicate
        // file screen, and unknown indexes do nothing.
        if (index != 2) {
            if (index != 28) {
                if (index == 43) {
                    Context ctx = getContext();
                    android.content.Intent intent = new android.content.Intent(ctx, CorpsFileFinderActivity.class);
                    if (ctx != null) {
                        ctx.startActivity(intent);
                    }
                }
            } else {
                Context ctx = getContext();
                android.content.Intent intent = new android.content.Intent(ctx, DuplicateTypeOptionActivity.class);
                if (ctx != null) {
                    ctx.startActivity(intent);
                }
            }
        } else {
            analytics.logFeature("Duplicate Files");
            Context ctx = getContext();
            if (ctx != null) {
                android.content.Intent i = new android.content.Intent(
                        ctx,
                        DuplicateFileActivity.class);
                ctx.startActivity(i);
            }
        }
    }
}
