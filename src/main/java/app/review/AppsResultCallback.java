/*
 * Turns the outcome of the app-list query into a value of AppsViewModel's apps LiveData. Kind 0
 * takes a List and publishes a SUCCESS ApiResponse holding a new ArrayList copy of it. Any other
 * kind takes a Throwable, prints its stack trace and publishes an ERROR response.
 */
package app.review;

import response.ApiResponse;
import response.ResultStatus;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;

public final class AppsResultCallback implements Function1
{
    public final int kind;
    public final AppsViewModel viewModel;

    public AppsResultCallback(final AppsViewModel viewModel, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                // Every kind except 0 comes here, so the argument must be a Throwable or this cast
                // throws ClassCastException.
                final Throwable t = (Throwable)o;
                t.printStackTrace();
                final AppsViewModel viewModel = this.viewModel;
                viewModel.apps.setValue(new ApiResponse(ResultStatus.ERROR, null, "some error occurred"));
                return Unit.INSTANCE;
            }
            case 0: {
                final List list = (List)o;
                // A null list publishes nothing, so observers keep whatever value apps last held.
                if (list != null) {
                    this.viewModel.apps.setValue(new ApiResponse(ResultStatus.SUCCESS, new ArrayList((Collection<? extends Object>)list), ""));
                }
                return Unit.INSTANCE;
            }
        }
    }


}
