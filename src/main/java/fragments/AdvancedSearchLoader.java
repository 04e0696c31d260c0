package fragments;

import android.view.View;

import app.ui3.BaseFragment;

/**
 * Base of the audio player panel: the screen's own steps, run in BaseFragment's view-created order:
 * the view (with its observers), the data, the view setup, then the listeners.
 */
public abstract class AdvancedSearchLoader extends BaseFragment {

    public abstract void onViewCreated(View view);

    public abstract void initData();

    public abstract void initViews();

    public abstract void setupListeners();

    @Override
    protected void setupView(View view) {
        onViewCreated(view);
    }

    @Override
    protected void readArguments() {
        initData();
    }

    @Override
    protected void registerFragment() {
        initViews();
    }

    @Override
    protected void loadData() {
        setupListeners();
    }
}
