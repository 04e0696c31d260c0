/*
 * Shows a profile form with name, country and Twitter name, plus an image preview, and registers
 * that profile with the user server. The constructor prepares a timestamped JPEG file under a
 * folder on external storage. onCreate checks integrity, binds the views and pre-fills the fields
 * from three preference keys. onActivityResult fills the preview either from a returned content
 * URI (request code 30) or from that prepared file (request code 29). On send, onClick needs a
 * non-empty name and country and a network connection before it posts the fields. onProfileAnswer
 * writes the same preference keys back, so the next visit opens with the form filled.
 */
package landatro.device.manager.activity;

import landatro.device.manager.R;

import app.di.ActivityComponentImpl;

import app.util3.AppUtils;

import app.core.FileUtils;

import np.AppIntegrityChecker;

import app.callbacks2.BaseActivity;
import app.callbacks2.ActivityDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.ArrayMap;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import network.ApiRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class Translation_Profile_Activity extends BaseActivity implements View.OnClickListener {
    public EditText nameInput;
    public EditText countryInput;
    public EditText twitterInput;
    /**
     * Final, and set once in the constructor. It is null when the folder can neither be found nor
     * created, or when building the path throws. onActivityResult for code 29 then fails at
     * exists(), and the catch around that call absorbs the exception.
     */
    public final File imageFile;
    public boolean injected = false;
    public RelativeLayout imagePreviewLayout;
    public ImageView imagePreview;
    /**
     * Starts empty and is replaced by onActivityResult with the path of the chosen or compressed
     * image.
     */
    public String imagePath = "";

    public Translation_Profile_Activity() {
        addOnContextAvailableListener(new ActivityDispatcher(
                13, this));
        String appFolder = FileUtils.appFolder;
        File imageFile = null;

        try {
            String timeStamp;
            File timeStamp2 = new File(Environment.getExternalStorageDirectory(), "Northwind");
            // Because && short-circuits, mkdirs is only tried when the folder is missing; a failed
            // mkdirs is logged and imageFile stays null.
            if (!timeStamp2.exists() && !timeStamp2.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory");
            } else {
                // The file name becomes "IMG_", then an 8-digit date, "_", a 6-digit time and
                // ".jpg". Two instances built in the same second get the same name.
                timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
                imageFile = new File(timeStamp2.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The field is assigned once, after the try block, so it gets exactly one value on every
        // path the final field requires.
        this.imageFile = imageFile;
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            Object injector = this.generatedComponent();
            ActivityComponentImpl component = (ActivityComponentImpl) injector;
            this.context = component.context;
            // Only the context and preferences are injected here; this screen uses no analytics or
            // storage helper.
            this.prefs = component.singletonC.createPreferencesStore();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupObservers() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            this.finish();
        } else {
            super.onCreate(savedInstanceState);

            this.setContentView(R.layout.profile_layout);
            ((TextView) this.findViewById(R.id.heading)).setText(this.getString(R.string.help));
            ((RelativeLayout) this.findViewById(R.id.send_btn)).setOnClickListener(this);
            ((RelativeLayout) this.findViewById(R.id.image_cross)).setOnClickListener(this);
            this.twitterInput = (EditText) this.findViewById(R.id.twitter_input);
            this.countryInput = (EditText) this.findViewById(R.id.country_input);
            this.nameInput = (EditText) this.findViewById(R.id.nameInput);
            this.imagePreview = (ImageView) this.findViewById(R.id.imagePreview);
            ((RelativeLayout) this.findViewById(R.id.image_select)).setOnClickListener(this);
            this.imagePreviewLayout = (RelativeLayout) this.findViewById(R.id.imagePreviewLayout);
            ((ImageButton) this.findViewById(R.id.back_button)).setOnClickListener(this);
            this.prefs.prefs.getString("translater_name", "");
            this.prefs.prefs.getString("translater_country", "");
            this.prefs.prefs.getString("translater_twitter_name", "");

            // Each field is filled only when its stored value is non-empty, so on a first visit,
            // when the keys are still missing, the empty default leaves the layout's own state.
            if (!this.prefs.prefs.getString("translater_name", "").isEmpty()) {
                this.nameInput.setText(this.prefs.prefs.getString("translater_name", ""));
            }

            if (!this.prefs.prefs.getString("translater_country", "").isEmpty()) {
                this.countryInput.setText(this.prefs.prefs.getString("translater_country", ""));
            }

            if (!this.prefs.prefs.getString("translater_twitter_name", "").isEmpty()) {
                this.twitterInput.setText(this.prefs.prefs.getString("translater_twitter_name", ""));
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Read before the result is handled; this same file is the one checked and compressed for
        // request code 29.
        File imageFile = this.imageFile;
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 30) {
            // -1 is Activity.RESULT_OK, so a cancelled result leaves the preview and imagePath
            // untouched.
            if (resultCode == -1) {
                try {
                    // A null result intent or an unresolvable URI throws here, before the preview
                    // is shown, and the empty catch leaves the screen unchanged.
                    this.imagePath = app.util5.AppUtils.getPathFromUri(this, data.getData());
                    this.imagePreviewLayout.setVisibility(View.VISIBLE);
                    ArrayList imageList = AppUtils.imageList;
                    AppUtils.loadThumbnail(this.getContext(), new File(this.imagePath), this.imagePreview);
                } catch (Exception ignored) {
                }
            }
        } else {
            try {
                // The prepared file must exist on disk. Nothing happens if it was never written,
                // and a null imageFile throws into the catch.
                if (requestCode == 29 && resultCode == -1 && imageFile.exists()) {
                    this.imagePreviewLayout.setVisibility(View.VISIBLE);
                    // imagePath gets the path returned by compressAndSaveImage, which is not
                    // necessarily imageFile's own path.
                    this.imagePath = app.util5.AppUtils.compressAndSaveImage(this, imageFile.getPath());
                    ArrayList imageList = AppUtils.imageList;
                    AppUtils.loadThumbnail(this.getContext(), new File(this.imagePath), this.imagePreview);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                this.onBackPressed();
                break;
            case R.id.image_cross:
                // The image_cross control closes the whole screen rather than only clearing the
                // preview.
                this.finish();
                break;
            case R.id.send_btn:
                // Name and country are required; the Twitter name may be empty and is then sent as
                // "".
                if (!this.nameInput.getText().toString().trim().isEmpty() && !this.countryInput.getText().toString().trim().isEmpty()) {
                    ArrayList imageList = AppUtils.imageList;
                    // When offline, the tap does nothing and shows no message.
                    if (AppUtils.isNetworkConnected(this.getContext())) {
                        ArrayMap params = new ArrayMap<>();

                        // All three inputs are trimmed, so the values saved later by
                        // onProfileAnswer are these trimmed strings and not the raw field text.
                        params.put("name", this.nameInput.getText().toString().trim());
                        params.put("country", this.countryInput.getText().toString().trim());
                        params.put("twitter_username", this.twitterInput.getText().toString().trim());
                        params.put("hardware", AppUtils.getAndroidId(this.getContext()));
                        // Sent to the user server at the "server_url" setting; onProfileAnswer
                        // handles its answer.
                        new ApiRequest(this, this.prefs.prefs.getString("server_url", this.getString(R.string.app_server_url)) + "/example/api/auth/register", params,
                                (response, requestType) -> onProfileAnswer(params, response), 34, true);
                    }
                }
                break;
            default:
        }

    }

    /**
     * The user server's answer to a sent profile. With status true the sent name, country and
     * Twitter name are kept, so the form opens filled next time, and the registration is
     * confirmed; otherwise the server's message is shown. An answer that is not JSON is ignored.
     */
    public final void onProfileAnswer(ArrayMap params, String response) {
        try {
            JSONObject answer = new JSONObject(response);
            // optBoolean yields false when "status" is missing, so such an answer takes the
            // message branch. optString then yields "" when "message" is missing, which gives an
            // empty toast.
            if (answer.optBoolean("status")) {
                // These are the three keys that onCreate reads to pre-fill the form. The writes go
                // out in one batch through apply, which does not wait for the disk.
                this.prefs.editor.putString("translater_name", (String) params.get("name"))
                        .putString("translater_country", (String) params.get("country"))
                        .putString("translater_twitter_name", (String) params.get("twitter_username")).apply();
                AppUtils.showToast(this.getContext(), this.getString(R.string.successfull_register));
            } else {
                AppUtils.showToast(this.getContext(), answer.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
