/*
 * Hosts a BigFilesFragment for the big-files screen, with a title bar, a back button and a tip
 * button. On creation the activity reads optional title extras from its intent, passes the title
 * string to the fragment as an argument, adds the fragment to the target frame through AppUtils
 * and sets openScreenCount to 1. Both the hardware back key and the on-screen back button go
 * through handleBack, which decrements that counter. Permission results are forwarded to each
 * entry of the fragment manager's c() list.
 */
package landatro.device.manager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.b.q;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import common.AppUtils;
import config.Constants;

public class DeviceStorageAnalyzerMainActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {

    private Context context;
    private RelativeLayout anchorLayout;
    private ImageButton backButton, selectAllButton, tipButton;
    private TextView titleText;
    private PopupWindow tipPopup;
   /**
    * Holds the most recently initialised instance; because it is public and static, the reference
    * stays set after this activity finishes.
    */
   public static DeviceStorageAnalyzerMainActivity activeInstance;
    /**
     * Depth counter used by handleBack: set to 1 once the fragment is added, and decremented on
     * each back action.
     */
    public int openScreenCount;
    private String extraValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_storage_analyzer_main);
        initViews();
    }

    private void initViews() {

        context = this;
        activeInstance = this;

        backButton     = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);

        tipButton = (ImageButton) findViewById(R.id.tipImgBtn);
        tipButton.setVisibility(View.VISIBLE);
        tipButton.setOnClickListener(this);

        selectAllButton = (ImageButton) findViewById(R.id.selectDeselectAllImgBtn);

        anchorLayout = (RelativeLayout) findViewById(R.id.viewAnchor);

        titleText = (TextView) findViewById(R.id.titleTxt);
        titleText.setText(context.getResources().getString(R.string.big_files));


        if (getIntent() != null) {
            extraValue = getIntent().getStringExtra(Constants.EXTRA_TITLE);
            // The title is hidden only when the show-title extra is present and false; without
            // that extra it stays visible. extraValue is null when the intent carries no title,
            // and it is passed on unchanged.
            if (getIntent().hasExtra(Constants.EXTRA_SHOW_TITLE)) {

                boolean showTitle = getIntent().getBooleanExtra(Constants.EXTRA_SHOW_TITLE, false);

                if (!showTitle) titleText.setVisibility(View.INVISIBLE);
            }
        }

        q currentFragment = new BigFilesFragment();
        Bundle data = new Bundle();
        data.putString(Constants.EXTRA_TITLE, extraValue);
        currentFragment.setArguments(data);

        AppUtils.addFragment(getSupportFragmentManager(), currentFragment, R.id.storageFragmentTargetFrame);

        activeInstance.openScreenCount = 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                handleBack();
                break;
            case R.id.tipImgBtn:
                AppUtils.showTip(context, tipPopup, context.getResources().getString(R.string.storage_analyser_tip), anchorLayout);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    private void handleBack(){
        // Each back action resets the select-all image to its off state before the counter
        // changes.
        selectAllButton.setImageResource(R.drawable.check_off);
        openScreenCount--;

        // Starting from 1, the first back action makes the counter 0 and takes this branch, which
        // calls a(null, 1) on the fragment manager before the default back handling. Any other
        // value runs only the default handling.
        if (openScreenCount == 0) {
            // flag 1: pop inclusive
            getSupportFragmentManager().a(null, 1);
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Passes the result to each entry returned by c(); a null return skips the forwarding.
        List<q> fragments = getSupportFragmentManager().c();
        if (null != fragments) {
            for (q fragment : fragments) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }
}
