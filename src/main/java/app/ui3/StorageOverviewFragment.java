/*
 * Storage summary screen. onCreateView inflates the layout, sets the label texts, and fills an
 * internal card and an optional external card from two size lists read from AppUtils, each read at
 * index 0 and index 1. The external card is shown only when its list is non-empty and index 1 is
 * non-zero. The internal card keeps its inflated visibility and is filled whenever its list is
 * non-empty. Two buttons route through onClick to the duplicate-file screen or to the storage
 * analyzer, which is given the external storage root path.
 */
package app.ui3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import landatro.device.manager.R;
import landatro.device.manager.activity.DeviceStorageAnalyzerMainActivity;
import landatro.device.manager.activity.DuplicateFileActivity;

import app.util3.AppUtils;
import app.util3.StoragePaths;

import java.util.ArrayList;
import java.util.Objects;

public class StorageOverviewFragment extends Fragment implements View.OnClickListener {
    public View rootView;
    public ProgressBar internalProgress, externalProgress;
    public TextView internalPercentText, externalPercentText, internalTotalText,
            externalTotalText, internalUsedText, externalUsedText, internalFreeText, externalFreeText;
    public FragmentActivity hostActivity;
    /**
     * Size lists from AppUtils, read as boxed longs at indexes 0 and 1; other element types fail
     * the (long) casts.
     */
    public ArrayList internalStorageSizes;
    public ArrayList externalStorageSizes;
    public CardView externalCard;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        rootView = inflater.inflate(2131558891, container, false);
        // Kept for the resource lookups here and for building intents in onClick.
        hostActivity = getActivity();

        internalProgress = rootView.findViewById(R.id.progress_internal_banner);
        externalProgress = rootView.findViewById(R.id.progress_sdcard_banner);
        internalPercentText = rootView.findViewById(R.id.percentageUsed_internal);
        externalPercentText = rootView.findViewById(R.id.percentageUsed_sdcard);
        // Index 0 is the available space and index 1 the total, so the layout puts internal_total and
        // sdcard_total under "Free", free_internal and used_sdcard under "Total", internal_free and
        // sdcard_free under "Used".
        internalTotalText = rootView.findViewById(R.id.internal_total);
        externalTotalText = rootView.findViewById(R.id.sdcard_total);
        internalUsedText = rootView.findViewById(R.id.free_internal);
        externalUsedText = rootView.findViewById(R.id.used_sdcard);
        internalFreeText = rootView.findViewById(R.id.internal_free);
        externalFreeText = rootView.findViewById(R.id.sdcard_free);

        TextView internalUsed = rootView.findViewById(R.id.tv_internal_used);
        // Each label is a localized string with ":" appended, and the internal and external labels
        // use the same string.
        String usedText = hostActivity.getResources().getString(2131953659) + ":";
        internalUsed.setText(usedText);

        TextView externalUsed = rootView.findViewById(R.id.tv_external_used);
        String externalUsedTextV = hostActivity.getResources().getString(2131953659) + ":";
        externalUsed.setText(externalUsedTextV);

        TextView totalSpaceTV = rootView.findViewById(R.id.tv_internal_total);
        String total = hostActivity.getResources().getString(2131952536) + ":";
        totalSpaceTV.setText(total);

        TextView totalSpaceTVExternal = rootView.findViewById(R.id.tv_external_total);
        String totalText = hostActivity.getResources().getString(2131952536) + ":";
        totalSpaceTVExternal.setText(totalText);

        TextView freeSpaceTv = rootView.findViewById(R.id.tv_internal_free);
        String freeSpace = hostActivity.getResources().getString(2131953604) + ":";
        freeSpaceTv.setText(freeSpace);

        TextView freeSpaceTvExternal = rootView.findViewById(R.id.tv_external_free);
        String freeText = hostActivity.getResources().getString(2131953604) + ":";
        freeSpaceTvExternal.setText(freeText);

        CardView internalCard = rootView.findViewById(R.id.internal_card);
        externalCard = rootView.findViewById(R.id.sdcard_card);

        LinearLayout duplicateFilesBtn = rootView.findViewById(R.id.duplicate_files_btn);
        // Both buttons share this fragment as their listener and are told apart by view id in
        // onClick.
        duplicateFilesBtn.setOnClickListener(this);

        LinearLayout storageBtn = rootView.findViewById(R.id.storage_analyzer_btn);
        storageBtn.setOnClickListener(this);

        ArrayList externalMemoryInfo = AppUtils.imageList;
        internalStorageSizes = AppUtils.getInternalStorageInfo();
        externalStorageSizes = AppUtils.getFreeAndTotalSpace(getContext());
        if (!externalStorageSizes.isEmpty()) {
            // Skipping an index 1 of zero also keeps the percentage below from dividing by zero.
            if ((long) externalStorageSizes.get(1) != 0) {
                externalCard.setVisibility(View.VISIBLE);
                // Values pass through Math.abs before formatting, so a negative entry still shows
                // as a positive size.
                externalTotalText.setText(AppUtils.formatFileSizePrecise(Math.abs((long) externalStorageSizes.get(0))));
                externalUsedText.setText(AppUtils.formatFileSizePrecise(Math.abs((long) externalStorageSizes.get(1))));
                // Used is index 1 minus index 0, both taken as absolute values; e.g. 30 and 100
                // give 70.
                long free = Math.abs((long) externalStorageSizes.get(1)) - Math.abs((long) externalStorageSizes.get(0));
                externalFreeText.setText(AppUtils.formatFileSize(free));
                // Index 0 as a percentage of index 1; e.g. 30 over 100 gives 30.0.
                float externalPrecentageUsed = (Math.abs((long) externalStorageSizes.get(0)) / (float) Math.abs((long) externalStorageSizes.get(1)) * 100);
                // The cast truncates, so 33.9 becomes 33.
                int percentageUsed = (int) (long) externalPrecentageUsed;
                Objects.toString(externalStorageSizes.get(0));
                Objects.toString(externalStorageSizes.get(1));
                // The bar gets the complement, so the example above animates to 70.
                AppUtils.animateProgress(100 - percentageUsed, externalProgress, externalPercentText);
            } else {
                externalCard.setVisibility(View.GONE);
            }
        } else {
            externalCard.setVisibility(View.GONE);
        }

        // The internal card's visibility is never changed here; an empty list leaves its fields as
        // inflated.
        if (!internalStorageSizes.isEmpty()) {
            internalTotalText.setText(AppUtils.formatFileSizePrecise(Math.abs((long) internalStorageSizes.get(0))));
            internalUsedText.setText(AppUtils.formatFileSizePrecise(Math.abs((long) internalStorageSizes.get(1))));
            long free = Math.abs((long) internalStorageSizes.get(1)) - Math.abs((long) internalStorageSizes.get(0));
            internalFreeText.setText(AppUtils.formatFileSize(free));
            float externalPrecentageUsed = (Math.abs((long) internalStorageSizes.get(0)) / (float) Math.abs((long) internalStorageSizes.get(1)) * 100);
            int percentageUsed = (int) (long) externalPrecentageUsed;
            Objects.toString(internalStorageSizes.get(0));
            Objects.toString(internalStorageSizes.get(1));
            AppUtils.animateProgress(100 - percentageUsed, internalProgress, internalPercentText);
        }
        return rootView;
    }

    @Override
    public final void onClick(View view) {
        // Only the two button ids have cases; any other view does nothing.
        switch (view.getId()) {

            case R.id.duplicate_files_btn:
                startActivity(new Intent(hostActivity, DuplicateFileActivity.class));
                break;

            case R.id.storage_analyzer_btn:
                // Concatenating with "" turns the File into its path string.
                String externalPath = Environment.getExternalStorageDirectory() + "";
                // The path travels under StoragePaths.pathKey, which is the key the receiving
                // screen must use to read it.
                startActivity(new Intent(hostActivity, DeviceStorageAnalyzerMainActivity.class).putExtra(StoragePaths.pathKey, externalPath));
                break;
        }
    }
}
