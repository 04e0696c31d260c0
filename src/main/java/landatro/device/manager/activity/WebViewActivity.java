/*
 * Shows one fixed policy page in a WebView: the privacy page when the launching intent's "type"
 * extra matches "privacy" ignoring case, and the terms-and-conditions page otherwise.
 * injectMembers fills context, prefs and analytics from the generated component, and onCreate
 * reads analytics to track the screen, so injection has to run before onCreate. Only the close
 * button is shown and active, and it leaves through back navigation.
 */
package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.handler.TaskHandler;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import landatro.device.manager.R;

import np.AppIntegrityChecker;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.BaseActivity;

public class WebViewActivity extends BaseActivity implements View.OnClickListener {
    public ImageButton backButton;
    public ImageButton closeButton;
    public String pageType;
    public WebViewActivity self;
    public TextView titleView;
    public WebView webView;
    public TaskHandler analytics;
    /**
     * Guards injectMembers so the component is read only on the first call; later calls change
     * nothing.
     */
    public boolean initialized = false;

    public WebViewActivity() {
        addOnContextAvailableListener(new ActivityDispatcher(19, this));
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public void onClick(View view) {
        // The back button also routes here, but its id matches nothing, so only the close button
        // has an effect.
        if (view.getId() == R.id.close) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_web_view);
        this.self = this;
        ImageButton imageButton = (ImageButton) findViewById(R.id.backButton);
        this.backButton = imageButton;
        // 8 is View.GONE, so the back button takes no layout space; 0 below is View.VISIBLE for
        // the close button.
        imageButton.setVisibility(8);
        this.backButton.setOnClickListener(this);
        ImageButton imageButton2 = (ImageButton) findViewById(R.id.openInBrowser);
        imageButton2.setVisibility(8);
        ImageButton imageButton3 = (ImageButton) findViewById(R.id.close);
        this.closeButton = imageButton3;
        imageButton3.setOnClickListener(this);
        this.closeButton.setVisibility(0);
        WebView webView = (WebView) findViewById(R.id.webView);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        this.titleView = (TextView) findViewById(R.id.webViewTitle);
        this.webView.setWebViewClient(new WebViewClient());
        if (getIntent() != null) {
            this.pageType = getIntent().getStringExtra("type");
            // analytics is null unless injectMembers already ran, in which case this call throws a
            // NullPointerException.
            this.analytics.trackScreen("WebView type -> " + this.pageType);
        }
        // equalsIgnoreCase returns false for null, so a missing intent or extra loads the terms
        // page; for example, "PRIVACY" loads privacy, and "terms" or null loads terms.
        if ("privacy".equalsIgnoreCase(this.pageType)) {
            this.titleView.setText(this.self.getResources().getString(R.string.privacy));
            this.webView.loadUrl("https://policies.example/privacy");
            return;
        }
        this.titleView.setText(this.self.getResources().getString(R.string.terms_and_conditions));
        this.webView.loadUrl("https://policies.example/terms-conditions");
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

    @Override
    public final void injectMembers() {
        // Copies the three dependencies from the activity and singleton components held by the
        // generated component.
        if (!this.initialized) {
            this.initialized = true;
            ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) generatedComponent();
            this.context = activityComponentImpl.context;
            SingletonComponentImpl singletonComponentImpl = activityComponentImpl.singletonC;
            this.prefs = singletonComponentImpl.createPreferencesStore();
            this.analytics = singletonComponentImpl.createFileStore();
        }
    }
}
