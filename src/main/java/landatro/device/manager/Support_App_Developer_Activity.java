/*
 * Support screen with social page links, a store rating link, feedback and feature-suggestion
 * dialogs that hand off to an email app, an entry to the translation help screen, and a horizontal
 * row of apps that accept plain-text sharing. initViews routes every clickable view to the single
 * onClick switch and builds the share list. Tapping a share item calls back onItemClick with its
 * position, which sends the store link to that app through shareToApp. The feedback dialog passes
 * its title and text to sendFeedbackEmail, which appends the device model and the OS line built
 * once in initViews.
 */
package landatro.device.manager;

import adapter.ShareAppsAdapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppUtils;

import listener.AccountClickListener;

import java.util.ArrayList;

import model.AppChoserModel;

public class Support_App_Developer_Activity extends AppCompatActivity implements View.OnClickListener, AccountClickListener {

    public final String facebookUrl = "https://www.facebook.com/exampleapp/";
    public final String twitterUrl = "https://twitter.com/exampleapp";
    public final String instagramUrl = "https://www.instagram.com/";
    private Context context;
    private TextView titleView;
    private ImageButton facebookButton, backButton, twitterButton, instagramButton;
    private RecyclerView shareRecyclerView;
    private LinearLayoutManager layoutManager;
    private ShareAppsAdapter shareAdapter;
    private RelativeLayout rateLayout, feedbackLayout, suggestLayout, languageLayout;
    private ImageView smileyView;
    private ArrayList<AppChoserModel> shareApps = new ArrayList<>();
    /**
     * Built once in initViews as the OS name plus the release string. It is appended to every
     * feedback email.
     */
    private String deviceInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.support_app_developer_activity);
        initViews();
    }

    private void initViews() {
        context = this;
        titleView = (TextView) findViewById(R.id.titleTxt);
        titleView.setText(context.getResources().getString(R.string.support_app_developer));
        facebookButton = (ImageButton) findViewById(R.id.fbImgBtn);
        facebookButton.setOnClickListener(this);
        twitterButton = (ImageButton) findViewById(R.id.twitterImgBtn);
        twitterButton.setOnClickListener(this);
        instagramButton = (ImageButton) findViewById(R.id.instagramImgBtn);
        instagramButton.setOnClickListener(this);
        backButton = (ImageButton) findViewById(R.id.backImgBtn);
        backButton.setOnClickListener(this);
        shareRecyclerView = (RecyclerView) findViewById(R.id.shareAppRv);
        // Horizontal, non-reversed layout, so the share apps scroll sideways in one row.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        shareRecyclerView.setLayoutManager(layoutManager);
        smileyView = (ImageView) findViewById(R.id.smileyImg);
        smileyView.setVisibility(View.VISIBLE);
        rateLayout = (RelativeLayout) findViewById(R.id.rateThisAppRel);
        rateLayout.setOnClickListener(this);
        feedbackLayout = (RelativeLayout) findViewById(R.id.feedbackRelRel);
        feedbackLayout.setOnClickListener(this);
        suggestLayout = (RelativeLayout) findViewById(R.id.suggestRel);
        suggestLayout.setOnClickListener(this);
        languageLayout = (RelativeLayout) findViewById(R.id.languageTransRel);
        languageLayout.setOnClickListener(this);

        deviceInfo = AppUtils.getOsName() + " " + Build.VERSION.RELEASE;
        // The share row lists apps that accept plain text for ACTION_SEND.
        shareApps = AppUtils.findShareApps(context, Intent.ACTION_SEND, "text/plain");
        // The adapter gets this activity as its click listener, so item taps arrive in
        // onItemClick.
        setupShareAdapter();

    }

    private void setupShareAdapter() {
        shareAdapter = new ShareAppsAdapter(context, shareApps, this);
        shareRecyclerView.setAdapter(shareAdapter);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImgBtn:
                super.onBackPressed();
                break;
            case R.id.fbImgBtn:
                openUrl(facebookUrl);
                break;
            case R.id.rateThisAppRel:
                // Opens the store page for this app's own package, using a market scheme URI.
                startActivity(new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                break;
            case R.id.feedbackRelRel:
                // Feedback and suggestion share one dialog; only the title string differs, and it
                // also becomes the email subject.
                showFeedbackDialog(context.getResources().getString(R.string.feedback_bug_report));
                break;
            case R.id.suggestRel:
                showFeedbackDialog(context.getResources().getString(R.string.suggest_feature));
                break;
            case R.id.languageTransRel:
                startActivity(new Intent(context, Translation_Help_Activity.class));
                break;
            case R.id.twitterImgBtn:
                openUrl(twitterUrl);
                break;
            case R.id.instagramImgBtn:
                openUrl(instagramUrl);
                break;

        }
    }


    /**
     * Opens any URL with a plain ACTION_VIEW intent, letting the system choose the handling app.
     */
    private void openUrl(String url) {
        Intent facebookIntent = new Intent(Intent.ACTION_VIEW);
        facebookIntent.setData(Uri.parse(url));
        startActivity(facebookIntent);
    }

    @Override
    public void onItemClick(int position) {
        try {
            // The position indexes shareApps, the same list given to the adapter. Any exception,
            // such as a position outside the list, is logged rather than thrown.
            shareToApp(this, Intent.ACTION_SEND, shareApps.get(position).packageClassName, "text/plain");
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * The second argument is used as the intent action, the third restricts the intent to one
     * package, and the fourth sets the MIME type. The intent is still wrapped in a chooser titled
     * with the share_with string, and any failure is logged.
     */
    public static void shareToApp(Context ctx, String receiverApp, String packageName, String printInfo) {
        PackageManager pm = ctx.getPackageManager();
        try {
            Intent waIntent = new Intent(receiverApp);
            waIntent.setType(printInfo);
            waIntent.setPackage(packageName);

            String subject = ctx.getResources().getString(R.string.appname);
            // The body is the link label, a space, the app name, a newline, the store page URL for
            // this package and a final newline.
            String bodyText = ctx.getResources().getString(R.string.google_play_link) + " " + ctx.getResources().getString(R.string.appname) + "\n" + "https://play.google.com/store/apps/details?id=landatro.device.manager" + "\n";
            waIntent.putExtra(Intent.EXTRA_SUBJECT, ctx.getResources().getString(R.string.google_play_link) + " " + subject);
            waIntent.putExtra(Intent.EXTRA_TEXT, bodyText);
            ctx.startActivity(Intent.createChooser(waIntent, ctx.getResources().getString(R.string.share_with)));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Opens a full-screen, cancelable dialog titled with the given text. Submit sends an email
     * only when the description is not empty; the dialog itself is not dismissed by submitting.
     */
    public void showFeedbackDialog(final String title) {
        final Dialog dialog = new Dialog(context, R.style.Dialog_2);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.feedback_suggestion_alert);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(true);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.titleTxt);
        final TextView descriptionView = (TextView) dialog.findViewById(R.id.descTxt);
        TextView submitText = (TextView) dialog.findViewById(R.id.submitTxt);
        txtTitle.setText(title);
        submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is not trimmed, so input of only spaces still passes this check.
                if (!descriptionView.getText().toString().isEmpty()) {
                    sendFeedbackEmail(context, title, descriptionView.getText().toString());
                }

            }
        });
        dialog.show();
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the handlers to email apps. The body is the user's
     * message, a blank line, then a device model line and an OS line using deviceInfo.
     */
    public void sendFeedbackEmail(Context context, String subject, String message) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto: feedback@devteam.example"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message + "\n\n" + context.getResources().getString(R.string.device) + ": " + android.os.Build.MODEL + "\n" + context.getResources().getString(R.string.os) + ": " + deviceInfo);
        context.startActivity(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen rebuilds the adapter from the existing shareApps list; the
        // list itself is not searched again.
        setupShareAdapter();
    }
}
