/*
 * Screen that, once the app integrity check passes, shows the text_box layout and runs initAll.
 * Every hook it overrides is empty, so the screen only displays that layout.
 */
package landatro.device.manager.activity;

import android.os.Bundle;

import landatro.device.manager.R;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;

public final class SafetyNetActivity extends BaseActivity {

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.isGenuine(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.text_box);
        initAll();
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }
}
