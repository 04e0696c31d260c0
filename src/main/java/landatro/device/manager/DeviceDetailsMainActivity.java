/*
 * Collects a summary of the device (name, OS, memory use, storage use, battery charge, network
 * operator, sensor count, camera megapixels and supported feature count) and shows it as a list of
 * tappable rows next to a tabbed pager that has one fragment per topic. onCreate creates the tab
 * adapter before initViews, which finds the views, fills the pager, writes the summary texts and
 * finally registers a battery receiver that reports back through onBatteryChanged. A tap on a row
 * goes from onClick to a Handler as a message code from 10 to 18. The Handler hides the option
 * list and swaps the grid layout for the tab layout at pager index code minus 10. The static
 * instance and batteryReceiver fields hold the values of the most recently created activity, while
 * onDestroy unregisters the receiver that this instance registered.
 */
package landatro.device.manager;

import adapter.FragmentTabAdapter;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import common.AppUtils;

import fragments.BatteryInfoFragment;
import fragments.CameraInfoFragment;
import fragments.CpuInfoFragment;
import fragments.DeviceInfoFragment;
import fragments.FeatureInfoFragment;
import fragments.NetworkInfoFragment;
import fragments.OsInfoFragment;
import fragments.SensorInfoFragment;
import fragments.StorageInfoFragment;

import listener.BatteryChangeListener;

import receiver.BatteryReceiver;

import java.util.ArrayList;
import java.util.List;

import model.DeviceFeatureModel;

/**
 * Acts as its own click listener for every button and row wired in initViews, and as the battery
 * listener passed to the BatteryReceiver it builds in registerBatteryReceiver.
 */
public class DeviceDetailsMainActivity extends AppCompatActivity implements View.OnClickListener, BatteryChangeListener {

    /**
     * Set to this at the start of initViews, and every string and system-service lookup below goes
     * through it, so it is null until initViews runs.
     */
    Context context;
    /**
     * Pixel sizes copied from AppUtils.getDisplayMetrics in initViews; public so code outside the
     * activity can read them.
     */
    public Integer screenWidth;
    public Integer screenHeight;
    /**
     * Handed to AppUtils.showTooltipPopup each time the tooltip button is tapped.
     */
    private PopupWindow popupWindow;
    /**
     * showTab hides gridViewLayout and shows tabViewLayout, and initViews sets the weight sum of
     * bottomLayout according to the API level.
     */
    public LinearLayout gridViewLayout, tabViewLayout, bottomLayout;

    private ImageButton gridListButton, backButton, tabBarViewButton;
    private TextView titleText;

    private TextView deviceNameText, osNameText, cpuUsedText, storageUsedText,
            batteryUsedText, networkNameText, sensorCountsText,
            cameraPixelText, featuresSupportedText;

    private RelativeLayout deviceRelative, osRelative, cpuRelative, batteryRelative, storageRelative, networkRelative,
            sensorRelative, cameraRelative, featuresRelative;

    private RelativeLayout viewAnchorLayout;
    private ScrollView optionScrollView;
    private Handler handler;
    /**
     * countSupportedFeatures appends 25 entries per call and then counts the true flags across the
     * whole list.
     */
    ArrayList<DeviceFeatureModel> featureModels = new ArrayList<>();
    /**
     * Filled by updateStorageUsage, which reads index 0 as the available amount and index 1 as the
     * total.
     */
    private ArrayList<Long> storageValues = new ArrayList<>();
    /**
     * Read by updateStorageUsage the same way as storageValues: index 0 is available and index 1
     * is total.
     */
    private ArrayList<Long> ramValues = new ArrayList<>();
    private FragmentTabAdapter fragmentAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Starts at 0 and keeps its last computed value whenever a battery update carries an invalid
     * level or scale, so the text then repeats the previous percentage.
     */
    private int batteryPercent = 0;
    private int batteryLevel;
    private int batteryScale;
    /**
     * Static, so it holds whichever receiver the latest activity registered. onDestroy unregisters
     * this activity's own receiver instead.
     */
    public static BatteryReceiver batteryReceiver;
    private BatteryReceiver ownBatteryReceiver;
    /**
     * Assigned in initViews, so it always refers to the latest activity that ran onCreate.
     */
    public static DeviceDetailsMainActivity instance;
    public boolean isEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_details_activity);
        // The adapter must exist before initViews, because setupPager checks its tab count and
        // adds the fragments to it.
        fragmentAdapter = new FragmentTabAdapter(getSupportFragmentManager());
        initViews();
        // The handler is used only from onClick, so it only has to exist before the first tap, and
        // taps cannot arrive until onCreate has returned.
        initHandler();
    }

    /**
     * Takes a pager index. For example, message 13 leads to showTab(3), which opens the fourth
     * fragment in the order that setupPager added them.
     */
    private void showTab(Integer tabPosition) {
        gridViewLayout.setVisibility(View.GONE);
        tabViewLayout.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(tabPosition);
    }

    private void initHandler() {
        // Messages 10-18 hide the option list and open the matching tab
        handler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                // The base dispatch runs before the switch, so any handleMessage or callback logic
                // it invokes happens first.
                super.dispatchMessage(msg);
                // Any code outside 10 to 19, such as the 20 sent by the tab-bar button, matches no
                // case and changes nothing.
                switch (msg.what) {
                    case 10:
                        optionScrollView.setVisibility(View.GONE);
                        showTab(0);
                        break;
                    case 11:
                        optionScrollView.setVisibility(View.GONE);
                        showTab(1);
                        break;
                    case 12:
                        optionScrollView.setVisibility(View.GONE);
                        showTab(2);
                        break;
                    case 13:
                        optionScrollView.setVisibility(View.GONE);
                        showTab(3);
                        break;
                    case 14:
                        optionScrollView.setVisibility(View.GONE);
                        showTab(4);
                        break;
                    case 15:
                        optionScrollView.setVisibility(View.GONE);
                        showTab(5);
                        break;
                    case 16:
                        optionScrollView.setVisibility(View.GONE);
                        showTab(6);
                        break;
                    case 17:
                        optionScrollView.setVisibility(View.GONE);
                        showTab(7);
                        break;
                    case 18:
                        optionScrollView.setVisibility(View.GONE);
                        showTab(8);
                        break;

                    // Code 19 only hides the option list and leaves the grid and tab layouts as
                    // they are.
                    case 19:
                        optionScrollView.setVisibility(View.GONE);
                        break;
                }
            }
        };
    }

    private void initViews() {

        // These assignments come first, because every lookup below reads context and other classes
        // can reach the activity through instance.
        context = this;
        instance = this;

        DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(context);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        titleText = (TextView) findViewById(R.id.titleTxt);
        // The title starts as the general device-details string, and updateTitle replaces it once
        // the pager callback reports a position.
        titleText.setText(context.getResources().getString(R.string.device_details));

        deviceNameText = (TextView) findViewById(R.id.deviceName);
        osNameText = (TextView) findViewById(R.id.osNameTxt);
        cpuUsedText = (TextView) findViewById(R.id.cpuUsedTxt);
        storageUsedText = (TextView) findViewById(R.id.storageUsedTxt);
        batteryUsedText = (TextView) findViewById(R.id.batteryUsedTxt);
        networkNameText = (TextView) findViewById(R.id.networkNameTxt);
        sensorCountsText = (TextView) findViewById(R.id.sensorCountsTxt);
        cameraPixelText = (TextView) findViewById(R.id.cameraPixelTxt);
        featuresSupportedText = (TextView) findViewById(R.id.featuresSupportedTxt);

        gridListButton = (ImageButton) findViewById(R.id.gridListImgBtn);
        // The grid-list button is shown with a tooltip icon, and onClick makes it open the tooltip
        // popup instead of switching layouts.
        gridListButton.setImageResource(R.drawable.icn_tooltip);
        gridListButton.setVisibility(View.VISIBLE);
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        tabBarViewButton = (ImageButton) findViewById(R.id.tabBarViewImgBtn);

        deviceRelative = (RelativeLayout) findViewById(R.id.deviceRel);
        osRelative = (RelativeLayout) findViewById(R.id.osRel);
        cpuRelative = (RelativeLayout) findViewById(R.id.cpuRel);
        batteryRelative = (RelativeLayout) findViewById(R.id.batteryRel);
        storageRelative = (RelativeLayout) findViewById(R.id.storageRel);
        networkRelative = (RelativeLayout) findViewById(R.id.networkRel);
        sensorRelative = (RelativeLayout) findViewById(R.id.sensorRel);
        cameraRelative = (RelativeLayout) findViewById(R.id.cameraRel);
        featuresRelative = (RelativeLayout) findViewById(R.id.featuresRel);

        viewAnchorLayout = (RelativeLayout) findViewById(R.id.viewAnchor);
        optionScrollView = (ScrollView) findViewById(R.id.optionLinSv);

        backButton.setOnClickListener(this);
        deviceRelative.setOnClickListener(this);
        osRelative.setOnClickListener(this);
        cpuRelative.setOnClickListener(this);
        batteryRelative.setOnClickListener(this);
        storageRelative.setOnClickListener(this);
        networkRelative.setOnClickListener(this);
        sensorRelative.setOnClickListener(this);
        cameraRelative.setOnClickListener(this);
        featuresRelative.setOnClickListener(this);
        gridListButton.setOnClickListener(this);
        tabBarViewButton.setOnClickListener(this);

        gridViewLayout = (LinearLayout) findViewById(R.id.gridViewLin);
        tabViewLayout = (LinearLayout) findViewById(R.id.tabViewLin);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        tabLayout.setupWithViewPager(viewPager);
        // Fills the adapter and attaches it to the pager, which the tab layout was linked to on
        // the line above.
        setupPager(viewPager);

        // Runs after every summary TextView has been found, because it writes into them.
        loadDeviceDetails();

        bottomLayout = (LinearLayout) findViewById(R.id.bottomLin);

        //check if device is running android 5.0 or higher versions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The weight sum follows whether the camera row takes space in the bottom layout: 3
            // while it is visible and 2 once it is GONE.
            cameraRelative.setVisibility(View.VISIBLE);
            bottomLayout.setWeightSum(3);
        } else {
            bottomLayout.setWeightSum(2);
            cameraRelative.setVisibility(View.GONE);
        }

        // Registered last, once the battery TextView exists. ACTION_BATTERY_CHANGED is a sticky
        // broadcast, so the current battery state is delivered as soon as the receiver is
        // registered.
        registerBatteryReceiver();

    }

    private void setupPager(ViewPager view_Pager) {

        //check if device is running android 5.0 or higher versions

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // The empty-count check adds the fragments only once per adapter. From API 21 up there
            // are nine tabs with camera at index 7 and features at 8, and below API 21 there are
            // eight tabs with no camera.
            if (fragmentAdapter.getTabCount() == 0) {
                fragmentAdapter.addFragment(new DeviceInfoFragment(), context.getResources().getString(R.string.device));
                fragmentAdapter.addFragment(new OsInfoFragment(), context.getResources().getString(R.string.os));
                fragmentAdapter.addFragment(new CpuInfoFragment(), context.getResources().getString(R.string.cpu));
                fragmentAdapter.addFragment(new BatteryInfoFragment(), context.getResources().getString(R.string.battery));
                fragmentAdapter.addFragment(new StorageInfoFragment(), context.getResources().getString(R.string.storage_device));
                fragmentAdapter.addFragment(new NetworkInfoFragment(), context.getResources().getString(R.string.network));
                fragmentAdapter.addFragment(new SensorInfoFragment(), context.getResources().getString(R.string.sensor));
                fragmentAdapter.addFragment(new CameraInfoFragment(), context.getResources().getString(R.string.camera));
                fragmentAdapter.addFragment(new FeatureInfoFragment(), context.getResources().getString(R.string.feature));
            }

        } else {

            if (fragmentAdapter.getTabCount() == 0) {
                fragmentAdapter.addFragment(new DeviceInfoFragment(), context.getResources().getString(R.string.device));
                fragmentAdapter.addFragment(new OsInfoFragment(), context.getResources().getString(R.string.os));
                fragmentAdapter.addFragment(new CpuInfoFragment(), context.getResources().getString(R.string.cpu));
                fragmentAdapter.addFragment(new BatteryInfoFragment(), context.getResources().getString(R.string.battery));
                fragmentAdapter.addFragment(new StorageInfoFragment(), context.getResources().getString(R.string.storage_device));
                fragmentAdapter.addFragment(new NetworkInfoFragment(), context.getResources().getString(R.string.network));
                fragmentAdapter.addFragment(new SensorInfoFragment(), context.getResources().getString(R.string.sensor));
                fragmentAdapter.addFragment(new FeatureInfoFragment(), context.getResources().getString(R.string.feature));
            }
        }

        // The adapter is attached only after every fragment has been added to it.
        view_Pager.setAdapter(fragmentAdapter);
        // Of the three methods in the registered callback object, only b does anything: it passes
        // its position argument to updateTitle.
        view_Pager.a(new ViewPager.f_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void b(int position) {

                updateTitle(position);

            }

            @Override
            public void a(int state) {

            }
        });

    }

    /**
     * Maps a pager index to the same strings that setupPager uses as tab labels; any position
     * outside 0 to 8 leaves the title unchanged.
     */
    private void updateTitle(Integer position) {

        switch (position) {
            case 0:
                titleText.setText(context.getResources().getString(R.string.device));
                break;
            case 1:
                titleText.setText(context.getResources().getString(R.string.os));
                break;
            case 2:
                titleText.setText(context.getResources().getString(R.string.cpu));
                break;
            case 3:
                titleText.setText(context.getResources().getString(R.string.battery));
                break;
            case 4:
                titleText.setText(context.getResources().getString(R.string.storage_device));
                break;
            case 5:
                titleText.setText(context.getResources().getString(R.string.network));
                break;
            case 6:
                titleText.setText(context.getResources().getString(R.string.sensor));
                break;
            case 7:
                titleText.setText(context.getResources().getString(R.string.camera));
                break;
            case 8:
                titleText.setText(context.getResources().getString(R.string.feature));
                break;
        }
    }

    private void loadDeviceDetails() {
        // The callback writes value.b into the device-name text; the other fields it reads stay in
        // locals and never reach the screen.
        com.e.a.a.a_2.a(context).a(new com.e.a.a.a_2.a_3() {
            @Override
            public void a(com.e.a.a.a_2.b_2 value, Exception error) {

                String marketName = value.a;
                deviceNameText.setText(value.b);
                String modelName = value.d;
                String manufacturerCodeName = value.c;
                value.a();
            }
        });

        // Joins the name from AppUtils.getOsName and the release string with a space, for example
        // "<os name> 9".
        osNameText.setText(AppUtils.getOsName() + " " + Build.VERSION.RELEASE);

        // Writes the RAM usage percentage into cpuUsedText.
        updateMemoryUsage();

        TelephonyManager networkManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        String networkName = networkManager.getNetworkOperatorName();

        // An empty operator name shows "-" so the row is never blank.
        if (networkName.length() != 0) {
            networkNameText.setText(networkName);

        } else {
            networkNameText.setText("-");
        }

        SensorManager mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
// Get a list of device's sensors
        List<Sensor> sensorList = mSensorManager.getSensorList(Sensor.TYPE_ALL);

        // Counts every sensor returned for TYPE_ALL; with 23 sensors, for example, the text
        // becomes "23 " followed by the sensor string.
        int noSensors = sensorList.size();

        sensorCountsText.setText(noSensors + " " +
                context.getResources().getString(R.string.sensor));

        // Sets the camera text only on API 21 and above, which matches the camera row being hidden
        // on older versions.
        updateCameraInfo();

        // Shows how many of the 25 checked features report true, for example "18 " followed by the
        // available string.
        featuresSupportedText.setText(countSupportedFeatures()+ " " +
                context.getResources().getString(R.string.available));

        updateStorageUsage();

    }

    @Override
    public void onClick(View view) {

        // The row taps send codes 10 to 18 in the same order as the tabs built by setupPager on
        // API 21 and above. The back button calls the superclass onBackPressed directly.
        switch (view.getId()) {

            case R.id.backImgBtn:
                super.onBackPressed();
                break;

            case R.id.deviceRel:
                handler.sendEmptyMessage(10);
                break;

            case R.id.osRel:
                handler.sendEmptyMessage(11);
                break;

            case R.id.cpuRel:
                handler.sendEmptyMessage(12);
                break;

            case R.id.batteryRel:
                handler.sendEmptyMessage(13);
                break;

            case R.id.storageRel:
                handler.sendEmptyMessage(14);
                break;

            case R.id.networkRel:
                handler.sendEmptyMessage(15);
                break;

            case R.id.sensorRel:
                handler.sendEmptyMessage(16);
                break;

            case R.id.cameraRel:
                handler.sendEmptyMessage(17);
                break;

            case R.id.featuresRel:
                handler.sendEmptyMessage(18);
                break;

            case R.id.gridListImgBtn:
                // The tooltip is placed relative to viewAnchorLayout.
                AppUtils.showTooltipPopup(context, popupWindow, context.getResources().getString(R.string.my_device_tip), viewAnchorLayout);
                break;

            case R.id.tabBarViewImgBtn:
                handler.sendEmptyMessage(20);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void updateMemoryUsage() {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // Computes the available share and subtracts its truncated value from 100. For example,
        // 1.5 GB available of 4 GB gives 37.5, which truncates to 37, so the text shows 63%.
        double percentAvail = mi.availMem / (double) mi.totalMem * 100.0;

        Integer ram_usage = 100 - ((int) percentAvail);
        cpuUsedText.setText(ram_usage + "%");
    }

    private void updateCameraInfo() {

        //check if device is running android 5.0 or higher versions

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            try {
                // Goes through every camera id, reads its JPEG output sizes and uses only the
                // first size listed.
                for (String cameraId : manager.getCameraIdList()) {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraId);

                    StreamConfigurationMap map = characteristics
                            .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

                    Size[] sizes = map.getOutputSizes(ImageFormat.JPEG);
                    if (sizes.length != 0) {
                        int width = sizes[0].getWidth();
                        int height = sizes[0].getHeight();

                        // Divides by 1,024,000 and rounds. For example, 4000 x 3000 = 12,000,000,
                        // which divided by 1,024,000 gives 11.72 and rounds to 12 MP.
                        long MP = Math.round((width * height) / 1024000.0);
                        AppUtils.log("cameraMpDetails ", cameraId + " " + width + " " + height + " " + MP);

                        // camera id 1 is skipped; any other id is shown as the rear camera
                        if (Integer.parseInt(cameraId) != 1) {
                            // Each camera that qualifies overwrites the text, so the last
                            // qualifying id in getCameraIdList order decides what is shown.
                            cameraPixelText.setText(context.getResources().getString(R.string.rear_camera) + "\n" + MP + " MP");
                        }
                    }
                }
            } catch (CameraAccessException e) {
                // If camera access fails, the exception is printed and the camera text keeps
                // whatever it held before.
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds one DeviceFeatureModel for each of 25 features, pairing a label string with the
     * result of hasSystemFeature, appends each one to featureModels and returns how many flags are
     * true.
     */
    private Integer countSupportedFeatures() {
        Integer supportedFeatureCounts = 0;

        PackageManager packageManager = context.getPackageManager();

        DeviceFeatureModel deviceFeatureModel1 = new DeviceFeatureModel();

        deviceFeatureModel1.featureType = context.getResources().getString(R.string.wifi);
        deviceFeatureModel1.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_WIFI);
        featureModels.add(deviceFeatureModel1);

        DeviceFeatureModel deviceFeatureModel2 = new DeviceFeatureModel();

        deviceFeatureModel2.featureType = context.getResources().getString(R.string.wifi_direct);
        deviceFeatureModel2.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_WIFI_DIRECT);
        featureModels.add(deviceFeatureModel2);

        DeviceFeatureModel deviceFeatureModel3 = new DeviceFeatureModel();

        deviceFeatureModel3.featureType = context.getResources().getString(R.string.bluetooth);
        deviceFeatureModel3.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_BLUETOOTH);
        featureModels.add(deviceFeatureModel3);

        DeviceFeatureModel deviceFeatureModel4 = new DeviceFeatureModel();

        deviceFeatureModel4.featureType = context.getResources().getString(R.string.bluetooth_le);
        deviceFeatureModel4.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_BLUETOOTH_LE);
        featureModels.add(deviceFeatureModel4);

        DeviceFeatureModel deviceFeatureModel5 = new DeviceFeatureModel();

        deviceFeatureModel5.featureType = context.getResources().getString(R.string.gps);
        deviceFeatureModel5.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_LOCATION_GPS);
        featureModels.add(deviceFeatureModel5);

        DeviceFeatureModel deviceFeatureModel6 = new DeviceFeatureModel();

        deviceFeatureModel6.featureType = context.getResources().getString(R.string.camera_flash);
        deviceFeatureModel6.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_CAMERA_FLASH);
        featureModels.add(deviceFeatureModel6);

        DeviceFeatureModel deviceFeatureModel7 = new DeviceFeatureModel();

        deviceFeatureModel7.featureType = context.getResources().getString(R.string.camera_front);
        deviceFeatureModel7.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_CAMERA_FRONT);
        featureModels.add(deviceFeatureModel7);

        DeviceFeatureModel deviceFeatureModel8 = new DeviceFeatureModel();

        deviceFeatureModel8.featureType = context.getResources().getString(R.string.microphone);
        deviceFeatureModel8.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_MICROPHONE);
        featureModels.add(deviceFeatureModel8);

        DeviceFeatureModel deviceFeatureModel9 = new DeviceFeatureModel();

        deviceFeatureModel9.featureType = context.getResources().getString(R.string.nfc);
        deviceFeatureModel9.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_NFC);
        featureModels.add(deviceFeatureModel9);

        DeviceFeatureModel deviceFeatureModel10 = new DeviceFeatureModel();

        deviceFeatureModel10.featureType = context.getResources().getString(R.string.usb_host);
        deviceFeatureModel10.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_USB_HOST);
        featureModels.add(deviceFeatureModel10);

        DeviceFeatureModel deviceFeatureModel11 = new DeviceFeatureModel();

        deviceFeatureModel11.featureType = context.getResources().getString(R.string.usb_accessory);
        deviceFeatureModel11.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_USB_ACCESSORY);
        featureModels.add(deviceFeatureModel11);

        DeviceFeatureModel deviceFeatureModel12 = new DeviceFeatureModel();

        deviceFeatureModel12.featureType = context.getResources().getString(R.string.mutlitouch);
        deviceFeatureModel12.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
        featureModels.add(deviceFeatureModel12);

        DeviceFeatureModel deviceFeatureModel13 = new DeviceFeatureModel();

        deviceFeatureModel13.featureType = context.getResources().getString(R.string.audio_low_latency);
        deviceFeatureModel13.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_AUDIO_LOW_LATENCY);
        featureModels.add(deviceFeatureModel13);

        DeviceFeatureModel deviceFeatureModel14 = new DeviceFeatureModel();

        deviceFeatureModel14.featureType = context.getResources().getString(R.string.audio_output);
        deviceFeatureModel14.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_AUDIO_OUTPUT);
        featureModels.add(deviceFeatureModel14);

        DeviceFeatureModel deviceFeatureModel15 = new DeviceFeatureModel();

        deviceFeatureModel15.featureType = context.getResources().getString(R.string.professional_audio);
        deviceFeatureModel15.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_AUDIO_PRO);
        featureModels.add(deviceFeatureModel15);

        DeviceFeatureModel deviceFeatureModel16 = new DeviceFeatureModel();

        deviceFeatureModel16.featureType = context.getResources().getString(R.string.consumer_ir);
        deviceFeatureModel16.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_CONSUMER_IR);
        featureModels.add(deviceFeatureModel16);

        DeviceFeatureModel deviceFeatureModel17 = new DeviceFeatureModel();

        deviceFeatureModel17.featureType = context.getResources().getString(R.string.gamepad_support);
        deviceFeatureModel17.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_GAMEPAD);
        featureModels.add(deviceFeatureModel17);

        DeviceFeatureModel deviceFeatureModel18 = new DeviceFeatureModel();

        deviceFeatureModel18.featureType = context.getResources().getString(R.string.hifi_sensors);
        deviceFeatureModel18.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_SENSOR_HIFI_SENSORS);
        featureModels.add(deviceFeatureModel18);

        DeviceFeatureModel deviceFeatureModel19 = new DeviceFeatureModel();

        deviceFeatureModel19.featureType = context.getResources().getString(R.string.printing);
        deviceFeatureModel19.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_PRINTING);
        featureModels.add(deviceFeatureModel19);

        DeviceFeatureModel deviceFeatureModel20 = new DeviceFeatureModel();

        deviceFeatureModel20.featureType = context.getResources().getString(R.string.cdma);
        deviceFeatureModel20.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_TELEPHONY_CDMA);
        featureModels.add(deviceFeatureModel20);

        DeviceFeatureModel deviceFeatureModel21 = new DeviceFeatureModel();

        deviceFeatureModel21.featureType = context.getResources().getString(R.string.gsm);
        deviceFeatureModel21.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_TELEPHONY_GSM);
        featureModels.add(deviceFeatureModel21);

        DeviceFeatureModel deviceFeatureModel22 = new DeviceFeatureModel();

        deviceFeatureModel22.featureType = context.getResources().getString(R.string.fingerprint);
        deviceFeatureModel22.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_FINGERPRINT);
        featureModels.add(deviceFeatureModel22);

        DeviceFeatureModel deviceFeatureModel23 = new DeviceFeatureModel();

        deviceFeatureModel23.featureType = context.getResources().getString(R.string.app_widgets);
        deviceFeatureModel23.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_APP_WIDGETS);
        featureModels.add(deviceFeatureModel23);

        DeviceFeatureModel deviceFeatureModel24 = new DeviceFeatureModel();

        deviceFeatureModel24.featureType = context.getResources().getString(R.string.sip);
        deviceFeatureModel24.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_SIP);
        featureModels.add(deviceFeatureModel24);

        DeviceFeatureModel deviceFeatureModel25 = new DeviceFeatureModel();

        deviceFeatureModel25.featureType = context.getResources().getString(R.string.sip_based_voip);
        deviceFeatureModel25.featureValue = packageManager.hasSystemFeature(packageManager.FEATURE_SIP_VOIP);
        featureModels.add(deviceFeatureModel25);


        // Counts over the whole featureModels list rather than only the entries added by this
        // call; the two are the same when the method runs once.
        for (DeviceFeatureModel model : featureModels) {
            if (model.featureValue == true) {
                supportedFeatureCounts++;
            }
        }

        return supportedFeatureCounts;
    }

    private void updateStorageUsage() {

        // Both lists come from AppUtils, with index 0 holding the available amount and index 1 the
        // total.
        storageValues = AppUtils.getStorageInfo(context);
        ramValues = AppUtils.getRamInfo();

        // The RAM figures are computed into locals only; the screen is updated only by the storage
        // branch below.
        if (!ramValues.isEmpty()) {
            long totalRamValue = Math.abs(ramValues.get(1));
            long availRamValue = Math.abs(ramValues.get(0));
            long RamAvailableMemory = totalRamValue - availRamValue;
            float storage_usage = (float) availRamValue / totalRamValue * 100;
            int ram_usage = 100 - (int) (long) storage_usage;
        }

        if (!storageValues.isEmpty()) {

            // Math.abs is applied to both values before dividing. For example, 20 GB available of
            // 64 GB gives 31.25, which truncates to 31, so the text shows "69% " followed by the
            // used string.
            long availableMemory = Math.abs(storageValues.get(0));
            long totalMemory = Math.abs(storageValues.get(1));
            float storage_usage = (float) availableMemory / totalMemory * 100;
            Integer percentage = 100 - (int) (long) storage_usage;

            storageUsedText.setText(percentage + "%" + " " + context.getResources().getString(R.string.used));
        }

    }

    private void registerBatteryReceiver() {


        // A single new receiver is stored in both the static field and this instance's own field,
        // and it is given this activity as its battery listener.
        batteryReceiver = ownBatteryReceiver = new BatteryReceiver(context,this);

        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

        registerReceiver(batteryReceiver, batteryFilter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters the receiver this instance registered, so a newer activity's receiver held
        // in the static field is left untouched.
        unregisterReceiver(ownBatteryReceiver);
    }

    @Override
    public void onBatteryChanged(Intent batteryStatus) {

        boolean present = batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);

        // A missing scale or level comes back as -1, which the range check below rejects.
        batteryScale = batteryStatus.getIntExtra( BatteryManager.EXTRA_SCALE, -1);

        batteryLevel = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);

        if(present){

            // The check skips the update when the level is negative or the scale is not positive,
            // which also rules out division by zero. Integer division truncates: level 45 with
            // scale 100 gives 45, and level 2 with scale 3 gives 66.
            if(batteryLevel>=0 && batteryScale>0){
                batteryPercent = (batteryLevel*100)/batteryScale;
            }
            // The text is written only when a battery is present; when no battery is present the
            // previous text stays as it was.
            batteryUsedText.setText(batteryPercent + "%"
                    + " " + context.getResources().getString(R.string.charged));

        }

    }
}
