/*
 * Lets a user enter a name, a country and an optional handle, registers them with a server, and
 * stores the returned profile locally. onCreate inflates the layout, and initViews wires the click
 * handlers and prefills the fields from values AppUtils kept from an earlier registration. A
 * submit tap posts the trimmed form through ApiRequest with this activity as the listener.
 * onResponse then writes the server's copy back into AppUtils, so the next launch shows it.
 * Separately, onActivityResult resolves a picked or captured photo to a file path and shows it in
 * profileImg.
 */
package landatro.device.manager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.CommonUtils;

import filemanager.util.FileResolver;

import java.io.File;
import java.util.HashMap;

import network.ApiRequest;
import network.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import utils.ExportHelper;
import utils.AppUtils;

public class Translation_Profile_Activity extends AppCompatActivity implements View.OnClickListener, ResponseListener {
    private Context context;
    private TextView titleTxt;
    private RelativeLayout submitRel, cancelRel,photoRel,photoContainerRel;
    private EditText hashTagEdt, countryEdt, nameEdt;
    private ImageButton backImgBtn;
    private AppUtils appUtils;
    private ImageView profileImg;

    /**
     * Holds the resolved file path of the last photo accepted in onActivityResult; it starts empty
     * and is overwritten on each successful pick or capture.
     */
    private String imagePath = "";
    /**
     * Capture target for the camera flow; the camera branch of onActivityResult only reads it when
     * the file exists after the camera returns.
     */
    private File imageFile = ExportHelper.getExportFile();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translation_profile_activity);
        initViews();
    }

    // Get Layout's Reference And Instantiate Variables
    private void initViews() {
        context = this;
        appUtils = new AppUtils(context);
        titleTxt = (TextView) findViewById(R.id.titleTxt);
        titleTxt.setText(context.getResources().getString(R.string.translation_help));
        submitRel = (RelativeLayout) findViewById(R.id.submitRel);
        submitRel.setOnClickListener(this);
        cancelRel = (RelativeLayout) findViewById(R.id.cancelRel);
        cancelRel.setOnClickListener(this);
        hashTagEdt = (EditText) findViewById(R.id.twitterHashTagEdt);
        countryEdt = (EditText) findViewById(R.id.yourCountryEdt);
        nameEdt = (EditText) findViewById(R.id.yourNameEdt);
        profileImg = (ImageView) findViewById(R.id.profileImg);
        photoRel=(RelativeLayout) findViewById(R.id.photoRel);
        photoRel.setOnClickListener(this);
        photoContainerRel=(RelativeLayout) findViewById(R.id.photoContainerRel);
        backImgBtn = (ImageButton) findViewById(R.id.backImgBtn);
        backImgBtn.setOnClickListener(this);

        // Built only for the debug log; the checks below call each getter again.
        String translatorInfo = appUtils.getTranslatorName() + "\n" + appUtils.getTranslatorCountry() + "\n" + appUtils.getTranslatorTwitter();
        CommonUtils.logDebug("translatorInfo ", translatorInfo);
        // Each field is prefilled only when its stored value is non-empty, so a user who never
        // registered sees the fields as the layout defines them.
        if (!appUtils.getTranslatorName().isEmpty()) {
            nameEdt.setText(appUtils.getTranslatorName());
        }
        if (!appUtils.getTranslatorCountry().isEmpty()) {
            countryEdt.setText(appUtils.getTranslatorCountry());
        }
        if (!appUtils.getTranslatorTwitter().isEmpty()) {
            hashTagEdt.setText(appUtils.getTranslatorTwitter());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitRel: {
                // Name and country are required after trimming, so a field of only spaces counts
                // as empty; the handle may stay blank. When either required field is missing, the
                // tap does nothing.
                if (!nameEdt.getText().toString().trim().isEmpty() && !countryEdt.getText().toString().trim().isEmpty()) {
                    submitRegistration();
                }
                break;
            }
            case R.id.cancelRel: {
                finish();
                break;
            }
            case R.id.backImgBtn: {
                onBackPressed();
                break;
            }
        }
    }

    private void submitRegistration(){
        // With no network the method returns without sending anything or telling the user.
        if (CommonUtils.isNetworkAvailable(context)){
            HashMap<String, String> map = new HashMap<>();
            map.put("name", nameEdt.getText().toString().trim());
            map.put("country", countryEdt.getText().toString().trim());
            map.put("twitter_username", hashTagEdt.getText().toString().trim());
            // Adds the device identifier from CommonUtils alongside the three user fields.
            map.put("hardware", CommonUtils.getDeviceId(context));
            // 34 is the request code of the registration call
            new ApiRequest(context, "https://203.0.113.10/example/api/auth/register", map, this, 34, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // picture picked from the gallery
            case 30: {
                if (resultCode == RESULT_OK) {
                    try {
                        // data.getData() is the chosen content Uri, and FileResolver turns it into
                        // a file path so loadImage can read it as a File; any failure, including a
                        // null result intent, is caught and logged.
                        imagePath = FileResolver.getPathFromUri(this, data.getData());
                        photoContainerRel.setVisibility(View.VISIBLE);
                        CommonUtils.loadImage(context, new File(imagePath), 80, 80, profileImg);
                    } catch (Exception e) {
                        CommonUtils.logError(e);
                    }
                }
                break;
            }
            // picture taken with the camera into imageFile
            case 29:
            {
                try {
                    // A cancelled capture returns RESULT_CANCELED, so nothing changes; a result is
                    // also ignored when no file was written.
                    if (resultCode == RESULT_OK&&imageFile.exists())
                    {
                        photoContainerRel.setVisibility(View.VISIBLE);
                        String path=imageFile.getPath();
                        // The capture path is passed through FileResolver before loading, the same
                        // as for gallery picks.
                        imagePath = new FileResolver().resolve(this, path);
                        CommonUtils.loadImage(context, new File(imagePath), 80, 80, profileImg);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    @Override
    public void onResponse(String response, int requestCode) {
        CommonUtils.logDebug("translater_profile_", response);
        // Only registration responses with a non-empty body are parsed; other request codes are
        // ignored.
        if (requestCode == 34 && !response.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Status is compared as a string, and "1" means success; any other value, or a
                // missing key, leaves the stored profile unchanged.
                if (jsonObject.has("status") && jsonObject.getString("status").equalsIgnoreCase("1")) {
                    // All reads come before any setter, so if a key is missing, getString throws
                    // and nothing is stored.
                    JSONObject dataObj = jsonObject.getJSONObject("data");
                    String id =dataObj.getString("id");
                    String name = dataObj.getString("name");
                    String country = dataObj.getString("country");
                    String twitter = dataObj.getString("twitter_username");
                    // These replace the locally kept values and are what initViews prefills next
                    // time.
                    appUtils.setTranslatorId(id);
                    appUtils.setTranslatorName(name);
                    appUtils.setTranslatorCountry(country);
                    appUtils.setTranslatorTwitter(twitter);
                    CommonUtils.showToast(context,context.getResources().getString(R.string.successfull_register));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
