package app.shared.core.ui.junk;

import app.callbacks2.UpdateCallback;

/**
 * Base of the junk-files screen: the app's injecting BaseActivity (the id picks the screen's
 * injector case) with its setup steps under the names this screen uses. init() runs them in the
 * base's order: trackScreen (as initData), setupWaveView (as initViews), setupListeners.
 */
public abstract class BaseActivity extends app.task.ActivityMembersInjector {

    public BaseActivity(int injectorId) {
        super(injectorId);
    }

    public final void init() {
        initAll();
    }

    public abstract void trackScreen();

    public abstract void setupWaveView();

    public abstract void setupListeners();

    /** The screen's toolbar: title, optional colour and the back-click callback. */
    public final void setupToolbar(CharSequence title, Integer color, UpdateCallback backClickListener) {
        setToolbar(title, color, backClickListener);
    }

    public final void showLoader(String message) {
        showProgressDialog(message);
    }

    @Override
    public void initData() {
        trackScreen();
    }

    @Override
    public void initViews() {
        setupWaveView();
    }

    @Override
    public void initListeners() {
        setupListeners();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupObservers() {
    }
}
