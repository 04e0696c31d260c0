/*
 * Shared callback object whose behaviour depends on which interface method is called. type matters
 * only to accept, and there both branches print the stack trace. The insets handler pads a view by
 * the insets of type mask 7. The two failure listeners take the error and do nothing with it.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.WhatsSpecificCategoryActivity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import androidx.core.graphics.Insets;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class FailureInsetsListener implements OnFailureListener,
        OnApplyWindowInsetsListener, Consumer, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int type;

    public FailureInsetsListener(int type) {
        this.type = type;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int n = MainActivity.ZERO;
        Intrinsics.checkNotNullParameter(view, "view");
        // Inset mask 7 goes straight to getInsets; the top and bottom of the result become
        // padding.
        Object paddingInsets = windowInsetsCompat.getInsets(7);
        Intrinsics.checkNotNullExpressionValue(paddingInsets, "getInsets(...)");
        // Left and right padding are set to 0, replacing whatever the layout gave them.
        view.setPadding(0, ((Insets) paddingInsets).top, 0, ((Insets) paddingInsets).bottom);
        // The insets are returned unchanged, so child views still receive them.
        return windowInsetsCompat;
    }

    @Override
    public void accept(Object o) {
        final Throwable th = (Throwable) o;
        int n;
        switch (type) {
            case 2:
                n = WhatsSpecificCategoryActivity.defaultCount;
                th.printStackTrace();
                break;

            default:
                n = WhatsSpecificCategoryActivity.defaultCount;
                th.printStackTrace();
                break;
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        int n = MainActivity.ZERO;
    }

    @Override
    public void onFailure(Exception exception) {
        int n = MainActivity.ZERO;
        // Throws if the exception is null; otherwise the failure is dropped.
        Intrinsics.checkNotNullParameter(exception, "it");
    }
}
