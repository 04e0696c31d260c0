package app.di;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import android.net.Uri;

import response.ApiResponse;
import app.core3.ChartListenerFactory;

import landatro.device.manager.application.AppController;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-argument function that picks its action by kind and always returns Unit.
 */
public final class ControllerInvoker implements Function1 {
    public final int kind;
    public final AppController controller;

    public ControllerInvoker(AppController appController, int i) {
        this.kind = i;
        this.controller = appController;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) obj;
                ChartListenerFactory.startVideoPlayer(this.controller, uri, 60);
                return unit;
            case 1:
                ApiResponse apiResponse = (ApiResponse) obj;
                List list2 = (List) apiResponse.data;
                // Null data is replaced by an empty list instead of failing in the copy below.
                if (list2 == null) {
                    list2 = CollectionsKt.emptyList();
                }
                // The list is copied, so later changes to the response list do not reach
                // pendingRequests.
                this.controller.pendingRequests = new ArrayList<>(list2);
                return unit;
            default:
                List list3 = (List) obj;
                // A null list throws NullPointerException from the ArrayList constructor.
                this.controller.pendingItems = new ArrayList<>(list3);
                // The loaded apps are one list under both names: the unused-apps tab and the APK
                // scan read installedApps.
                this.controller.installedApps = (ArrayList) this.controller.pendingItems;
                list3.size();
                return unit;
        }
    }
}
