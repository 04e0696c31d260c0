/*
 * Fills a memory screen once, when its view is created. onCreateView reads
 * ActivityManager.MemoryInfo, shows used, available and total RAM formatted by
 * AppUtils.formatFileSize, shows the CPU ABI and the used percentage, and animates the progress
 * bar from 0 to that percentage. It then rewrites the total text and starts BackgroundTask with
 * this fragment and the code 4. onCreateView sets none of the other looked-up views, such as the
 * kernel, uptime and storage fields.
 */
package app.ui3;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import landatro.device.manager.R;

import app.tasks.BackgroundTask;
import app.util3.AppUtils;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public class MemoryFragment extends Fragment {
    public InputStream inputStream;
    public TextView cpuModelText;
    public TextView kernelText;
    public TextView uptimeText;
    public TextView ramSpeedText;
    public TextView usedMemText;
    public TextView availMemText;
    public TextView totalMemText;
    public TextView usedPercentText;
    public ProgressBar memoryProgress;
    public long totalMemBytes;
    public TextView cpuAbiText;
    public String cpuInfoOutput = "";
    public final String[] cpuInfoCommand = new String[]{"/system/bin/cat", "/proc/cpuinfo"};
    public List cpuInfoLines;

    public byte[] readBuffer;
    public int readCount = 0;

    public TextView cachedText;
    public TextView swapText;
    public TextView threadsText;
    public TextView fileCountText;
    public TextView freeBytesText;
    public TextView freeSpaceText;
    public TextView deviceInfoText;
    public View rootView;
    public FragmentActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is passed as a literal resource ID rather than an R.layout name.
        rootView = inflater.inflate(2131558556, container, false);
        activity = getActivity();

        usedMemText = rootView.findViewById(R.id.used_mem);
        availMemText = rootView.findViewById(R.id.avail_mem);
        totalMemText = rootView.findViewById(R.id.total_mem);
        cpuAbiText = rootView.findViewById(R.id.cpu_abi);
        usedPercentText = rootView.findViewById(R.id.percent_text);
        cpuModelText = rootView.findViewById(R.id.cpu_model);
        kernelText = rootView.findViewById(R.id.kernel);
        uptimeText = rootView.findViewById(R.id.uptime);
        ramSpeedText = rootView.findViewById(R.id.ram_speed);
        cachedText = rootView.findViewById(R.id.cached);
        swapText = rootView.findViewById(R.id.swap);
        threadsText = rootView.findViewById(R.id.threads);
        fileCountText = rootView.findViewById(R.id.file_count);
        freeBytesText = rootView.findViewById(R.id.free_bytes);
        freeSpaceText = rootView.findViewById(R.id.free_space);
        deviceInfoText = rootView.findViewById(R.id.device_info);

        memoryProgress = rootView.findViewById(R.id.memory_progress);

        int percent=0;

        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(memoryInfo);

        long availMem = memoryInfo.availMem;
        long totalMem = memoryInfo.totalMem;

        // Used memory is derived as total minus available, since MemoryInfo reports only those
        // two.
        usedMemText.setText(AppUtils.formatFileSize(Math.round((double) (totalMem-availMem))));
        availMemText.setText(AppUtils.formatFileSize(Math.round((double) memoryInfo.availMem)));
        totalMemText.setText(AppUtils.formatFileSize(Math.round((double) memoryInfo.totalMem)));
        // Keeps the raw total for later use outside this method.
        totalMemBytes = memoryInfo.totalMem;
        cpuAbiText.setText(Build.CPU_ABI);

        // The cast truncates the available share, e.g. 3 GiB free of 8 GiB gives 37.5, cut to 37,
        // so the used figure shows 63%.
        percent = 100 - (int) (availMem / (double) totalMem * 100);
        usedPercentText.setText(percent + "%");

        animateProgress(percent);

        Runtime.getRuntime().availableProcessors();
        long adjustedTotalMem = memoryInfo.totalMem;

        // Steps the total off an exact multiple of 1024 before it is shown
        while (true) {
            if (adjustedTotalMem % 1024L != 0L) {
                // Overwrites the total written earlier; 8,589,934,592 is a multiple of 1024 and
                // becomes 8,589,934,593, while a total that is not a multiple is shown unchanged.
                totalMemText.setText(AppUtils.formatFileSize(adjustedTotalMem));
                new File(Environment.getExternalStorageDirectory() +  "");

                new BackgroundTask(this,4).execute();
                return rootView;
            }
            // One step is always enough, since n + 1 is never a multiple of 1024 when n is.
            ++adjustedTotalMem;
        }
    }
    /**
     * Animates the bar's progress property from 0 to the percentage over one second at a constant
     * rate.
     */
    protected void animateProgress(int percent) {
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(memoryProgress, "progress", 0, percent);
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

}
