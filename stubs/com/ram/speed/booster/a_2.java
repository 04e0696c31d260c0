// Stand-in for the RAM booster library's booster (obfuscated com.ram.speed.booster.a_2; the library is
// not served here): scans the running processes with the memory figures, and cleans by asking the
// system to kill the background processes found by the last scan. Work runs on a background thread;
// listeners are called there.
package com.ram.speed.booster;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.util.Log;

import com.ram.speed.booster.c.b_2;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static final String TAG = "RamBooster";
    private final Context context;
    private final ActivityManager activityManager;
    private com.ram.speed.booster.a.b_2 scanListener;
    private com.ram.speed.booster.a.a_2 cleanListener;
    private boolean debug;
    private final List<b_2> lastScan = new ArrayList<>();

    public a_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.activityManager = (ActivityManager) this.context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    /** Turns debug logging on or off. */
    public void b(boolean debug) {
        this.debug = debug;
    }

    public void a(com.ram.speed.booster.a.b_2 listener) {
        this.scanListener = listener;
    }

    public void a(com.ram.speed.booster.a.a_2 listener) {
        this.cleanListener = listener;
    }

    /** Starts a scan; with includeSystem false this app's own process is left out. */
    public void a(final boolean includeSystem) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (scanListener != null) {
                    scanListener.a();
                }
                List<b_2> found = new ArrayList<>();
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null) {
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        if (!includeSystem && info.processName.equals(context.getPackageName())) {
                            continue;
                        }
                        long memoryKb = 0;
                        Debug.MemoryInfo[] memoryInfos = activityManager.getProcessMemoryInfo(new int[]{info.pid});
                        if (memoryInfos != null && memoryInfos.length > 0 && memoryInfos[0] != null) {
                            memoryKb = memoryInfos[0].getTotalPss();
                        }
                        found.add(new b_2(info.processName, info.pid, memoryKb));
                    }
                }
                synchronized (lastScan) {
                    lastScan.clear();
                    lastScan.addAll(found);
                }
                long[] memory = memoryMb();
                if (debug) {
                    Log.d(TAG, "scan: " + found.size() + " processes, " + memory[0] + " of " + memory[1] + " MB free");
                }
                if (scanListener != null) {
                    scanListener.a(memory[0], memory[1], found);
                }
            }
        }).start();
    }

    /** Starts a clean of the processes found by the last scan. */
    public void f() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (cleanListener != null) {
                    cleanListener.a();
                }
                List<b_2> targets;
                synchronized (lastScan) {
                    targets = new ArrayList<>(lastScan);
                }
                for (b_2 process : targets) {
                    if (!process.b().equals(context.getPackageName())) {
                        activityManager.killBackgroundProcesses(process.b());
                    }
                }
                long[] memory = memoryMb();
                if (debug) {
                    Log.d(TAG, "clean: " + memory[0] + " of " + memory[1] + " MB free");
                }
                if (cleanListener != null) {
                    cleanListener.a(memory[0], memory[1]);
                }
            }
        }).start();
    }

    /** Available and total RAM in decimal MB. */
    private long[] memoryMb() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        return new long[]{memoryInfo.availMem / 1000000, memoryInfo.totalMem / 1000000};
    }
}
