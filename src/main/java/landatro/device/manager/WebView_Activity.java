/*
 * Shows either the privacy policy or the terms of service in a WebView, and the back button is the
 * only control it wires up. The page is chosen from the intent's "type" extra: a case-insensitive
 * match with the privacy-policy constant selects the privacy page and title, and any other value
 * selects the terms page and title.
 */
package landatro.device.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import config.AppConstants;

public class WebView_Activity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener {
    private ImageButton backButton, searchButton, menuButton;
    private TextView titleText;
    private Context context;
    private WebView webView;
    private String pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        initViews();
    }

    private void initViews() {
        context = WebView_Activity.this;
        menuButton = findViewById(R.id.menuImg);
        menuButton.setVisibility(View.GONE);
        menuButton.setOnClickListener(this);
        searchButton = findViewById(R.id.searchImg);
        searchButton.setVisibility(View.GONE);
        backButton = findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        backButton.setVisibility(View.VISIBLE);
        webView = findViewById(R.id.Wv);
        webView.getSettings().setJavaScriptEnabled(true);
        titleText = findViewById(R.id.titleTxt);
        // The load is posted 120 milliseconds later on a Handler created on the UI thread, so it
        // runs after onCreate returns and stays on the thread that WebView calls require.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadPage();
            }
        }, 120);
    }

    private void loadPage() {
        if (getIntent() != null)
            pageType = getIntent().getStringExtra("type");
        if (pageType.equalsIgnoreCase(AppConstants.PRIVACY_POLICY_TYPE)) {
            titleText.setText(context.getResources().getString(R.string.privacy_policy));
            webView.loadUrl("http://policies.example/privacy.html");
        } else {
            titleText.setText(context.getResources().getString(R.string.terms_of_services));
            webView.loadUrl("http://policies.example/tos.html");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backImgBtn:
                // Uses the base class's back handling.
                super.onBackPressed();
                break;
            default:
                break;
        }
    }
}
