/*
 * Lists the running app processes other than this app's own, read through AndroidProcesses, and on
 * any item tap kills every listed process and then runs a RAM clean. loadRunningApps appends one
 * BackgroundAppModel per process, holding its pid and package name, to runningApps and builds a
 * new ProcessAdapter over that list. It also fetches the ActivityManager that onItemClick uses, so
 * it must run before any tap is handled. The static activeInstance holds the most recently created
 * instance.
 */
package landatro.device.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import adapter.ProcessAdapter;

import common.AppUtils;

import com.jaredrummler.android.processes.models.Stat;

import listener.AccountClickListener;
import listener.ItemActionCallback;
import listener.ItemClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.BackgroundAppModel;

public class BackgroundRunningAppsActivity extends AppCompatActivity implements View.OnClickListener, ItemClickListener, ItemActionCallback, AccountClickListener {
    /**
     * Set in initViews to the latest created instance; nothing here clears it.
     */
    public static BackgroundRunningAppsActivity activeInstance;
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ImageButton backButton;
    private ProcessAdapter adapter;
    private TextView titleText;
    private TextView permissionCountText;
    private ActivityManager activityManager;
    private com.ram.speed.booster.a_2 ramBooster;

    public ArrayList<BackgroundAppModel> runningApps = new ArrayList<>();
    private String filterText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specific_app_permission_fragment);
        initViews();
        loadRunningApps();
    }

    private void initViews() {
        context = this;
        activeInstance = this;
        ramBooster = new com.ram.speed.booster.a_2(context);
        recyclerView = (RecyclerView) findViewById(R.id.savedAppRv);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        permissionCountText = (TextView) findViewById(R.id.noOfPermissionTxt);
        permissionCountText.setVisibility(View.GONE);
        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.background_running_apps));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
        }
    }

    // Kills every listed process, then reloads the list and runs a RAM clean
    @Override
    public void onItemClick(int pos) {
        // Only the tapped entry is logged, but the loop below acts on every entry whatever pos is.
        AppUtils.log("background_process_kill ", runningApps.get(pos).processName);
        for (int i = 0; i < runningApps.size(); ++i) {

            // Each pid gets both killProcess and an explicit SIGNAL_KILL, and the package name is
            // also passed to killBackgroundProcesses when it is not null.
            android.os.Process.killProcess(runningApps.get(i).pid);
            android.os.Process.sendSignal(runningApps.get(i).pid, android.os.Process.SIGNAL_KILL);

            if (runningApps.get(i).processName != null) {
                activityManager.killBackgroundProcesses(runningApps.get(i).processName);
            }
        }
        // Cleared first because loadRunningApps appends to runningApps instead of replacing it.
        this.runningApps.clear();
        loadRunningApps();

        startRamBoost();
    }

    private void startRamBoost() {
        // A fresh booster and fresh listeners are created on every call, replacing the one built
        // in initViews.
        ramBooster = new com.ram.speed.booster.a_2(context);
        ramBooster.b(true);

        ramBooster.a(new com.ram.speed.booster.a.b_2() {
            @Override
            public void a() {
                AppUtils.log("Ram_Booster ", " started ");

            }

            @Override
            public void a(long availableRam, long totalRam, List<com.ram.speed.booster.c.b_2> processList) {
                AppUtils.log("Ram_Booster ", " availableRam " + availableRam + " totalRam " + totalRam + " " + processList.size());

                ramBooster.f();
            }
        });
        ramBooster.a(new com.ram.speed.booster.a.a_2() {
            @Override
            public void a() {

            }

            @Override
            public void a(long availableRam, long totalRam) {
                AppUtils.log("Ram_Booster_after_clean ", " availableRam " + availableRam + " totalRam " + totalRam);

            }
        });
        ramBooster.a(true);
    }

    @Override
    public void onItemCheckChanged(boolean isChecked, Integer pos) {

    }

    @Override
    public void onFilterChanged(String filterText, Integer type) {

    }

    private void loadRunningApps() {

        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        // The test compares the whole process name, case-insensitively, with this app's package
        // name, so only a process named exactly like the package is skipped.
        for (com.jaredrummler.android.processes.models.AndroidAppProcess appProcess : com.jaredrummler.android.processes.AndroidProcesses.getRunningAppProcesses()) {

            if (!appProcess.name.equalsIgnoreCase(context.getPackageName())) {
                String packageName = appProcess.name;
                try {
                    // If reading the stat throws IOException, the process is skipped entirely and
                    // no model is added.
                    Stat processInfo = appProcess.stat();

                    PackageInfo packageInfo = null;
                    try {
                        // A NameNotFoundException leaves packageInfo null; that only skips the log
                        // line, and the model is still added.
                        packageInfo = appProcess.getPackageInfo(context, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    PackageManager packageManager = context.getPackageManager();

                    if (packageInfo != null) {
                        AppUtils.log("background_running_apps ", packageInfo.applicationInfo.loadLabel(packageManager).toString() + " " + appProcess.name + " " + appProcess.getPackageName());
                    }

                    BackgroundAppModel model = new BackgroundAppModel();
                    model.pid = processInfo.getPid();
                    // Stores the package name, not appProcess.name, so killBackgroundProcesses
                    // later receives a package name.
                    model.processName = appProcess.getPackageName();
                    runningApps.add(model);

                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }

        // A new adapter is attached on every load, so a reload after a kill replaces the previous
        // one.
        adapter = new ProcessAdapter(context, runningApps, "", this, this, this);
        recyclerView.setAdapter(adapter);
    }

}
