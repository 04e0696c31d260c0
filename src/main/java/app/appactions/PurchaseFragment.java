/*
 * Paywall sheet that shows monthly, yearly and lifetime plans taken from its arguments and wires
 * each button to PaywallClickListener. onCreateView inflates the binding. onViewCreated fills the
 * three fixed price labels, shows the pro email alerts line only for pro users, logs a popup
 * event, then attaches the listeners and draws the headline price once. The opener must set
 * purchaseCallback for the purchase buttons to act. securityEmailSender and myAnalytics must be
 * injected before the view is created, or onViewCreated throws.
 */
package app.appactions;

import app.databinding.ProfileCardBaseBinding;

import app.billing.BillingModel;
import app.data.CompositeWorker;
import app.handler.TaskHandler;
import app.listeners2.ToggleCheckListener;
import app.network.requests.GateChecker;
import strings.StringUtils;
import format.Formatter2;
import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.R;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseFragment extends HiltFragmentBaseWithInjection {

    /**
     * Only checked for null here. isProUser is called statically, not on this instance.
     */
    public GateChecker securityEmailSender;
    /**
     * Set by whoever opens the sheet, holding the billing manager as primary and the activity as
     * secondary. While it is null, the purchase buttons only ignore clicks.
     */
    public CompositeWorker purchaseCallback;
    /**
     * Each plan is read from the arguments on first access through PlanArgProvider and then
     * cached. It is null when the argument is missing.
     */
    public final Lazy monthlyPlan = kotlin.LazyKt.lazy(new PlanArgProvider(this, 0));
    public final Lazy yearlyPlan = kotlin.LazyKt.lazy(new PlanArgProvider(this, 1));
    public final Lazy lifetimePlan = kotlin.LazyKt.lazy(new PlanArgProvider(this, 2));
    public ProfileCardBaseBinding binding;
    public TaskHandler myAnalytics;

    /**
     * Throws if called before onCreateView has assigned the binding.
     */
    public final ProfileCardBaseBinding getBinding() {
        ProfileCardBaseBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Redraws the headline price and free-trial label from the plan the monthly switch selects.
     * The price is cleared first, so a missing plan leaves it blank.
     */
    public final void updatePrices() {
        ProfileCardBaseBinding priceBinding = getBinding();
        // Shared empty default for the trial text when a plan has no free-trial label.
        String string = "";
        priceBinding.txtPrice.setText("");
        if (this.getBinding().switchMonthly.isChecked()) {
            BillingModel billingModel = (BillingModel)this.monthlyPlan.getValue();
            if (billingModel != null) {
                String freeTrialLabel = billingModel.getFreeTrialLabel();
                ProfileCardBaseBinding trialBinding = this.getBinding();
                if (freeTrialLabel != null) {
                    string = freeTrialLabel;
                }

                trialBinding.txtFreeTrial.setText(string);
                View freeTrialView = this.getBinding().txtFreeTrial;
                Intrinsics.checkNotNullExpressionValue(freeTrialView, "txtFreeTrial");
                // 8 is View.GONE and 0 is View.VISIBLE: the trial label is hidden when the plan
                // has no trial.
                freeTrialView.setVisibility(freeTrialLabel == null ? 8 : 0);
                String originalPrice = billingModel.originalPrice;
                ProfileCardBaseBinding monthlyPriceBinding = this.getBinding();
                // The monthly plan shows its store price string as-is, followed by "/month".
                originalPrice = StringUtils.appendAndClose(new StringBuilder(), originalPrice, "/month");
                monthlyPriceBinding.txtPrice.setText(originalPrice);
            }

            View secondLine = this.getBinding().txt2;
            Intrinsics.checkNotNullExpressionValue(secondLine, "txt2");
            // txt2 is shown only when the yearly plan is selected.
            secondLine.setVisibility(8);
        } else {
            View secondLine = this.getBinding().txt2;
            Intrinsics.checkNotNullExpressionValue(secondLine, "txt2");
            secondLine.setVisibility(0);
            BillingModel billingModel2 = (BillingModel)this.yearlyPlan.getValue();
            if (billingModel2 != null) {
                String freeTrialLabel = billingModel2.getFreeTrialLabel();
                ProfileCardBaseBinding trialBinding = this.getBinding();
                if (freeTrialLabel != null) {
                    string = freeTrialLabel;
                }

                trialBinding.txtFreeTrial.setText(string);
                View freeTrialView = this.getBinding().txtFreeTrial;
                Intrinsics.checkNotNullExpressionValue(freeTrialView, "txtFreeTrial");
                byte visibility = 8;
                if (freeTrialLabel != null) {
                    visibility = 0;
                }

                freeTrialView.setVisibility(visibility);
                // Yearly price in micros shown as a per-month amount.
                String monthlyPrice = String.format(Locale.getDefault(), "%.2f", Arrays.copyOf(new Object[]{(float) billingModel2.priceMicros / 1000000 / 12}, 1));
                String currencyCode = billingModel2.currencyCode;
                ProfileCardBaseBinding yearlyPriceBinding = this.getBinding();
                // Currency code, amount and suffix are joined by Formatter2.
                monthlyPrice = Formatter2.appendAndBuild(new StringBuilder(), currencyCode, monthlyPrice, "/month");
                yearlyPriceBinding.txtPrice.setText(monthlyPrice);
            }
        }

    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ProfileCardBaseBinding inflated = (ProfileCardBaseBinding) DataBindingUtil.inflate(inflater, R.layout.layout_purchase, container, false);
        Intrinsics.checkNotNullParameter(inflated, "<set-?>");
        this.binding = inflated;
        return this.getBinding().getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ProfileCardBaseBinding viewBinding = this.getBinding();
        // A missing plan passes null to setText, which leaves that price label empty.
        BillingModel billingModel = (BillingModel)this.yearlyPlan.getValue();
        TextView priceView = viewBinding.txtYearlyPrice;
        String originalPrice = null;
        if (billingModel != null) {
            originalPrice = billingModel.originalPrice;
        }

        priceView.setText(originalPrice);
        viewBinding = this.getBinding();
        BillingModel billingModel2 = (BillingModel)this.lifetimePlan.getValue();
        priceView = viewBinding.txtLifetimePrice;
        originalPrice = null;
        if (billingModel2 != null) {
            originalPrice = billingModel2.originalPrice;
        }

        priceView.setText(originalPrice);
        viewBinding = this.getBinding();
        BillingModel billingModel3 = (BillingModel)this.monthlyPlan.getValue();
        priceView = viewBinding.txtMonthlyPrice;
        originalPrice = null;
        if (billingModel3 != null) {
            originalPrice = billingModel3.originalPrice;
        }

        priceView.setText(originalPrice);
        View proEmailAlerts = this.getBinding().txtProEmailAlerts;
        Intrinsics.checkNotNullExpressionValue(proEmailAlerts, "txtProEmailAlerts");
        // Only the injection is checked here. Whether the line shows depends solely on isProUser.
        if (this.securityEmailSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("securityEmailSender");
            throw null;
        }
        byte visibility = 8;

        if (GateChecker.isProUser()) {
            visibility = 0;
        }

        proEmailAlerts.setVisibility(visibility);
        // The popup event is logged before any listener is attached. A missing myAnalytics throws,
        // leaving all buttons unwired.
        TaskHandler taskHandler = this.myAnalytics;
        if (taskHandler != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("time", System.currentTimeMillis());
            taskHandler.logEvent(bundle, "in_app_purchase_popup");
            this.getBinding().btnMonthly.setOnClickListener(new PaywallClickListener(this, 0));
            this.getBinding().btnYearly.setOnClickListener(new PaywallClickListener(this, 1));
            this.getBinding().btnLifetime.setOnClickListener(new PaywallClickListener(this, 2));
            this.getBinding().btnClose.setOnClickListener(new PaywallClickListener(this, 3));
            this.getBinding().btnReferral.setOnClickListener(new PaywallClickListener(this, 4));
            // viewBinding still holds the binding fetched above, which is the same object
            // getBinding returns.
            viewBinding.btnContinue.setOnClickListener(new PaywallClickListener(this, 5));
            this.getBinding().switchMonthly.setOnCheckedChangeListener(new ToggleCheckListener(this, 2));
            // Draws the initial headline price for the switch's current state.
            this.updatePrices();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
    }
}
