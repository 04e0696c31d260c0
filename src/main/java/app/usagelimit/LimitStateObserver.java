/*
 * Reacts to list emissions on the usage-limit screen, chosen by kind. Kind 0 shows the password
 * dialog when the list is non-empty and a non-blank password is stored. Kind 1 refreshes the ad
 * and pushes the list into the limited-apps section, with a "Limited Apps" header. Any other kind
 * fills the remaining-apps section, headed "Tap on any app to limit". Section controllers come
 * from the activity's lazy StatePairs; any of them may be null, and that update is then skipped.
 */
package app.usagelimit;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import response.ApiResponse;
import response.ResultStatus;
import app.contacts.loader.LambdaDispatcher;
import app.di.RoomQueryFunction;
import app.state.StateController;
import app.state.StatePair;
import app.ui.SetupPasswordFragment;
import landatro.device.manager.ui.time_limit_apps.AppUsageLimitActivity;
import search2.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class LimitStateObserver implements Observer {
    public final int kind;
    public final AppUsageLimitActivity activity;


    public LimitStateObserver(AppUsageLimitActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object parent) {

        ResultStatus result = ResultStatus.ERROR;
        ResultStatus result2 = ResultStatus.SUCCESS;

        AppUsageLimitActivity owner = this.activity;
        int kindType = kind;
        List list = (List) parent;

        switch (kindType) {
            // Ask for the password once limits exist and a password is set
            case 0:
                int requestCode1 = AppUsageLimitActivity.REQUEST_CODE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "it");
                // A null list throws here, before the emptiness test.
                boolean notRequired = ((Collection) list).isEmpty();

                if (!notRequired) {
                    String password = owner.getPrefs().getPassword();

                    // A null or blank password means no protection is set, so the screen opens
                    // without a prompt.
                    if (password == null || StringUtils.isBlank(password)) {
                    } else {

                        SetupPasswordFragment setupPasswordFragment = new SetupPasswordFragment();

                        // The callbacks are assigned before show so they are in place when the
                        // dialog reports its outcome.
                        setupPasswordFragment.onDeniedCallback = new LambdaDispatcher(owner, 5);

                        setupPasswordFragment.onSuccessCallback = new RoomQueryFunction(22);

                        setupPasswordFragment.show(owner.getSupportFragmentManager(), "UserAuthenticationDialog");
                        return;
                    }

                }

                return;

            // Limited apps section: content, refresh and header
            case 1:
                int requestCode2 = AppUsageLimitActivity.REQUEST_CODE;

                owner.refreshAd();

                StateController stateController = ((StatePair) owner.appsAdapterLazy.getValue()).contentState;
                if (stateController != null) {
                    // The list is wrapped as a successful response without copying, so the
                    // controller sees the emitted list itself.
                    stateController.setData(new ApiResponse(result2, list, ""));

                }

                StateController stateController2 = ((StatePair) owner.appsAdapterLazy.getValue()).contentState;
                if (stateController2 != null) {
                    RecyclerView.Adapter adapter = stateController2.concatAdapter;
                    if (adapter != null) {

                        // Forces a full rebind of the section, so rows that were removed from the
                        // list also disappear.
                        adapter.notifyDataSetChanged();
                    }
                }

                StateController stateController3 = ((StatePair) owner.appsAdapterLazy.getValue()).emptyState;
                if (stateController3 != null) {

                    Collection collection = (Collection) list;
                    ApiResponse apiResponse;

                    // An empty or null list sets an error state with no data in place of the
                    // header; a list of three apps gives a success state with the one header
                    // string.
                    if (collection == null || collection.isEmpty()) {
                        apiResponse = new ApiResponse(result, null, null);
                    } else {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add("Limited Apps");

                        apiResponse = new ApiResponse(result2, arrayList, "");
                    }

                    stateController3.setData(apiResponse);
                }
                return;

            // Remaining apps section: header and content
            default:
                int requestCode3 = AppUsageLimitActivity.REQUEST_CODE;

                // This section updates its header before its content, the reverse of the
                // limited-apps section above.
                StateController stateController4 = ((StatePair) owner.footerAdapterLazy.getValue()).emptyState;
                if (stateController4 != null) {
                    Collection collection = (Collection) list;
                    ApiResponse apiResponse;

                    if (collection == null || collection.isEmpty()) {
                        apiResponse = new ApiResponse(result, null, null);
                    } else {
                        ArrayList arrayList = new ArrayList();
                        arrayList.add("Tap on any app to limit");
                        apiResponse = new ApiResponse(result2, arrayList, "");
                    }

                    stateController4.setData(apiResponse);
                }

                StateController stateController5 = ((StatePair) owner.footerAdapterLazy.getValue()).contentState;
                if (stateController5 != null) {
                    stateController5.setData(new ApiResponse(result2, list, ""));
                }
                return;

        }
    }
}
