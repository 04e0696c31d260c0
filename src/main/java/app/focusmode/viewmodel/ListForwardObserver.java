/*
 * Copies each emitted list into one of FocusScheduleViewModel's LiveData: selector 0 into
 * includedList, any other value into excludedList.
 */
package app.focusmode.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ListForwardObserver implements Observer {
    public final int $t;
    public final FocusScheduleViewModel this$0;

    public ListForwardObserver(FocusScheduleViewModel focusScheduleViewModel, int i) {
        $t = i;
        this.this$0 = focusScheduleViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        switch ($t) {
            case 0:
                List list = (List) obj;
                // A null emission throws here instead of clearing the target. setValue needs the
                // main thread, which is where LiveData delivers to observers.
                Intrinsics.checkNotNullParameter(list, "it");
                ((MutableLiveData) this.this$0.includedList$delegate.getValue()).setValue(list);
                return;
            default:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                ((MutableLiveData) this.this$0.excludedList$delegate.getValue()).setValue(list2);
                return;
        }
    }
}
