/*
 * Receives the two outcomes of the app-list subscription in BackupAppsViewModel and turns them
 * into states of its status LiveData. Kind 0 handles emitted lists and any other kind handles
 * errors. Both cases call setValue, so they must run on the main thread, which the subscription's
 * observeOn arranges.
 */
package app.backup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import response.ApiResponse;

import response.ResultStatus;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class LoadAppsCallback implements Function1 {
    public final int kind;
    public final BackupAppsViewModel viewModel;

    public LoadAppsCallback(BackupAppsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                List data = (List) object;
                // A null list leaves the state unchanged. Otherwise the rows are copied into a new
                // ArrayList and wrapped as success.
                if (data != null) {
                    viewModel.statusLiveData.setValue(new ApiResponse(ResultStatus.SUCCESS, new ArrayList((Collection) data), ""));
                }
                return Unit.INSTANCE;
            }
            default: {
                Throwable err = (Throwable) object;
                err.printStackTrace();
                // The throwable appears only in the printed trace; the state always carries the
                // same fixed error text.
                viewModel.statusLiveData.setValue(new ApiResponse(ResultStatus.ERROR, null, "some error occured"));
                return Unit.INSTANCE;
            }
        }
    }
}
