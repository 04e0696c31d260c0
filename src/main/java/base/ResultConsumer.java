package base;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import landatro.device.manager.activity.JunkFilesActivity;
import models.JunkGroup;

/**
 * The junk screen's scan results on the main thread. Kind 4: the fetched groups replace the list,
 * the menu fetch's loader goes and the rows are rebuilt. Kinds 0 and 3: a cache total (bytes) is shown; kind 3 (after a clean
 * or refresh) also rebuilds the rows.
 */
public final class ResultConsumer implements Function1<Object, Unit> {
    public final JunkFilesActivity activity;
    public final int kind;

    public ResultConsumer(JunkFilesActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object result) {
        switch (this.kind) {
            case 4:
                activity.getJunkItems().clear();
                activity.getJunkItems().addAll((List<JunkGroup>) result);
                activity.dismissProgressDialog();
                activity.populateJunkList();
                break;
            case 3:
                activity.setTotalCacheSize((Long) result);
                activity.getBinding().totalSizeText.setText(prefs.AppsPrefs.formatSize((Long) result));
                activity.populateJunkList();
                break;
            default:
                activity.setTotalCacheSize((Long) result);
                activity.getBinding().totalSizeText.setText(prefs.AppsPrefs.formatSize((Long) result));
        }
        return Unit.INSTANCE;
    }
}
