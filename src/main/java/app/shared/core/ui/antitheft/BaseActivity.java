package app.shared.core.ui.antitheft;

/**
 * Base of the anti-theft screen: the app's BaseActivity with its setup steps under the names
 * this screen uses. init() runs them in the base's order: trackScreen (as initData), initViews,
 * onSetupListeners, observeData, then onDataReady (as loadData).
 */
public abstract class BaseActivity extends app.callbacks2.BaseActivity {

    public final void init() {
        initAll();
    }

    public abstract void trackScreen();

    public abstract void onSetupListeners();

    public abstract void observeData();

    public abstract void onDataReady();

    @Override
    public void initData() {
        trackScreen();
    }

    @Override
    public void initListeners() {
        onSetupListeners();
    }

    @Override
    public void setupObservers() {
        observeData();
    }

    @Override
    public void loadData() {
        onDataReady();
    }
}
