/*
 * Shows storage-device and Google Drive import tabs, but builds them only once
 * write-external-storage permission is held. initViews sets up the header and the pager styling,
 * then either builds the tabs at once or shows a rationale dialog. That dialog either requests the
 * permission through PermissionHelper or, when the system will no longer prompt, sets
 * permissionDenied and opens app settings. onRequestPermissionsResult builds the tabs on a grant,
 * and onResume rechecks after a settings trip flagged by permissionDenied. Activity results go to
 * the tab at index 1 when it is visible.
 */
package landatro.device.manager;

import adapters.FragmentTabAdapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import helpers.AppUtils;

import config.Constants;

import fragments.GoogleDriveFragment;
import fragments.StorageDeviceFragment;

import utils.DialogUtils;
import utils.PageTransformer;
import utils.PermissionHelper;

public class ImportParentActivity extends AppCompatActivity
        implements View.OnClickListener {
    private Context context;
    /**
     * Set when the user is sent to app settings. onResume uses it to know it must recheck, and
     * onRequestPermissionsResult uses it to avoid showing the denied dialog a second time.
     */
    private boolean permissionDenied;
    private TextView titleText;
    private ImageButton backButton;
    private FragmentTabAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PermissionHelper permissionHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_list_activity);
        pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        initViews();
    }

    private void initViews() {
        this.context = this;
        this.titleText = (TextView) findViewById(R.id.titleTxt);
        this.titleText.setText(context.getResources().getString(R.string.import_));
        this.backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // MODE_FIXED gives the two tabs equal fixed widths instead of a scrolling strip.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setPageTransformer(true, new PageTransformer());
        tabLayout.setupWithViewPager(viewPager);
        permissionHelper = new PermissionHelper(this.context, this);
        if (!permissionHelper.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionRationale();
        } else // We already have permission, so handle as normal
        {
            setupViewPager(viewPager);
        }
    }

    private void showPermissionRationale() {
        DialogUtils.showRationaleDialog(this.context,context.getResources().getString(R.string.read_and_write_permission),context.getResources().getString(R.string.call_log_permission_message), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A true result means the system permission prompt can still be shown, so
                        // the permission is requested. A false result is treated as a permanent
                        // denial, and the user is sent to app settings instead.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(ImportParentActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) // Just ask for permission
                        {
                            permissionHelper.checkPermission();
                        } else // User has denied with Never Ask Again flag so should instruct the user to enable the permission manually
                        {
                            permissionDenied = true;
                            AppUtils.openAppSettings(context);
                        }
                    }
                });
    }

    private void setupViewPager(ViewPager viewPager) {
        Integer iconCount = 0;
        // setupViewPager can run from initViews, from onRequestPermissionsResult and from
        // onResume, so the guard keeps the two tabs from being added more than once.
        if (pagerAdapter.getCount() == 0) {
            pagerAdapter.addFragment(new StorageDeviceFragment(), context.getResources().getString(R.string.storage_device));
            pagerAdapter.addFragment(new GoogleDriveFragment(), context.getResources().getString(R.string.google_drive));
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this request code is handled. A grant in the first result entry builds the tabs.
        if (requestCode == Constants.PERMISSION_REQUEST_CODE) {
            // Received permission result for the storage permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupViewPager(viewPager);
            } else {
                // If the user denied but can still be asked, the activity simply closes. If the
                // permission is denied for good and the user has not already been sent to
                // settings, the denied dialog explains it and offers settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    finish();
                } else if (!permissionDenied) {
                    // Permission has been denied permanently. Explain why it is needed and
                    // direct the user to the app settings.
                    showPermissionDeniedDialog();
                }
            }
        }
    }

    private void showPermissionDeniedDialog() {
        DialogUtils.showDeniedDialog(this.context, context.getResources().getString(R.string.read_permission_message), new View.OnClickListener() {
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Position 1 holds the GoogleDriveFragment added in setupViewPager, and it receives the
        // result only while it is visible.
        if (pagerAdapter.getItem(1).isVisible()) {
            pagerAdapter.getItem(1).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before the check, so the recheck happens once per settings trip. A
        // true result from checkPermission builds the tabs; otherwise the outcome is left to
        // PermissionHelper.checkPermission.
        if (permissionDenied) {
            permissionDenied = false;
            if (permissionHelper.checkPermission()) {
                setupViewPager(viewPager);
            }
        }
    }
}
