/*
 * Hosts the storage analyzer screen and its fragments. A back-navigation depth counter decides
 * whether a back step also pops the fragment back stack. onCreate publishes the activity in the
 * static instance, sets the layout, registers a back-press interceptor, logs the screen and offers
 * a permission bottom sheet. Clicks on the action button go to navigateBack, and permission
 * results are forwarded to each fragment the manager holds. navigationDepth is read and written
 * through the static instance, so it belongs to whichever activity ran onCreate last.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;

import app.appactions.PermissionBottomSheet;
import app.handler.TaskHandler;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.BaseActivity;
import app.callbacks.ActionHandler;
import androidx.appcompat.app.AppCompatActivity;
import app.core.BackPressInterceptor;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.ui3.FileBrowserFragment;
import app.ui3.MultiCaseFunction;
import app.devicemanager.support.ActionDispatcher;
import app.dialog3.DialogUtils;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.CommonHelpers;

import java.util.List;

import np.AppIntegrityChecker;

public class DeviceStorageAnalyzerMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Points at the most recently created activity; navigateBack reads and changes navigationDepth
     * through it rather than through this.
     */
    public static DeviceStorageAnalyzerMainActivity instance;
    /**
     * Decremented on every back step; only the values 0 and -1 after the decrement also pop the
     * back stack.
     */
    public int navigationDepth;
    public TaskHandler myAnalytics;
    public DeviceStorageAnalyzerMainActivity activity;
    public String currentDirectory;
    public TextView titleTextView;
    public ImageButton menuButton;
    public ImageButton backButton;
    public RelativeLayout baseLayout;
    /**
     * Set in onCreate from the interceptor registration and passed to every dispatchBackPressPast
     * call, so navigateBack relies on onCreate having run.
     */
    public BackPressInterceptor backCallback;
    public boolean injected = false;

    public DeviceStorageAnalyzerMainActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(3, this));
    }

    /**
     * The depth is decremented first. At 0 or -1, the fragment manager's R(null) runs. At every
     * depth the back callback is then passed to CommonHelpers.dispatchBackPressPast. For example, a depth of 1 becomes 0 and
     * takes the R(null) path.
     */
    public final void navigateBack() {
        backButton.setImageResource(R.drawable.ic_back);
        // The decrement happens before the checks. For example, depth 3 becomes 2 and only
        // dispatches the back press, and -1 becomes -2 and likewise skips the pop.
        instance.navigationDepth--;
        Log.v("objectNavigation ", "" + instance.navigationDepth);
        int depth = instance.navigationDepth;
        if (depth == 0) {
            Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.action_handler_replace_fragment);
            // The FileBrowserFragment branch, its catch block and the else branch all pop once and
            // then dispatch, whatever fragment holds the container.
            if (fragment instanceof FileBrowserFragment) {
                try {
                    ((FileBrowserFragment) fragment).getClass();
                    getSupportFragmentManager().popBackStack();
                    CommonHelpers.dispatchBackPressPast(this, backCallback);
                } catch (Exception exception) {
                    getSupportFragmentManager().popBackStack();
                    CommonHelpers.dispatchBackPressPast(this, backCallback);
                }
            } else {
                getSupportFragmentManager().popBackStack();
                CommonHelpers.dispatchBackPressPast(this, backCallback);
            }
        } else if (depth == -1) {
            getSupportFragmentManager().popBackStack();
            CommonHelpers.dispatchBackPressPast(this, backCallback);
        } else {
            CommonHelpers.dispatchBackPressPast(this, backCallback);
        }
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedComponent();
            this.context = activityComponentImpl.context;
            SingletonComponentImpl singletonComponentImpl = activityComponentImpl.singletonC;
            this.prefs = singletonComponentImpl.createPreferencesStore();
            this.myAnalytics = singletonComponentImpl.createFileStore();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any other view ID does nothing; the profile view shows a popup with the updating_files
        // text anchored at baseLayout.
        if (id != R.id.action_button) {
            if (id == R.id.profile) {
                AppCompatActivity activity2 = this.activity;
                DialogUtils.showPopupMessage(activity2, activity2.getResources().getString(R.string.updating_files), this.baseLayout);
            }
        } else {
            navigateBack();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Exit when the integrity check fails
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);
        // Set right after super.onCreate, before any click can reach navigateBack through it.
        instance = this;
        this.activity = this;
        setContentView(R.layout.activity_phone_storage_analyzer_main);
        // The returned callback is kept because navigateBack hands it to dispatchBackPressPast on
        // each back step.
        this.backCallback = CommonHelpers.addBackPressInterceptor(new ActionDispatcher(this, 26), this);
        // Read without the null check used elsewhere, so injection must be complete by the time
        // super.onCreate returns.
        this.myAnalytics.trackScreenWithClass("Device Storage Analyzer", "");
        // The sheet gets an empty message and a case-20 ActionHandler callback; showIfNeeded
        // decides whether it is actually shown.
        PermissionBottomSheet permissionSheet = new PermissionBottomSheet();
        Bundle arguments = new Bundle();
        arguments.putString("message", "");
        permissionSheet.setArguments(arguments);
        permissionSheet.callback = new ActionHandler(this, 20);
        permissionSheet.showIfNeeded(this, getSupportFragmentManager());
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List list = getSupportFragmentManager().getFragments();
        // After the null guard, every fragment receives the same request code, permissions and
        // results, whether or not it made the request.
        if (list != null) {
            for (Fragment fragment : (List<Fragment>) list) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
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
