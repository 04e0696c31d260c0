/*
 * Applies incoming values to the duplicate-file screen, with the id picking how a value updates
 * DuplicateFileActivity. Depending on the id it turns a size total into the submit button label,
 * swaps between the list and the empty layout when results arrive, or stores today's date after a
 * scan completes. Other ids total file sizes for the footer, or track whether WorkManager jobs are
 * still running. Several branches end by calling loadDuplicateVideos or loadDuplicateImages on the
 * activity. Most branches read the lateinit binding, which must be set before they run or an
 * UninitializedPropertyAccessException is thrown.
 */
package app.callbacks2;

import android.content.SharedPreferences;
import android.view.View;

import app.core.AppPrefs;
import app.databinding.AbstractMainScreenBinding;
import app.filemodel.FileMetadata;
import app.util3.AppUtils;
import androidx.work.WorkInfo;

import landatro.device.manager.activity.DuplicateFileActivity;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DuplicateFileUpdater implements Function1 {
    public final int $id;
    public final DuplicateFileActivity activity;

    public DuplicateFileUpdater(DuplicateFileActivity PASS, int useSets) {
        this.$id = useSets;
        this.activity = PASS;

    }

    @Override
    public final Object invoke(Object PASS) {
        Unit unit = Unit.INSTANCE;
        DuplicateFileActivity duplicateFileActivity = this.activity;
        switch ($id) {
            case 0:
                // The size arrives as a Double and is truncated to a long before formatting, e.g.
                // 1536.9 becomes 1536.
                Double PASS2 = (Double) PASS;
                AbstractMainScreenBinding abstractMainScreenBinding = duplicateFileActivity.binding;
                if (abstractMainScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ArrayList sharedList = AppUtils.sharedList;
                abstractMainScreenBinding.submitButton.setText(duplicateFileActivity.getString(2131953296, AppUtils.formatFileSize((long) PASS2.doubleValue())));
                return unit;
            case 1:
                List PASS3 = (List) PASS;
                int i = DuplicateFileActivity.DEFAULT_INDEX;
                // Null and empty lists are handled the same way: the list view is hidden and the
                // empty state is recomputed.
                if (PASS3 == null || PASS3.isEmpty()) {
                    AbstractMainScreenBinding abstractMainScreenBinding2 = duplicateFileActivity.binding;
                    if (abstractMainScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractMainScreenBinding2.recyclerView.setVisibility(View.GONE);
                    duplicateFileActivity.updateEmptyState();
                } else {
                    AbstractMainScreenBinding abstractMainScreenBinding3 = duplicateFileActivity.binding;
                    if (abstractMainScreenBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractMainScreenBinding3.emptyLayout.setVisibility(View.GONE);
                    AbstractMainScreenBinding abstractMainScreenBinding4 = duplicateFileActivity.binding;
                    if (abstractMainScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractMainScreenBinding4.recyclerView.setVisibility(View.VISIBLE);
                }
                // Stores a copy, so later changes to the incoming list do not reach results, and
                // null becomes an empty list. The reload runs in both the empty and non-empty
                // cases.
                duplicateFileActivity.results = PASS3 == null ? new ArrayList() : new ArrayList(PASS3);
                duplicateFileActivity.loadDuplicateVideos();
                return unit;
            case 2:
                Boolean PASS4 = (Boolean) PASS;
                int i2 = DuplicateFileActivity.DEFAULT_INDEX;
                AppPrefs prefs = duplicateFileActivity.getPrefs();
                Calendar instance = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
                // Formats the date as day/month/year text in the device's default locale and time
                // zone, and stores it under DATE_DUPLICATE_FILES.
                String format = new SimpleDateFormat("dd/MM/yyyy").format(instance.getTime());
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                SharedPreferences.Editor editor = prefs.editor;
                editor.putString("DATE_DUPLICATE_FILES", format);
                // apply writes the preference asynchronously, so the dialog dismissal and reload
                // below do not wait for the disk write.
                editor.apply();
                duplicateFileActivity.dismissProgressDialog();
                duplicateFileActivity.loadDuplicateVideos();
                return unit;
            case 3:
                List PASS5 = (List) PASS;
                int i3 = DuplicateFileActivity.DEFAULT_INDEX;
                duplicateFileActivity.loadDuplicateImages();
                AbstractMainScreenBinding abstractMainScreenBinding5 = duplicateFileActivity.binding;
                if (abstractMainScreenBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows the size of items as it stands after loadDuplicateImages returns.
                abstractMainScreenBinding5.subtitleText.setText(String.valueOf(duplicateFileActivity.items.size()));
                // A null list fails here with a NullPointerException, and every entry needs a
                // non-null size. For example, sizes 2.5 and 3.0 sum to 5.5, which the long cast
                // shows as 5.
                Intrinsics.checkNotNull(PASS5);
                double d = 0.0d;
                Iterator it2 = ((Iterable) PASS5).iterator();
                while (it2.hasNext()) {
                    Double fileSize = ((FileMetadata) it2.next()).getFileSize();
                    Intrinsics.checkNotNull(fileSize);
                    d += fileSize;
                }
                AbstractMainScreenBinding abstractMainScreenBinding6 = duplicateFileActivity.binding;
                if (abstractMainScreenBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ArrayList sharedList2 = AppUtils.sharedList;
                abstractMainScreenBinding6.footerText.setText(AppUtils.formatFileSize((long) d));
                duplicateFileActivity.refreshAdapter();
                return unit;
            default:
                List list = (List) PASS;
                int i4 = DuplicateFileActivity.DEFAULT_INDEX;
                // The value is a list of WorkInfo, and null is treated as empty, meaning no job is
                // running.
                Iterable iterable = (Iterable) (list == null ? EmptyList.INSTANCE : list);
                boolean z = false;
                // Stops at the first job whose state is not finished. An empty list leaves the
                // flag false.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        if (!((WorkInfo) it3.next()).getState().isFinished()) {
                            z = true;
                            break;
                        }
                    }
                }
                // An active job clears isRefreshing and marks the screen as searching. With no
                // active job, the empty state is updated only when isRefreshing is already false,
                // so a pending refresh keeps the current display.
                if (z) {
                    duplicateFileActivity.isRefreshing = false;
                }
                if (z || !duplicateFileActivity.isRefreshing) {
                    duplicateFileActivity.isSearching = z;
                    duplicateFileActivity.updateEmptyState();
                }
                return unit;
        }
    }
}
