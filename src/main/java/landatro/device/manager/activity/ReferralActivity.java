/*
 * Shows the user's referral status and lets them share a store link that carries their referral
 * code. onCreate asks the WorkScheduler to update the user profile, then initAll runs the hooks:
 * initListeners builds the promo text and hides share icons for apps that are not installed, and
 * loadData picks the visible panel from the profile held in prefs. The screen reloads when the
 * user data changes and when request 37 returns RESULT_OK. A banner ad is shown in onResume and
 * detached and paused in onPause.
 */
package landatro.device.manager.activity;

import app.ads.AdUtils;

import landatro.device.manager.R;

import app.di.ActivityComponentImpl;

import text.StringUtils;

import app.databinding.CardListBindingBase;

import app.work.WorkScheduler;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.AppHelpers;

import app.utils.AppUtils;

import app.model3.UserProfile;

import np.AppIntegrityChecker;

import kotlin.text.StringsKt;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.CallbackAdapter;
import app.callbacks2.ReferralShareClickListener;
import app.callbacks2.BaseActivity;

import com.google.android.gms.ads.AdView;


import java.util.Objects;

public final class ReferralActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int STABILITY = 0;
    public CardListBindingBase binding;
    /**
     * Taken from the singleton component's fileStore provider and cast to WorkScheduler; it is
     * used only in onCreate.
     */
    public WorkScheduler myWorkerManager;
    public boolean injected = false;
    public ReferralActivity() {
        super();
        addOnContextAvailableListener(new ActivityDispatcher(1, this));
    }

    @Override
    public final void injectMembers() {
        if (injected) {
            return;
        }
        injected = true;
        ActivityComponentImpl component =
                (ActivityComponentImpl) generatedComponent();
        context = component.context;
        prefs = component.singletonC.createPreferencesStore();
        myWorkerManager = (WorkScheduler) component.singletonC.fileStore.get();
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 37 && resultCode == RESULT_OK) {
            // getLazyMgr().clear() is called before loadData, so the reload does not reuse what
            // the lazy manager held before.
            getLazyMgr().clear();
            loadData();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        binding = (CardListBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_referral);
        // The profile update is scheduled after the layout is set but before initAll, so the
        // request is already made when loadData first reads the stored profile.
        myWorkerManager.scheduleUpdateUserProfile();
        initAll();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Both steps read the same static bannerAdView and each checks for null, because no banner
        // may have been created yet; the view is detached first and then paused.
        AdView adView = AppUtils.bannerAdView;
        if (adView != null) {
            AdUtils.detach(adView);
        }
        AdView rectAdView = AppUtils.bannerAdView;
        if (rectAdView != null) {
            rectAdView.pause();
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so the banner is shown again whenever the screen returns after
        // onPause.
        FrameLayout rectAdLayout = getBinding().bannerRectangleAd;
        AppUtils.showBannerAd(rectAdLayout);
    }
    /**
     * Sends the share link as plain text through a chooser. The referral code is appended as a
     * referrer parameter only when it is non-null and not blank: code "AB12" adds
     * "&referrer=AB12", while "  " leaves the link unchanged. A non-blank packageName limits the
     * chooser to that one app; a blank one leaves every matching app open.
     */
    public final void shareReferral(String packageName) {
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        UserProfile userProfile = getPrefs().getUserProfile();
        String referralCode = Objects.nonNull(userProfile) ? userProfile.getReferralId() : null;
        String link = "https://play.google.com/store/apps/details?id=com.example.toolbox";
        if (Objects.nonNull(referralCode) && !StringsKt.isBlank(referralCode)) {
            link = link + "&referrer=" + referralCode;
        }
        share.putExtra(Intent.EXTRA_TEXT, link);
        share.setType("text/plain");
        if (!kotlin.text.StringsKt.isBlank(packageName)) {
            share.setPackage(packageName);
        }
        startActivity(Intent.createChooser(share, null));
    }
    public final CardListBindingBase getBinding() {
        return binding;
    }
    @Override
    public final void initListeners() {
        BaseActivity.setToolbarDefaults(this, getString(R.string.referral), new CallbackAdapter(this, 2), 2);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("Share Toolbox with friends and Get");
        builder.append(" ");
        // The span covers the whole of this piece, and SPAN_EXCLUSIVE_EXCLUSIVE keeps the text
        // appended before and after it out of the color.
        SpannableString spannableString = new SpannableString("1 year free");
        ForegroundColorSpan foregroundColorSpan =
                new ForegroundColorSpan(Color.parseColor("#1432ea"));
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(spannableString);
        builder.append(" ");
        builder.append("subscription when you share app with 10 friends.");
        getBinding().label3.setText(builder);

        // Each share icon is visible only when AppHelpers.isAppInstalled returns true for at least one of its package
        // names. Otherwise it is GONE, so it takes no layout space.
        if (AppHelpers.isAppInstalled(this, "com.facebook.katana")
                || AppHelpers.isAppInstalled(this, "com.facebook.lite")) {
            getBinding().icon1.setVisibility(View.VISIBLE);
        } else {
            getBinding().icon1.setVisibility(View.GONE);
        }

        if (AppHelpers.isAppInstalled(this, "com.whatsapp")
                || AppHelpers.isAppInstalled(this, "com.whatsapp.w4b")) {
            getBinding().icon5.setVisibility(View.VISIBLE);
        } else {
            getBinding().icon5.setVisibility(View.GONE);
        }

        if (AppHelpers.isAppInstalled(this, "com.instagram.android")) {
            getBinding().icon2.setVisibility(View.VISIBLE);
        } else {
            getBinding().icon2.setVisibility(View.GONE);
        }

        if (AppHelpers.isAppInstalled(this, "com.tencent.mm")) {
            getBinding().icon4.setVisibility(View.VISIBLE);
        } else {
            getBinding().icon4.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onUserDataChanged() {
        loadData();
    }

    @Override
    public final void loadData() {
        // A non-null, non-blank email picks the left panel and fills in the referral ID and
        // counts; any other case shows only the right panel. The profile is read from prefs again
        // before each field, and each read is null-checked, so a profile that is gone on a later
        // read yields a null value rather than a crash.
        UserProfile userProfile = getPrefs().getUserProfile();
        String email = Objects.nonNull(userProfile) ? userProfile.getEmail() : null;
        if (Objects.nonNull(email) && !StringsKt.isBlank(email)) {
            getBinding().leftPanel.setVisibility(View.VISIBLE);
            getBinding().rightPanel.setVisibility(View.GONE);
            userProfile = getPrefs().getUserProfile();
            String referralID = Objects.nonNull(userProfile) ? userProfile.getReferralId() : null;
            getBinding().label2.setText(referralID);
            userProfile = getPrefs().getUserProfile();
            // Subscribed users get the message that includes the referral count and the
            // subscription expiry date; all other users get the message with the count only.
            if (Objects.nonNull(userProfile) && userProfile.isSubscribed()) {
                userProfile = getPrefs().getUserProfile();
                String refCount;
                refCount = Objects.nonNull(userProfile) ? userProfile.getReferralCount() : null;
                userProfile = getPrefs().getUserProfile();
                String date =Objects.nonNull(userProfile) ? userProfile.getSubscriptionExpiredOn() : null;
                String lable1 = getString(R.string.profile_refer_userinfo1, refCount, date);
                getBinding().label1.setText(lable1);
            } else {
                userProfile = getPrefs().getUserProfile();
                String refCount = Objects.nonNull(userProfile) ? userProfile.getReferralCount() : null;
                String lable1 = getString(R.string.profile_refer_userinfo, refCount);
                getBinding().label1.setText(lable1);
            }
        } else {
            getBinding().leftPanel.setVisibility(View.GONE);
            getBinding().rightPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void setupObservers() {
        // Six views share one listener class, told apart by the selectors 0 to 5; title and icon3
        // get no install check in initListeners, so their visibility comes from the layout alone.
        getBinding().title.setOnClickListener(new ReferralShareClickListener(this,0));
        getBinding().icon1.setOnClickListener(new ReferralShareClickListener(this,1));
        getBinding().icon2.setOnClickListener(new ReferralShareClickListener(this,2));
        getBinding().icon5.setOnClickListener(new ReferralShareClickListener(this,3));
        getBinding().icon4.setOnClickListener(new ReferralShareClickListener(this,4));
        getBinding().icon3.setOnClickListener(new ReferralShareClickListener(this,5));
    }
}
