/*
 * Activity that shows the create-password screen. It registers a context-available listener in its
 * constructor, fills its preference store and screen tracker from the generated component once,
 * then on creation runs an integrity check, sets the layout and calls initAll. The listener, data
 * and observer hooks are empty here, so initViews recording the screen is the only set-up work
 * shown. Callers can ask for a result through a boolean extra, which isSetResultRequested reads.
 */
package landatro.device.manager.applock;

import android.content.Intent;
import android.os.Bundle;

import app.handler.TaskHandler;
import landatro.device.manager.R;
import app.callbacks2.BaseActivity;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.provider.ActivityCallbackRunner;

import np.AppIntegrityChecker;

public final class CreatePasswordActivity extends BaseActivity {

    public static final int STABILITY = 0;
    public static final int defaultCode = 0;
    /**
     * Intent extra key; when absent the request defaults to false.
     */
    private static final String ARG_IS_SET_RESULT = "arg_is_set_result";
    public boolean injected = false;

    public TaskHandler myAnalytics;

    public CreatePasswordActivity() {
        addOnContextAvailableListener(new ActivityCallbackRunner(this, 2));
    }

    /**
     * Returns false both when the activity has no intent and when the extra is missing.
     */
    public final boolean isSetResultRequested() {
        Intent intent = getIntent();
        return intent != null && intent.getBooleanExtra(ARG_IS_SET_RESULT, false);
    }

    @Override
    public final void injectMembers() {
        // The flag makes repeat calls no-ops, so prefs and myAnalytics are built only once per
        // instance.
        if (!injected) {
            injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();
            context = component.context;
            SingletonComponentImpl singletonComponent = component.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            // myAnalytics must be set before initViews, which dereferences it.
            myAnalytics = singletonComponent.createFileStore();
        }
    }

    @Override
    public void initViews() {
        myAnalytics.trackScreenWithClass("Create Password", "");
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void setupObservers() {

    }


    @Override
    public void initData() {

    }

    @Override
    public void loadData() {

    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A failed check ends the process before super.onCreate or any layout work.
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_password);
        initAll();
    }

}
