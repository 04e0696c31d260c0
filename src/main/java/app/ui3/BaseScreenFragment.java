package app.ui3;

import android.view.View;

/**
 * Base of UsageChartFragment: its Hilt setup (DuplicateFilesHiltBase: context, prefs, database), the fixed view setup
 * order), with the view setup step under the name the subclass gives it.
 */
public abstract class BaseScreenFragment extends DuplicateFilesHiltBase {

    public abstract void setupViews(View view);

    @Override
    protected final void setupView(View view) {
        setupViews(view);
    }
}
