package app.usagelimit;

import java.util.List;

public final class LimitListUpdater implements kotlin.jvm.functions.Function1 {

    // 0: the limits list changed, otherwise: the apps list changed
    public final int kind;

    public final LimitViewModel viewModel;

    public LimitListUpdater(LimitViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Passes the changed list, together with the current value of the other source, to the view model.
     */
    @Override
    public final Object invoke(Object value) {
        int caseType = kind;

        List updatedList = (List) value;

        switch (caseType) {
            case 0:
                LimitViewModel owner = this.viewModel;

                // Each side reads the other source's current value at call time, so update always
                // receives both lists, limits first.
                owner.update(updatedList, (List) owner.appsSource.getValue());

                return kotlin.Unit.INSTANCE;

            default:
                LimitViewModel owner2 = this.viewModel;

                owner2.update((List) owner2.limitsSource.getValue(), updatedList);

                return kotlin.Unit.INSTANCE;
        }
    }
}
