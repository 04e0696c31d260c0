package landatro.device.manager.fragment;

import app.callbacks2.BaseActivity;

/**
 * A Hilt activity with nothing of its own, to host the insight fragments in tests: they are Hilt
 * fragments, and the screens that hold them run the integrity check in their onCreate.
 */
public class HiltHost extends BaseActivity {
    @Override public void initViews() { }
    @Override public void initData() { }
    @Override public void initListeners() { }
    @Override public void loadData() { }
    @Override public void setupObservers() { }
}
