package app.network.requests;

import app.billing.BillingManager;
import app.base.ReceiverController;
import app.core.AppPrefs;
import app.dialog3.DialogUtils;
import app.model3.UserProfile;

import landatro.device.manager.application.AppController;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class GateChecker{
      public final AppPrefs settings;
    public final SpyFindingsDatabase database;
    public final BillingManager billing;
    public final SpyAlertNotifier alertNotifier;
    public final ReceiverController notifier;

    /**
     * billing, database and alertNotifier are checked for null; settings and notifier are not.
     */
    public GateChecker(AppPrefs settings,  BillingManager billing, SpyFindingsDatabase database, ReceiverController notifier, SpyAlertNotifier alertNotifier) {
         Intrinsics.checkNotNullParameter(billing, "billing");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(alertNotifier, "notifier");
        this.settings = settings;
        this.billing = billing;
        this.database = database;
        this.notifier = notifier;
        this.alertNotifier = alertNotifier;
    }

    /**
     * Query the user's current pro-status
     * (an active subscription on the app's billing helper; none before the app has made it,
     * which the catch turns into false).
     */
     public static boolean isProUser() {
        boolean result;
        try {
          result = AppController.billingHelper.getHasActiveSubscription();
        } catch (Exception e) {
            result = false;
        }

        return result;
    }

    /**
     * Determine whether the user has a valid api token and user-data. This does not verify their
     * authentication, but rather just the presence of this information
     */
    public boolean hasValidAccount() {
        UserProfile userData;
        String value;
      String apiToken = this.settings.getApiToken();
        if (!(apiToken == null) && !StringsKt.isBlank(apiToken)) {
            userData =   settings.getUserData();
            if (userData != null) {
                value = userData.getEmail();
            } else {
                value = null;
            }

            String email = value;
            if (!(email == null) && !StringsKt.isBlank(email)) {
                return true;
            }
        }

        return false;
    }

}
