/*
 * Shows device memory use as an animated gauge, then runs a RAM clean and, on timed delays,
 * reports the freed memory, redraws the gauge and closes the screen. initViews reads
 * ActivityManager.MemoryInfo first, so lastAvailableMemory holds the pre-clean byte count. It then
 * starts an endlessly repeating progress animation and the booster. runRamBooster nests its
 * listeners so that reporting runs only from the second callback. The report posts three delayed
 * runnables on separate Handlers. Booster figures are multiplied by 1,000,000 before being
 * compared with the byte values from MemoryInfo.
 */
package landatro.device.manager;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppUtils;

import java.util.List;

import utils.ProgressAnimation;

public class BoostRamActivity extends AppCompatActivity implements View.OnClickListener {
    private Context context;
    private ProgressBar progressBar;
    private ProgressBar boosterProgressBar;
    private TextView percentText;
    private TextView totalText;
    private TextView freeText;
    private TextView usedText;
    private TextView titleText;
    private TextView freedMemoryText;
    private ImageButton gridListButton;
    private ImageButton backButton;
    private com.ram.speed.booster.a_2 ramBooster;
    private ProgressAnimation progressAnimation;
    private PopupWindow popupWindow;
    private RelativeLayout anchorView;
    private RelativeLayout boostProgressLayout;
    private RelativeLayout progressLayout;

    /**
     * Holds bytes: first the MemoryInfo value, later replaced by the booster's figure scaled by
     * 1,000,000 in the 2 s runnable.
     */
    private long lastAvailableMemory = 0;
    private long freedMemory = 0;
    /**
     * Computed in the 2 s runnable and read by the 5 s runnable; it stays 0 if the first has not
     * run.
     */
    private Integer targetPercent = 0;
    /**
     * Decimal megabytes, for example 4,000,000,000 bytes gives 4000.
     */
    private long totalMemoryMb = 0;
    /**
     * These Handlers are built on the main thread with the no-argument constructor, so their
     * posted runnables run on the main thread.
     */
    private Handler finishHandler = new Handler();
    Handler resetHandler = new Handler();
    Handler displayHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boost_ram_activity);
        initViews();
    }

    private void initViews() {
        context = this;
        progressBar = (ProgressBar) findViewById(R.id.pg);
        boosterProgressBar = (ProgressBar) findViewById(R.id.boosterProgress);
        percentText = (TextView) findViewById(R.id.perTxt);
        totalText = (TextView) findViewById(R.id.totalTxt);
        freeText = (TextView) findViewById(R.id.freeTxt);
        usedText = (TextView) findViewById(R.id.usedTxt);
        titleText = (TextView) findViewById(R.id.titleTxt);
        freedMemoryText = (TextView) findViewById(R.id.freedMemoryTxt);
        gridListButton = (ImageButton) findViewById(R.id.gridListImgBtn);
        gridListButton.setOnClickListener(this);
        gridListButton.setImageResource(R.drawable.icn_tooltip);
        gridListButton.setVisibility(View.VISIBLE);
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        anchorView = (RelativeLayout) findViewById(R.id.viewAnchor);
        boostProgressLayout = (RelativeLayout) findViewById(R.id.pgBoostRel);
        progressLayout = (RelativeLayout) findViewById(R.id.progressRel);

        titleText.setText(context.getResources().getString(R.string.boost_ram));
        ramBooster = new com.ram.speed.booster.a_2(context);
        showMemoryInfo();
        startBoostAnimation();
    }

    private void showMemoryInfo() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // For example, availMem 1,500,000,000 of totalMem 4,000,000,000 gives 37.5, truncated to
        // 37 below, so the gauge shows 63.
        double percentAvail = mi.availMem / (double) mi.totalMem * 100.0;

        double used = mi.totalMem - mi.availMem;
        totalMemoryMb = mi.totalMem / 1000000;
        usedText.setText(AppUtils.formatSize(Math.round(used)));
        freeText.setText(AppUtils.formatSize((long) Math.round(mi.availMem)));
        lastAvailableMemory = Math.round(mi.availMem);
        totalText.setText(AppUtils.formatSize((long) Math.round(mi.totalMem)));

        animateProgress(100 - (int) percentAvail, progressBar, percentText);
    }

    /**
     * The loop leaves the text at the final value straight away, while the bar animates from 0 to
     * progressValue linearly over 1000 ms. Being static, it is also reused by the 5 s runnable.
     */
    public static void animateProgress(final Integer progressValue, final ProgressBar progressBar, final TextView percentText) {
        Handler percentHandler = new Handler();
        for (int i = 0; i <= progressValue; ++i) {
            percentText.setText(i + "%");
        }
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBar, "progress", 0, progressValue);
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                super.onBackPressed();
                break;
            case R.id.gridListImgBtn:
                // Shows the boost_ram_tip string anchored at anchorView.
                AppUtils.showTooltip(context, popupWindow, context.getResources().getString(R.string.boost_ram_tip), anchorView);
                break;
        }
    }

    private void startBoostAnimation() {
        // The spinner layout replaces the gauge until the 5 s runnable swaps them back.
        boostProgressLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        progressAnimation = new ProgressAnimation(boosterProgressBar, 0f, 100f);
        progressAnimation.setDuration(1000);
        // Repeats with no end; the 5 s runnable only hides its layout and does not stop it.
        progressAnimation.setRepeatCount(ValueAnimator.INFINITE);
        boosterProgressBar.startAnimation(progressAnimation);
        runRamBooster();
    }

    private void runRamBooster() {
        ramBooster.b(true);
        final com.ram.speed.booster.a.b_2 reportListener = new com.ram.speed.booster.a.b_2() {
            @Override
            public void a() {
                AppUtils.log("Ram_Booster ", " started ");
            }

            @Override
            public void a(final long availableRam, final long totalRam, List<com.ram.speed.booster.c.b_2> processList) {
                AppUtils.log("Ram_Booster ", " availableRam " + availableRam + " totalRam " + totalRam + " " + processList.size());

                // For example, lastAvailableMemory 1,500,000,000 and availableRam 1800 give
                // 1,800,000,000, so the freed amount is 300,000,000. Math.abs also reports a drop
                // as a positive amount.
                freedMemory = Math.abs(lastAvailableMemory - (availableRam * 1000000));

                // Show the freed and current memory after 2 s
                displayHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        freedMemoryText.setText(context.getResources().getString(R.string.freed_up) + " " + AppUtils.formatSize(freedMemory));
                        freeText.setText(AppUtils.formatSize(availableRam * 1000000));
                        usedText.setText(AppUtils.formatSize((totalRam - availableRam) * 1000000));
                        lastAvailableMemory = availableRam * 1000000;

                        double percentMemoryUsed;
                        // Both branches overwrite the used text set just above. On API 24 and up,
                        // used memory and the percentage use totalMemoryMb from MemoryInfo instead
                        // of the booster's totalRam.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            AppUtils.log("used_memory ", "" + (totalMemoryMb - availableRam) * 1000000);
                            usedText.setText(AppUtils.formatSize((totalMemoryMb - availableRam) * 1000000));
                            percentMemoryUsed = availableRam / (double) totalMemoryMb * 100.0;
                        } else {
                            usedText.setText(AppUtils.formatSize((totalRam - availableRam) * 1000000));
                            percentMemoryUsed = availableRam / (double) totalRam * 100.0;
                        }

                        // percentMemoryUsed actually holds the available share, so this is the
                        // used share. For example, availableRam 1800 of 4000 gives 45, then 55.
                        targetPercent = 100 - (int) percentMemoryUsed;
                        AppUtils.showView(BoostRamActivity.this, freedMemoryText, View.VISIBLE);
                    }
                }, 2000);

                // Switch back to the usage gauge after 5 s
                resetHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boostProgressLayout.setVisibility(View.GONE);
                        progressLayout.setVisibility(View.VISIBLE);
                        // The text is cleared and hidden only if the 2 s runnable made it visible.
                        if (freedMemoryText.getVisibility() == View.VISIBLE) {
                            freedMemoryText.setText("");
                            AppUtils.hideView(BoostRamActivity.this, freedMemoryText, View.INVISIBLE);
                        }

                        animateProgress(targetPercent, progressBar, percentText);
                    }
                }, 5000);

                // Leave the screen after 7 s
                finishHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs 7 s after the report, whether or not the user is still watching.
                        onBackPressed();
                    }
                }, 7000);

                // Each process the booster reported is only logged here.
                if (!processList.isEmpty()) {
                    for (com.ram.speed.booster.c.b_2 processInfo : processList) {
                        AppUtils.log("Ram_Booster ", " Process Info " + processInfo.b() + " " + processInfo.c() + " " + processInfo.a());
                    }
                }
            }
        };
        // The processes the scan finds are cleaned, and the memory left after the clean is reported
        ramBooster.a(new com.ram.speed.booster.a.b_2() {
            @Override
            public void a() {
                reportListener.a();
            }

            @Override
            public void a(long availableRam, long totalRam, final List<com.ram.speed.booster.c.b_2> processList) {
                // The a_2 listener is registered before ramBooster.f() is called. It forwards the
                // two figures it receives, together with this callback's processList, so
                // reportListener works from those figures and not from the availableRam passed to
                // this callback.
                ramBooster.a(new com.ram.speed.booster.a.a_2() {
                    @Override
                    public void a() {
                    }

                    @Override
                    public void a(long availableRam, long totalRam) {
                        reportListener.a(availableRam, totalRam, processList);
                    }
                });
                ramBooster.f();
            }
        });
        ramBooster.a(true);
    }

}
