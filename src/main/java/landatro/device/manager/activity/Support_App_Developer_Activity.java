/*
 * Shows the support screen: social and store links, feedback and issue dialogs, a translation
 * screen, and a horizontal list of apps that accept plain-text shares. onCreate wires each
 * clickable view to onClick and fills shareApps. The adapter is built from that same list, so a
 * position passed to onIndexSelected maps back to the right package, which shareApp then targets.
 * onResume rebuilds the adapter from the stored list and shows the shared banner ad, which onPause
 * pauses.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;


import util.AppUtils;
import app.util3.StoragePaths;
import app.util3.ShareUtils;

import app.security.snapshot.MultiItemAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import callbacks.IndexCallback;

import app.model3.AppInfoItem;

import np.AppIntegrityChecker;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.SendEmailClickListener;
import app.callbacks2.BaseActivity;

import com.google.android.gms.ads.AdView;

import app.ads.AdUtils;

public class Support_App_Developer_Activity extends BaseActivity implements View.OnClickListener, IndexCallback {
    public TaskHandler analytics;

    public ImageButton facebookButton;
    public RecyclerView appsList;

    public FrameLayout bannerContainer;

    /**
     * Holds AppInfoItem entries; it starts empty and onCreate replaces it with the share-target
     * query result.
     */
    public ArrayList shareApps;
    public String deviceInfo;

    /**
     * Makes injectMembers run its assignments only once.
     */
    public boolean injected = false;

    public Support_App_Developer_Activity() {
        addOnContextAvailableListener(new ActivityDispatcher(9, this));
        this.shareApps = new ArrayList();
    }

    /**
     * setPackage limits the share to one app, so the chooser can only offer that package. Any
     * failure, such as the package no longer handling SEND, is swallowed. Example: with share_app
     * "Share" and app_name "X", the subject is "Share X" and the text is "Share X", a newline,
     * then the store link.
     */
    public static void shareApp(Support_App_Developer_Activity support_App_Developer_Activity, String str) {
        support_App_Developer_Activity.getPackageManager();
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.setPackage(str);
            String string = support_App_Developer_Activity.getResources().getString(R.string.app_name);
            String string2 = support_App_Developer_Activity.getResources().getString(R.string.share_app);
            String appName = support_App_Developer_Activity.getResources().getString(R.string.app_name);
            StringBuilder sb = new StringBuilder(string2);
            sb.append(" ");
            sb.append(appName);
            sb.append("\nhttps://play.google.com/store/apps/details?id=nimbix.device.manager\n");
            String sb2 = sb.toString();
            string = (support_App_Developer_Activity.getResources().getString(R.string.share_app) + " " + string);
            intent.putExtra("android.intent.extra.SUBJECT", string);

            intent.putExtra("android.intent.extra.TEXT", sb2);
            support_App_Developer_Activity.startActivity(Intent.createChooser(intent, support_App_Developer_Activity.getResources().getString(R.string.send_email)));
        } catch (Exception unused) {
        }
    }

    public final void openUrl(String str) {
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(str));
        // If no app handles VIEW for this URI, startActivity throws ActivityNotFoundException,
        // which this method does not catch.
        startActivity(intent);
    }

    public final void showMessageDialog(String str) {
        final Dialog dialog = new Dialog(this.context, R.style.TSStyled);
        // Feature 1 removes the title bar, and -1 by -1 is MATCH_PARENT on both axes, so the
        // dialog fills the screen.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.messagedialog);
        dialog.getWindow().setLayout(-1, -1);
        dialog.setCancelable(true);
        ((TextView) dialog.findViewById(R.id.titleMsg)).setText(str);
        final TextView textView2 = (TextView) dialog.findViewById(R.id.messageInput);
        ((TextView) dialog.findViewById(R.id.sendButton)).setOnClickListener(new SendEmailClickListener(this, textView2, str, dialog));
        dialog.show();
    }

    @Override
    public final void injectMembers() {
        if (this.injected) return;
        this.injected = true;
        ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
        this.context = activityComponent.context;
        SingletonComponentImpl singletonComponent = activityComponent.singletonC;
        this.prefs = singletonComponent.createPreferencesStore();
        // Only prefs, context and analytics are injected; onCreate later replaces context with the
        // activity itself.
        this.analytics = singletonComponent.createFileStore();

    }

    @Override
    public final void initViews() {

    }


    @Override
    public final void onIndexSelected(int i) {
        try {
            // Position i comes from the adapter built over shareApps, so both must hold the same
            // list. An out-of-range index or an entry that is not an AppInfoItem is caught and
            // ignored.
            String str = ((AppInfoItem) this.shareApps.get(i)).packageName;
            String str2 = StoragePaths.contactsFolder;
            shareApp(this, str);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void initData() {
    }


    @Override
    public void onClick(View view) {
        // Only views given this listener in onCreate reach here; an unknown id falls to default
        // and does nothing.
        switch (view.getId()) {
            case R.id.backBtn /*2131361974*/:
                super.onBackPressed();
                return;
            case R.id.facebookButton /*2131362651*/:
                openUrl("https://www.facebook.com/nimbixdm/");
                return;
            case R.id.feedback /*2131362666*/:
                showMessageDialog(this.context.getResources().getString(R.string.Feedback));
                return;
            case R.id.instagramButton /*2131362884*/:
                openUrl("https://www.instagram.com/");
                return;
            case R.id.layoutTranslate /*2131362962*/:
                // Uses the context field, which onCreate sets to this activity.
                startActivity(new Intent(context, Translation_Help_Activity.class));
                return;
            case R.id.layoutrateApp /*2131363345*/:
                // Opens the store listing for this app's own package through the market scheme.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.context.getPackageName())));
                return;
            case R.id.reportIssue /*2131363614*/:
                showMessageDialog(this.context.getResources().getString(R.string.ReportIssue));
                return;
            case R.id.twitterButton /*2131363782*/:
                openUrl("https://twitter.com/nimbixdm");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        boolean checkIntegrity = AppIntegrityChecker.isIntegrityValid(this);
        if (checkIntegrity == false) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_support_app_developer);
        // analytics must already be injected here; if it is null this throws NullPointerException
        // before any view is bound.
        analytics.trackScreen("Support App Developer");
        // Replaces the injected context, so later dialogs and intents use this activity.
        this.context = this;
        ((TextView) findViewById(R.id.titleMsg)).setText(this.context.getResources().getString(R.string.rate_us));
        facebookButton = (ImageButton) findViewById(R.id.facebookButton);
        bannerContainer = (FrameLayout) findViewById(R.id.adLayout);

        facebookButton.setOnClickListener(this);
        ((ImageButton) findViewById(R.id.twitterButton)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.instagramButton)).setOnClickListener(this);
        ((ImageButton) findViewById(R.id.backBtn)).setOnClickListener(this);
        this.appsList = (RecyclerView) findViewById(R.id.apps_list);
        // Orientation 0 is horizontal, and false keeps the items in normal order.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
        this.appsList.setLayoutManager(linearLayoutManager);
        ((ImageView) findViewById(R.id.arrowIcon)).setVisibility(View.VISIBLE);
        ((RelativeLayout) findViewById(R.id.layoutrateApp)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.feedback)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.reportIssue)).setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.layoutTranslate)).setOnClickListener(this);
        ArrayList imageList = AppUtils.imageList;

        this.deviceInfo = AppUtils.getAndroidVersionName() + " " + Build.VERSION.RELEASE;


        Context context = this.context;

        String appBgUrl;

        appBgUrl = StoragePaths.contactsFolder;

        // Only apps that handle SEND for text/plain are listed.
        this.shareApps = ShareUtils.queryShareTargets(context, "android.intent.action.SEND", "text/plain");


        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(15);
        ArrayList centers = new ArrayList();

        // The adapter gets the same list object that onIndexSelected indexes into.
        multiItemAdapter.setItems(this.shareApps);
        multiItemAdapter.setSource(this);


        this.appsList.setAdapter(multiItemAdapter);
    }


    @Override
    public final void onPause() {
        super.onPause();
        // bannerAdView is a shared static, and each step checks it for null, so nothing is paused
        // when no banner exists.
        AdView adHandle = app.utils.AppUtils.bannerAdView;
        if (adHandle != null) {
            AdUtils.pauseAd(adHandle);
        }
        if (app.utils.AppUtils.bannerAdView != null) {
            app.utils.AppUtils.bannerAdView.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shows the shared banner in adLayout on every resume.
        app.utils.AppUtils.showBannerAd(this.bannerContainer);

        // Reuses the list queried in onCreate, so apps installed or removed while paused show up
        // only after the activity is recreated.
        ArrayList queryShareTargets = this.shareApps;
        MultiItemAdapter multiItemAdapter = new MultiItemAdapter(15);
        ArrayList centers = new ArrayList();

        multiItemAdapter.setItems(queryShareTargets);
        multiItemAdapter.setSource(this);

        this.appsList.setAdapter(multiItemAdapter);
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }

}
