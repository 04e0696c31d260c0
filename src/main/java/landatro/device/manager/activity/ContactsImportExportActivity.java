/*
 * Shows a screen of four option cards plus a banner ad slot, wires each card to a numbered click
 * action, and logs the screen to analytics. The constructor registers a context-available
 * callback. injectMembers fills prefs and myAnalytics from the activity component and is guarded
 * by the injected flag. onCreate builds the view binding by hand, then calls initAll. Methods that
 * read binding or myAnalytics throw if they run before those are set. onResume shows a banner in
 * the bound container, and onPause pauses the shared banner view.
 */
package landatro.device.manager.activity;

import app.ads.AdUtils;

import com.google.android.gms.ads.AdView;

import app.handler.TaskHandler;

import landatro.device.manager.R;

import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;
import app.callbacks2.ContactsImportExportClickListener;

import app.databinding.ConstraintTextBinding;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.dialog3.DialogUtils;

import app.ui3.MultiCaseFunction;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

import app.tasks2.SignalGenerator;

import np.AppIntegrityChecker;

import app.utils.AppUtils;

import androidx.viewbinding.ViewBindings;

public final class ContactsImportExportActivity extends BaseActivity {
    public static final int defaultValue = 0;
    /**
     * Set by injectMembers from the singleton component's createFileStore; initViews throws while
     * it is still null.
     */
    public TaskHandler myAnalytics;
    /**
     * Holds the root layout, the ad container and the four cards; onCreate assigns it only after
     * every required child view has been found.
     */
    public SignalGenerator binding;
    public boolean injected = false;

    public ContactsImportExportActivity() {
        // The callback gets case 0 and this activity; it is registered in the constructor because
        // no context exists yet, and it runs once the context becomes available.
        addOnContextAvailableListener(new ActivityInjectionCallback(0, this));
    }

    @Override
    public final void injectMembers() {
        // Only the first call copies the dependencies; later calls return at once, so prefs and
        // myAnalytics are not replaced during the activity's life.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedComponent();
            this.context = activityComponentImpl.context;
            SingletonComponentImpl singletonComponentImpl = activityComponentImpl.singletonC;
            this.prefs = singletonComponentImpl.createPreferencesStore();
            this.myAnalytics = singletonComponentImpl.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        TaskHandler taskHandler = this.myAnalytics;
        if (taskHandler == null) {
            // Reaching this point without an injected analytics handler throws instead of tracking
            // the screen.
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
        taskHandler.trackScreenWithClass("Import Export Contact", "");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Exit when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the root is later cast to ConstraintLayout and passed to
        // setContentView.
        View view = getLayoutInflater().inflate(2131558462, null, false);
        // missingId is updated before each lookup, so when a lookup returns null the error below
        // names exactly that view; for example, if the ad container is found but the first card is
        // not, missingId already holds the first card's ID when the nesting falls through.
        int missingId = 2131361981;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131361981);
        if (adContainer != null) {
            missingId = 2131362244;
            MaterialCardView firstCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362244);
            if (firstCard != null) {
                missingId = 2131362245;
                MaterialCardView secondCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362245);
                if (secondCard != null) {
                    missingId = 2131362264;
                    MaterialCardView thirdCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362264);
                    if (thirdCard != null) {
                        missingId = 2131362265;
                        MaterialCardView fourthCard = (MaterialCardView) ViewBindings.findChildViewById(view, 2131362265);
                        if (fourthCard != null) {
                            missingId = 2131362777;
                            View toolbarView = ViewBindings.findChildViewById(view, 2131362777);
                            if (toolbarView != null) {
                                int marker = ConstraintTextBinding.NO_ID;
                                // The toolbar child is bound through data binding, and the result
                                // is not stored in the SignalGenerator.
                                ConstraintTextBinding toolbarBinding = (ConstraintTextBinding) DataBindingUtil.bind(toolbarView);
                                missingId = 2131362817;
                                // The four image views are only checked for presence; none of them
                                // is kept.
                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362817) != null) {
                                    missingId = 2131362818;
                                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362818) != null) {
                                        missingId = 2131362822;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362822) != null) {
                                            missingId = 2131362823;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362823) != null) {
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                // The argument order fixes which card lands in which
                                                // field, and setupObservers attaches cases 0 to 3 by
                                                // those fields.
                                                this.binding = new SignalGenerator(rootLayout, adContainer, firstCard, secondCard, thirdCard, fourthCard);
                                                setContentView(rootLayout);
                                                // binding is assigned before initAll, so any setup
                                                // it triggers that reads binding finds it set.
                                                initAll();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returns null; getResourceName turns the saved ID
        // into a readable resource name for the exception message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the btnMenu item that onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_primarymenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The popup is anchored at the view that carries the menu item's own ID; if findViewById
        // finds no such view, the not-null check throws before the popup is shown. The super
        // result is returned in every case.
        if (item.getItemId() == R.id.btnMenu) {
            Context context = getContext();
            String string = getString(R.string.pref_file);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            View findViewById = findViewById(item.getItemId());
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            DialogUtils.showPopupAtView(context, string, findViewById);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Ad resources are released on every pause, and onResume requests a banner again. Both
        // steps here read the shared AppUtils.bannerAdView.
        AdView adHandle = AppUtils.bannerAdView;
        if (adHandle != null) {
            AdUtils.handlePause(adHandle);
        }
        AdView adManager = AppUtils.bannerAdView;
        if (adManager != null) {
            adManager.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SignalGenerator layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // source is cast to FrameLayout and receives a new banner on every resume, pairing with
        // the pause done in onPause.
        AppUtils.showBannerAd((FrameLayout) layoutBinding.source);
    }

    @Override
    public final void initListeners() {
        // The toolbar title comes from the optimization string, and its back action calls
        // onBackPressed.
        BaseActivity.setToolbarDefaults(this, getString(R.string.optimization), this::onBackPressed, 2);
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
        // One context is shared by all four listeners. Each card gets its own listener instance,
        // with cases 0 to 3 in the order queue, holder, buffer and helper. Every binding check
        // throws if this runs before onCreate assigns binding.
        Context context = getContext();
        SignalGenerator layoutBinding = this.binding;
        if (layoutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialCardView) layoutBinding.queue).setOnClickListener(new ContactsImportExportClickListener(context, 0));
        SignalGenerator layoutBinding2 = this.binding;
        if (layoutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialCardView) layoutBinding2.holder).setOnClickListener(new ContactsImportExportClickListener(context, 1));
        SignalGenerator layoutBinding3 = this.binding;
        if (layoutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialCardView) layoutBinding3.buffer).setOnClickListener(new ContactsImportExportClickListener(context, 2));
        SignalGenerator layoutBinding4 = this.binding;
        if (layoutBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((MaterialCardView) layoutBinding4.helper).setOnClickListener(new ContactsImportExportClickListener(context, 3));
    }
}
