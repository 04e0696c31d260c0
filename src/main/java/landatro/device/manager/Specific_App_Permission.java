/*
 * Shows one app's name and the list of permission strings passed in by the launching intent, with
 * a count line above the list. onCreate inflates the layout, then initViews binds the views, reads
 * both extras and only then calls setupAdapter, so the adapter and the count see the received list
 * rather than the empty default.
 */
package landatro.device.manager;

import adapter.PermissionAppsAdapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import common.AppUtils;

import config.AppConstants;

import java.util.ArrayList;

public class Specific_App_Permission extends AppCompatActivity implements View.OnClickListener {

    private TextView noOfPermissionView, titleView;
    private ImageButton tipButton, backButton;
    private Context context;
    private RecyclerView appsRecyclerView;
    private LinearLayoutManager layoutManager;
    /**
     * Starts empty, so the count reads 0 when the intent has no permissions extra. When the extra
     * is present, this list is replaced by the received one rather than filled.
     */
    private ArrayList<String> permissions = new ArrayList<>();
    private PermissionAppsAdapter adapter;
    private String appName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.specific_app_permission_fragment);
        initViews();
    }

    private void initViews() {
        context = this;
        noOfPermissionView = (TextView) findViewById(R.id.noOfPermissionTxt);
        titleView = (TextView) findViewById(R.id.titleTxt);
        appsRecyclerView = (RecyclerView) findViewById(R.id.savedAppRv);
        layoutManager = new LinearLayoutManager(context);
        appsRecyclerView.setLayoutManager(layoutManager);
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        tipButton = (ImageButton) findViewById(R.id.tipImgBtn);
        // The tip button is hidden on this screen. Only the back button gets a click listener.
        tipButton.setVisibility(View.GONE);

        if (getIntent() != null) {
            if (getIntent().hasExtra(AppConstants.EXTRA_APP_NAME)) {
                appName = getIntent().getStringExtra(AppConstants.EXTRA_APP_NAME);
            }
            if (getIntent().hasExtra(AppConstants.EXTRA_PERMISSIONS)) {
                permissions = getIntent().getStringArrayListExtra(AppConstants.EXTRA_PERMISSIONS);
            }
        }

        setupAdapter();

        AppUtils.log("appName ", appName);
    }


    private void setupAdapter() {
        adapter = new PermissionAppsAdapter(context, permissions);
        appsRecyclerView.setAdapter(adapter);

        // The count line is the permission string resource followed by ": " and the list size. For
        // example, three received permissions give "<permission>: 3".
        noOfPermissionView.setText(context.getResources().getString(R.string.permission) + ": " + permissions.size());
        titleView.setText(appName);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Back closes this screen, returning to whatever activity started it.
            case R.id.backImgBtn:
                finish();
                break;
        }
    }
}
