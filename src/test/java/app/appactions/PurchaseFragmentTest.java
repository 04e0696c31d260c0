package app.appactions;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ContextThemeWrapper;
import android.view.View;

import app.billing.BillingModel;
import app.di.SingletonComponentImpl;
import app.network.requests.GateChecker;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The paywall: it shows the store's plans, the yearly one as a monthly amount until the monthly
 * switch is on, and keeps the pro-only row hidden while billing answers unpaid. The fragment's
 * view is made and set up as its host would, with what injection gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseFragmentTest {

    @Test
    public void plansArePricedAndTheProRowStaysHiddenForAnUnpaidUser() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        SingletonComponentImpl singleton = (SingletonComponentImpl) app.generatedComponent();
        PurchaseFragment paywall = new PurchaseFragment();
        Bundle plans = new Bundle();
        plans.putParcelable("ARG_MONTHLY", new BillingModel(4_990_000L, "$", "$4.99", ""));
        plans.putParcelable("ARG_YEARLY", new BillingModel(35_880_000L, "$", "$35.88", "P1W"));
        plans.putParcelable("ARG_LIFETIME", new BillingModel(99_990_000L, "$", "$99.99", ""));
        paywall.setArguments(plans);
        paywall.myAnalytics = singleton.createFileStore();
        paywall.securityEmailSender = (GateChecker) singleton.gateChecker.get();

        // Inflated in the app's theme, as its host activity would.
        View view = paywall.onCreateView(LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme)), null, null);
        paywall.onViewCreated(view, null);

        assertEquals("$4.99", paywall.binding.txtMonthlyPrice.getText().toString());
        assertEquals("$35.88", paywall.binding.txtYearlyPrice.getText().toString());
        assertEquals("$99.99", paywall.binding.txtLifetimePrice.getText().toString());
        assertEquals(View.GONE, paywall.binding.txtProEmailAlerts.getVisibility());
        // Yearly first: its price per month, with its free week.
        assertEquals(String.format("$%.2f/month", 2.99f), paywall.binding.txtPrice.getText().toString());
        assertEquals(View.VISIBLE, paywall.binding.txtFreeTrial.getVisibility());

        paywall.binding.switchMonthly.setChecked(true);
        assertEquals("$4.99/month", paywall.binding.txtPrice.getText().toString());
        assertEquals(View.GONE, paywall.binding.txtFreeTrial.getVisibility());
        assertEquals(View.GONE, paywall.binding.txt2.getVisibility());
    }
}
