/*
 * Restore screen with two tabs, one for call log backups on device storage and one for Drive,
 * filled only after write storage permission is granted. setupViewPager can be reached from
 * onCreate, the permission result and onResume, and adds the two fragments only on its first call.
 * The select-all box runs the current tab's pending action, and activity results go to the Drive
 * tab while it is visible.
 */
package landatro.device.manager;

import app.ui.adapter.FragmentTabAdapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import constants.Constants;

import fragments.StorageCallLogFragment;

import common.AppUtils;

import utils.DialogUtils;
import utils.PageTransformer;
import utils.PermissionHelper;

public class CallLogImportParentActivity extends androidx.appcompat.app.AppCompatActivity implements View.OnClickListener {
    private Context context;
    private TextView titleText;
    private ImageButton backButton;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentTabAdapter pagerAdapter;
    private CheckBox selectAllCheckBox;
    private LinearLayout optionLayout;
    private LinearLayout restoreLayout;
    private LinearLayout restoreCallLogLayout;
    private ImageButton searchButton;
    private ImageButton accountButton;
    private PermissionHelper permissionHelper;
    /**
     * Set just before the app settings are opened, so onResume retries the permission once on
     * return and the denied dialog is not shown again.
     */
    private boolean permissionDenied;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_log_import_parent_activity);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        initViews();
    }

    private void initViews() {
        context = this;
        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.call_log));
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setPageTransformer(true, new PageTransformer());
        tabLayout.setupWithViewPager(viewPager);
        selectAllCheckBox = (CheckBox) findViewById(R.id.selectDeselectChkBox);
        selectAllCheckBox.setVisibility(View.VISIBLE);
        searchButton = (ImageButton) findViewById(R.id.searchImgBtn);
        searchButton.setVisibility(View.GONE);
        accountButton = (ImageButton) findViewById(R.id.accountImgBtn);
        accountButton.setVisibility(View.GONE);
        optionLayout = (LinearLayout) findViewById(R.id.optionLin);
        optionLayout.setVisibility(View.VISIBLE);
        restoreLayout = (LinearLayout) findViewById(R.id.restoreLin);
        restoreCallLogLayout = (LinearLayout) findViewById(R.id.restoreCallLogLin);
        restoreCallLogLayout.setOnClickListener(this);
        // Any change of the check state, on or off, calls applySelection; the new state itself is
        // not passed on.
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                applySelection();
            }
        });
        // The pager is filled only when the permission is held; otherwise the tabs stay empty
        // until a grant arrives through onRequestPermissionsResult or onResume.
        permissionHelper = new PermissionHelper(context, this);
        if (!permissionHelper.isGranted(CallLogImportParentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestStoragePermission();
        } else {
            setupViewPager(viewPager);
        }
    }

    /**
     * The negative button leaves the screen; the positive one asks again while the system still
     * prompts, or else marks the denial and opens the app settings.
     */
    private void requestStoragePermission() {
        DialogUtils.showPermissionDialog(
                context,
                context.getResources().getString(R.string.read_and_write_permission),
                context.getResources().getString(R.string.call_log_permission_message),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(CallLogImportParentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            permissionHelper.requestPermission();
                        } else {
                            permissionDenied = true;
                            AppUtils.openAppSettings(context);
                        }
                    }
                });
    }

    private void setupViewPager(ViewPager viewPager) {
        Integer count = 0;
        // The count check keeps a later call, such as after a grant in onResume, from adding the
        // storage and Drive tabs again, which would give four pages instead of two.
        if (pagerAdapter.getCount() ==  0) {
            pagerAdapter.addFragment(new StorageCallLogFragment(), context.getResources().getString(R.string.storage_device));
            pagerAdapter.addFragment(new DriveCallLogFragment(), context.getResources().getString(R.string.google_drive));
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back button has a case; other views that use this listener, restoreCallLogLin
        // among them, match none and do nothing.
        switch (v.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go only to the Drive tab at index 1 and only while it is visible; with the
        // storage tab showing they are not forwarded.
        if (pagerAdapter.getItem(1).isVisible()) {
            pagerAdapter.getItem(1).onActivityResult(requestCode, resultCode, data);
        }
    }

    private void applySelection() {
        // Acts on whichever tab is current: the Drive fragment only when its exportPending is set,
        // the storage fragment only when its selected is set.
        Fragment fragment = pagerAdapter.getItem(viewPager.getCurrentItem());
        if (fragment instanceof DriveCallLogFragment) {
            if (((DriveCallLogFragment) fragment).exportPending) {
                ((DriveCallLogFragment) fragment).performPendingAction();
            }
        } else if (fragment instanceof StorageCallLogFragment) {
            if (((StorageCallLogFragment) fragment).selected) {
                ((StorageCallLogFragment) fragment).performAction();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constants.STORAGE_PERMISSION_REQUEST_CODE) {
            // Received permission result for storage permission.
            // Check if the only required permission has been granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupViewPager(viewPager);
            } else {
                // If the system would still show a rationale, the refusal closes the screen; a
                // refusal it will not prompt for again shows the denied dialog unless the user was
                // already sent to settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    finish();
                } else if (!permissionDenied) {
                    showPermissionDeniedDialog();
                }
            }
        }
    }

    private void showPermissionDeniedDialog() {
        DialogUtils.showPermissionDeniedDialog(context, context.getResources().getString(R.string.read_permission_message), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDenied = true;
                AppUtils.openAppSettings(context);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // permissionHelper is created in initViews, so it exists here; a true result from
        // requestPermission fills the pager, and the count check keeps the tabs from being added
        // twice.
        if (permissionDenied) {
            permissionDenied = false;
            if (permissionHelper.requestPermission()) {
                setupViewPager(viewPager);
            }
        }
    }
}
